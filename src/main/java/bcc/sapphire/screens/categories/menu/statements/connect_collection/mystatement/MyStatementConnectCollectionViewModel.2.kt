package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

private const val RESEND_AVAILABILITY_DELAY = 60
private const val RESEND_TIMER_TICK_DELAY = 1000L
private const val SMS_CODE_MIN_LENGTH = 5

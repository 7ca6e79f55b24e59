package kz.landavo.pin.sms

private const val RESEND_TIMER_TICK_DELAY = 1_000L

private const val SMS_CODE_MIN_LENGTH = 4

private const val RESEND_AVAILABILITY_DELAY = 60

package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

/**
 * Long, so second counts multiplied by it are computed without Int overflow.
 */
private const val MILLISECONDS_IN_SECOND = 1000L

private const val KEY_STATEMENT_ID = "id"

private const val KEY_MOBILE_MENU_INFO = "key_mobile_menu_info"

const val OTP_CODE_COUNTDOWN = 120

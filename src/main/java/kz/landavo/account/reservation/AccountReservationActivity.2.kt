package kz.landavo.account.reservation

/**
 * The two modes must keep distinct values so they can be told apart.
 */
const val OPEN_ACCOUNT_RESERVATION_SMS: Int = 0
const val OPEN_ACCOUNT_RESERVATION_INFO: Int = 1
const val ACCOUNT_RESERVATION_KEY: String = "openAccountReservationKey"

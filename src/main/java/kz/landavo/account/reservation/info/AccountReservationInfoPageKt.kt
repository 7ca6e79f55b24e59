/*
 * String keys and the integer code 211, shared across the package as compile-time constants.
 */
package kz.landavo.account.reservation.info

const val ACCOUNT_RESERVATION_ACTIVITY_RESULT_KEY = "activity_result_key"
const val RESULT_FROM_ACCOUNT_RESERVATION = 211
const val CLIENT_ACTIVATED = "client_activated"
const val CLIENT_LOGGED_OUT = "client_logged_out"

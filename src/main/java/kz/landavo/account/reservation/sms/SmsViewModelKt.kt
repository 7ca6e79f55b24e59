@file:JvmName("SmsViewModelKt")

package kz.landavo.account.reservation.sms

/**
 * Key under which the caller must store the AccountReservationRequest.
 */
const val SMS_KEY = "sms_key"

/**
 * Codes must have exactly this length.
 */
internal const val SMS_CODE_LENGTH = 5

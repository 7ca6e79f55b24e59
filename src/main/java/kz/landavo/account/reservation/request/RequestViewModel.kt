package kz.landavo.account.reservation.request

private const val DEFAULT_LOAN_TYPE = "KLS"

private const val DEFAULT_CURRENCY = "KZT"

private const val IIN_LENGTH = 12

/**
 * Together with NATIONAL_DESTINATION_FIRST_DIGIT this gives the "+77" prefix the phone listener
 * prepends.
 */
private const val PHONE_COUNTRY_CODE = "+7"

private const val NATIONAL_DESTINATION_FIRST_DIGIT = "7"

private const val VERIFY_TYPE_ACCOUNT_RESERVATION = "05"

private const val CLIENT_TYPE_NEW = "1"

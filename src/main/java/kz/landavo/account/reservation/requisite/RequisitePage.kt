package kz.landavo.account.reservation.requisite

/**
 * Public, so code outside this package can use the same key string.
 */
const val REQUISITE_KEY = "requisite_key"

package bcc.sapphire.orders.details

/**
 * Package-level keys visible to every file in bcc.sapphire.orders.details.
 */
const val PAYMENT = "payment"
const val ACCOUNT = "account"

package bcc.sapphire.screens.categories.transfers.tabic

/**
 * ISO 4217 code for the Russian ruble.
 */
const val CURRENCY_RUB =			"RUB"

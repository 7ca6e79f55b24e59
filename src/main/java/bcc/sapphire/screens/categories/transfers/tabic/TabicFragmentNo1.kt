package bcc.sapphire.screens.categories.transfers.tabic

private const val COMMISSION_TYPE_BEN =			"BEN"
private const val COMMISSION_TYPE_OUR = 			"OUR"
private const val COMMISSION_TYPE_SHA =			"SHA"

/**
 * Map keys for a contract's id and amount.
 */
const
val
KEY_CONTRACTS_ID = 	"id"

const
val
KEY_CONTRACTS_AMOUNT = 	"amount"

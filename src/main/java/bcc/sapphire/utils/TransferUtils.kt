package bcc.sapphire.utils


/** An amount as an amount field takes it: two decimals, no group spaces ("1234.50"). */
fun Double.formatAmountWithoutSpace(): String = formatSpaceAmount(this).formatAmountWithoutSpace()

/** The payment purpose text for the chosen currency contracts: "№ number от date", one per contract with a number. */
fun List<bcc.sapphire.network.response.CurrencyContractItem>.filterContracts(): String =
    filter { !it.num.isNullOrEmpty() }.joinToString("; ") { "№ ${it.num} от ${it.dateFrom.orEmpty()}" }

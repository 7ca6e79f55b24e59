package bcc.sapphire.model.ordering

import kz.landavo.cards.data.entity.Account

fun Accounts.toAccount(): Account {
	// Arguments are positional, so their order must match the Account constructor's parameter
	// order.
	return Account(
		account,
		accountType,
		forView,
		forInput,
		forApprove,
		description,
		paccount,
		balance,
		module,
		currencyKZT,
		account9,
		card_num,
		type,
		division,
		hold,
		limit,
		valid_to,
		card_currency,
		product_type,
		card_idn,
		status,
		status_code,
		firstName,
		lastName,
		currency,
		currency_list,
		cardDesign,
		productCode,
		clientCode
	)
}

fun Account.toAccounts(): Accounts {
	return Accounts(
		this
	)
}

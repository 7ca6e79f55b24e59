package bcc.sapphire.utils

import bcc.sapphire.R

/**
 * The icon and the name shown for a payment's type (the server's pay type, e.g. "internal.simple"),
 * by the transfer kind ActionType gives it.
 */
object PayType {
    private val names = mapOf(
        ActionType.getBetweenAccounts() to "Between accounts",
        ActionType.getInsideBank() to "Inside the bank",
        ActionType.getToAnotherBank() to "To another bank",
        ActionType.getSalary() to "Salary",
        ActionType.getPension() to "Pension contributions",
        ActionType.getSocial() to "Social contributions",
        ActionType.getBudget() to "To the budget",
        ActionType.getToAnotherBankInCurrency() to "To another bank in currency",
        ActionType.getConversion() to "Conversion",
        ActionType.getPaymentOfFines() to "Payment of fines",
    )

    fun getPayTypeIco(payType: String): Int =
        if (ActionType.getActionTypeByPayType(payType) == ActionType.getToAnotherBankInCurrency()) R.drawable.icon_dollar
        else R.drawable.ic_send

    fun getPayTypeDesc(payType: String): String = names.getValue(ActionType.getActionTypeByPayType(payType))
}

/*
 * Extends BaseResponse with an accounts list and an acc_limit_max integer.
 */
package bcc.sapphire.network.response

data class AccountAccessResponse(
    var accounts: ArrayList<bcc.sapphire.model.ordering.Accounts>,
    var acc_limit_max: Int

): BaseResponse()

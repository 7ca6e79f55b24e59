/*
 * Wraps a list of Accounts as a BaseResponse; the list starts empty.
 */
package bcc.sapphire.model.deposit_statement

import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.BaseResponse

data class DepositAccount(
    var accounts_all: ArrayList<Accounts> = arrayListOf()

) : BaseResponse()

/*
 * Groups the balances, payments and a nullable turnover Saldo read from one response, on top of
 * BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.ordering.Balance
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.model.ordering.Saldo

import java.util.ArrayList

data class OrderingResponse(
    var balances: ArrayList<Balance>,
    var payments: ArrayList<Payment>,
    var turnover: Saldo?,
    ) : BaseResponse()

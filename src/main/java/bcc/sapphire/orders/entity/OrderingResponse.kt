/*
 * Holds an ordering reply's balances, payments and turnover Saldo; Gson binds each to its named
 * key, and turnover may be null.
 */
package bcc.sapphire.orders.entity

import com.google.gson.annotations.SerializedName

data class OrderingResponse(
    @SerializedName("balances")
    var balances:  ArrayList<Balance> = ArrayList(),
    @SerializedName("payments")
    var payments:  ArrayList<Payment> = ArrayList(),
    @SerializedName("turnover")
    var turnover: Saldo? = Saldo(),
): BaseResponse()

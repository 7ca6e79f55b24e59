/*
 * Response payload that carries a list of StatementInfo orders alongside the BaseResponse fields.
 */
package bcc.sapphire.model.not_grouped

import bcc.sapphire.network.response.BaseResponse

data class MyStatementsResponse(
        var orders: ArrayList<StatementInfo> = ArrayList()
): BaseResponse()

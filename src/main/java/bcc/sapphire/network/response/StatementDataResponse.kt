/*
 * A base response with an orders list that is empty when none is given.
 */
package bcc.sapphire.network.response

class StatementDataResponse(val orders: List<Order> = emptyList()) : BaseResponse()

/*
 * Response body carrying a single integer id, on top of whatever BaseResponse provides.
 */
package bcc.sapphire.network.response

data class UNKCreateResponse(
    var id: Int
) : BaseResponse()

/*
 * Response extending BaseResponse that carries one detailed news item.
 */
package bcc.sapphire.network.response

data class EachItemNewsTextResponse(
    var data: DetailedDataNews
) : BaseResponse()

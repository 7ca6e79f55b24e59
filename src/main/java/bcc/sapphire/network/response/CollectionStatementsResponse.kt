/*
 * Base response holding a list of collection statements that may be null.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.CollectionStatement

data class CollectionStatementsResponse(
    val orders: List<CollectionStatement>?
) : BaseResponse()

/*
 * Base response holding a list of collection points that may be null.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.CollectionPoint

data class CollectionPointsResponse(
        val points: List<CollectionPoint>?
) : BaseResponse()

/*
 * Response type that adds a list of Report records to BaseResponse.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import bcc.sapphire.network.response.BaseResponse

data class GetOpenCollectionResponse(val reports: List<Report>) : BaseResponse()

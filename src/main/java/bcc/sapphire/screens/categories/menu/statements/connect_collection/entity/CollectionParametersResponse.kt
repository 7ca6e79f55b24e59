/*
 * Gson-mapped response whose coll_param_list array becomes the items for the service-type,
 * division and payment-type spinners.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import bcc.sapphire.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class CollectionParametersResponse(
    @SerializedName("coll_param_list")
    val collectionParametersList: List<CollectionParametersListItem>
) : BaseResponse()

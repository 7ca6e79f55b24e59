/*
 * Response model whose SerializedName annotations let Gson bind the JSON keys extended_info and
 * check_id to camelCase properties.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import bcc.sapphire.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class TouchIdInfoResponse(
    @SerializedName("extended_info")
    val extendedInfo:String,
    @SerializedName("check_id")
    val checkId: Int
): BaseResponse()

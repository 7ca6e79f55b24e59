/*
 * Gson-mapped response holding two cell strings and a checkId read from the JSON key check_id.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import bcc.sapphire.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class CellsResponse(
    var cell1: String,
    var cell2: String,
    @SerializedName("check_id")
    var checkId: String = "",
) : BaseResponse()

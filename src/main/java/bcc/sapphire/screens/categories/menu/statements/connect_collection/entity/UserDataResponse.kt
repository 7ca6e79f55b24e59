/*
 * Response model holding five lists and one ClientData object, which Gson binds from JSON on top
 * of BaseResponse.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import bcc.sapphire.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The keys chiefs, accounts and currency match the property names directly, while SerializedName
 * renames mainbks and next_max_ndoc.
 */
data class UserDataResponse(
    val chiefs: List<Chief>,
    @SerializedName("mainbks")
    val accountants: List<Accountant>,
    val accounts: List<Account>,
    val currency: List<Currency>,
    @SerializedName("next_max_ndoc")
    val nextMaxNumberOfDocument: List<NextMaxNumberOfDocument>,
    @SerializedName("client_data")
    val clientData: ClientData

): BaseResponse()

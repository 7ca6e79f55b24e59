/*
 * Reads the ConfirmType entries that the server sends under confirm_device_list.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.settings.ConfirmType

import com.google.gson.annotations.SerializedName

class AvailableConfirmTypesResponse : BaseResponse() {
    @SerializedName("confirm_device_list")
    var types: ArrayList<ConfirmType> = ArrayList()
}

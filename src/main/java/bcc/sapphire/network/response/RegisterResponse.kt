/*
 * Response listing Register entries, read from the receivers key.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.Register

import com.google.gson.annotations.SerializedName

class RegisterResponse: BaseResponse() {
    /**
     * The list starts empty and stays that way when the key is absent.
     */
    @SerializedName("receivers")
    var registerList: ArrayList<Register> = arrayListOf()
}

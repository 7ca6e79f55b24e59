/*
 * Response extending BaseResponse; the JSON "penalty_list" key fills the fines list, initially
 * empty.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.Fine

import com.google.gson.annotations.SerializedName

class FinesReponse : BaseResponse() {

    @SerializedName("penalty_list")
    var fines: ArrayList<Fine> = ArrayList()

}

/*
 * Response where Gson maps the JSON key getContractData onto data, which stays a fresh UNK() when
 * that key is absent.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.UNK

import com.google.gson.annotations.SerializedName

class UNKResponse: BaseResponse() {
    @SerializedName("getContractData")
    var data: UNK =
        UNK()
}

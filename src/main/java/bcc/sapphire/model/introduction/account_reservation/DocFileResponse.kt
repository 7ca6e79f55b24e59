/*
 * Wraps the DocFile list found under JSON key "types", which starts out as an empty list.
 */
package bcc.sapphire.model.introduction.account_reservation

import com.google.gson.annotations.SerializedName

class DocFileResponse {
    @SerializedName("types")
    var types: ArrayList<DocFile> = arrayListOf()
}

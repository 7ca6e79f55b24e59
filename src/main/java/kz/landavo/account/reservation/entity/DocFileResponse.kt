/*
 * Wraps the JSON "types" array as a mutable list of DocFile entries.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

class DocFileResponse {
    @SerializedName("types")
    var types = arrayListOf<DocFile>()
}

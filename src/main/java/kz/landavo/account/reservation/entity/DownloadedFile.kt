/*
 * Holds one file record as Gson maps it from JSON. pk is the only constructor parameter without a
 * default, and copyNumber defaults to -1 while the other numbers default to 0.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

data class DownloadedFile(
    val code: String = "",
    val link: String = "",
    val name: String = "",
    @SerializedName("doc_type")
    val docType: String = "",
    val pk: Int,
    @SerializedName("file_type_id")
    val fileTypeId: String = "",
    @SerializedName("ndoc")
    val copyNumber: Int = -1,
    @SerializedName("status_send")
    val statusSend: Int = 0
)

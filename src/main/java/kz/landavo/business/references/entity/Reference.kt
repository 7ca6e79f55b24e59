package kz.landavo.business.references.entity

import com.google.gson.annotations.SerializedName

/**
 * One ordered certificate; only status 1 can be downloaded.
 */
data class Reference(
    @SerializedName("id_file") val id: String,
    @SerializedName("date_request") val dateRequested: String?,
    @SerializedName("doc_type") val documentType: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("status_desc") val statusDescription: String?,
    @SerializedName("status_err_desc") val statusErrorDescription: String
)

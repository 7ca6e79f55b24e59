package kz.landavo.business.references.entity

import com.google.gson.annotations.SerializedName

/**
 * The certificate's file, base64 encoded.
 */
class ReferenceFileResponse(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file") val file: String
) : BaseResponse()

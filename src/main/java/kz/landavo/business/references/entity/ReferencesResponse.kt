/*
 * Gson maps the JSON field list_files onto the references list, and the other fields come from
 * BaseResponse.
 */
package kz.landavo.business.references.entity

import com.google.gson.annotations.SerializedName

data class ReferencesResponse (
    @SerializedName("list_files") val references: List<Reference>
) : BaseResponse()

/*
 * User identity response mapping the bin, iin, kod and customer_name JSON keys to renamed
 * properties, every one nullable.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class MobileUserInfoResponse(
    @SerializedName("bin")
    val binNumber: String?,
    @SerializedName("iin")
    val idNumber: String?,
    @SerializedName("kod")
    val clientCode: String?,
    @SerializedName("customer_name")
    val accountOwnerName: String?
) : BaseResponse()

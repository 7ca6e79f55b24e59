/*
 * Wraps one nullable document number read from the JSON key row_val.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DocumentNumber(
    @SerializedName("row_val")
    val documentNumber: String?
)

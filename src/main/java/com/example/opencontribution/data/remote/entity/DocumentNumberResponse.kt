/*
 * Response whose next_max_ndoc_po array becomes DocumentNumber entries, extending BaseResponse.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DocumentNumberResponse(@SerializedName("next_max_ndoc_po") val documentNumbers: List<DocumentNumber>): BaseResponse()

/*
 * Wraps the account list that arrives under the JSON key "current".
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DepositAccountsResponse(
        @SerializedName("current") val accounts: List<AccountResponse>?
): BaseResponse()

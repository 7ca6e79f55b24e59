package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Provides UI data containing info about deposit statements (see details in each field's comment)
 */
data class DepositStatementsInfoResponse(

    /**
     * The bank branch's managers
     */
    @SerializedName("chiefs")
    var directors: List<PersonResponse>?,

    /**
     * The bank branch's chief accountants
     */
    @SerializedName("mainbks")
    var chiefAccountants: List<PersonResponse>?,

    /**
     * A list of the user's accounts.
     */
    @SerializedName("accounts_tg")
    var accounts: List<AccountResponse>?,

    /**
     * A list of deposit types that user can choose from
     */
    @SerializedName("guides")
    var depositTypes: List<DepositTypeResponse>?

    ) : BaseResponse()

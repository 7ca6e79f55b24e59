/*
 * Gson envelope whose card_acc array becomes cardAccounts, alongside a success flag and reason.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class CardAccountsList(
    @SerializedName("card_acc") val cardAccounts: List<CardAccount>,
    val success: Boolean,
    val reason: String
)

/*
 * Holds a Gson-parsed reply about card release: a success flag, card account status, card types,
 * authorized persons and a reason text.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class CardReleaseInfo(
    val success: Boolean,
    @SerializedName("card_acc_list") val cardAccountsStatus: CardAccountsList,
    @SerializedName("types") val cardTypes: List<CardType>,
    @SerializedName("sign_list") val authorizedPersons: List<AuthorizedPerson>,
    /** Ошибка */
    val reason: String = "Unknown error"
)

/*
 * Gson-mapped card account with currency, description, account type and plan type, where
 * account_type and plan_type are the JSON keys.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class CardAccount(
        val account: String,
        val currency: String,
        val description: String,
        @SerializedName("account_type") val accountType: String,
        @SerializedName("plan_type") val planType: String) {

    /**
     * String conversion yields only the account value and drops the other fields.
     */
    override fun toString(): String {
        return account
    }
}

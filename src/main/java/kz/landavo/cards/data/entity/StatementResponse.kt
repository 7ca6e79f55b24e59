/*
 * Response body of a statement request; the JSON key "stmt" fills statement.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class StatementResponse(
    val success: Boolean,
    val reason: String,
    @SerializedName("stmt")
    val statement: List<Statement>
)

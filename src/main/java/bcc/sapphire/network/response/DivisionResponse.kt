/*
 * Response with a nullable success flag, reason and a single Division.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.Division

data class DivisionResponse(
    val success: Boolean?,
    val reason: String?,
    val division: Division?
)

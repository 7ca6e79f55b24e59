/*
 * Response with a nullable success flag, reason and a list of departments.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.Department

data class DivisionsResponse(
    val success: Boolean?,
    val reason: String?,
    val divisions:List<Department>?
)

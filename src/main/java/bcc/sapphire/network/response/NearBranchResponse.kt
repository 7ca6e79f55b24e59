/*
 * Holds a success flag, reason text and branch list; unlike the other responses here, it does not
 * extend BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.Branch

data class NearBranchResponse(
    var success: Boolean?,
    var reason: String?,
    var branchs: List<Branch>
)

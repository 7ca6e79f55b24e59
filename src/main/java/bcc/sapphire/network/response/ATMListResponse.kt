/*
 * Reply carrying ATMs under branchs, plus a success flag and a reason, all nullable.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.ATM

data class ATMListResponse(
    val success:Boolean?,
    val branchs: List<ATM>?,
    val reason:String?
)

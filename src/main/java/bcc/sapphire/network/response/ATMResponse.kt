/*
 * Same shape as ATMListResponse, but the ATM list sits under atms.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.ATM

data class ATMResponse(
    val success: Boolean?,
    val atms:List<ATM>?,
    val reason: String?
)

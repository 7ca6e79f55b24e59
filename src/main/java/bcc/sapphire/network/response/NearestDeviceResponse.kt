/*
 * Carries a success flag plus the nearest ATM, branch and terminal, all nullable.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.bank.NearDevice

data class NearestDeviceResponse(
    var success: Boolean?,

    var atm: NearDevice?,

    var branch: NearDevice?,

    var terminal: NearDevice?
)

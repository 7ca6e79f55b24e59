/*
 * Base response plus one ibsessid string, which is empty rather than null by default.
 */
package bcc.sapphire.network.response

data class ChangePassResponse(
    var ibsessid: String = ""
) : BaseResponse()

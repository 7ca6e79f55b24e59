/*
 * Extends BaseResponse with one nullable data string, empty by default.
 */
package bcc.sapphire.network.response

class OTPResponse(
    var data: String? = ""
) : BaseResponse()

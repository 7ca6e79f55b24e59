/*
 * Response model carrying a single username string, built as a BaseResponse subtype.
 */
package bcc.sapphire.model.add_employee

import bcc.sapphire.network.response.BaseResponse

data class AddEmployeeResponse(
    var username: String
) : BaseResponse()

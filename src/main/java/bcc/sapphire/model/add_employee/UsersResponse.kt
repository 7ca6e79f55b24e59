/*
 * Response model carrying a mutable list of Users, built as a BaseResponse subtype.
 */
package bcc.sapphire.model.add_employee

import bcc.sapphire.network.response.BaseResponse

import java.util.ArrayList

data class UsersResponse(
    var users: ArrayList<Users>
) : BaseResponse()

/*
 * A BaseResponse subtype with no fields of its own.
 */
package bcc.sapphire.network.service

import bcc.sapphire.network.response.BaseResponse

class AddBuhFileResponse : BaseResponse()

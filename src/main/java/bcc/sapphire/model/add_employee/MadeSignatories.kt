/*
 * Response model carrying a mutable list of Signatories records, built as a BaseResponse subtype.
 */
package bcc.sapphire.model.add_employee

import bcc.sapphire.network.response.BaseResponse

import java.util.ArrayList

data class MadeSignatories(
    var signatories: ArrayList<Signatories>
) : BaseResponse()

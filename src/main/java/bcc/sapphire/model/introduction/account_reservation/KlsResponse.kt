/*
 * Adds a loan_param_list of Kls description/value pairs to the BaseResponse fields.
 */
package bcc.sapphire.model.introduction.account_reservation

import bcc.sapphire.network.response.BaseResponse

data class KlsResponse(
    var loan_param_list: ArrayList<Kls>
) : BaseResponse()

/*
 * Response payload that holds a list of TabicDocumentType entries on top of the BaseResponse
 * fields.
 */
package bcc.sapphire.model.not_grouped

import bcc.sapphire.network.response.BaseResponse

data class DocumentTypeResponse(
    var list: ArrayList<TabicDocumentType> = ArrayList()
): BaseResponse()

/*
 * Response carrying a list of DocNumber entries, empty by default.
 */
package bcc.sapphire.model.deposit_statement

import bcc.sapphire.network.response.BaseResponse

data class NDoc (
        var next_max_ndoc_po: ArrayList<DocNumber> = ArrayList()
): BaseResponse()

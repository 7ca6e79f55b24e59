/*
 * Response extending BaseResponse with a list of foreign banks, initially empty.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.ForeignBank

class ForeignBankResponse : BaseResponse() {

    var banks: ArrayList<ForeignBank> = ArrayList()
}

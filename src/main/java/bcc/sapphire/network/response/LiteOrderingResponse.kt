/*
 * Wraps the payments list of LitePayment entries for an ordering reply.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.ordering.LitePayment

class LiteOrderingResponse : BaseResponse() {
    var payments: ArrayList<LitePayment> = ArrayList()
}

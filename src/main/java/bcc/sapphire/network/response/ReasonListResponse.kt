/*
 * Response holding a list of Reason items.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.Reason

class ReasonListResponse : BaseResponse() {
    /**
     * There is no SerializedName, so under default naming the JSON key is reasons.
     */
    var reasons: ArrayList<Reason> = arrayListOf()
}

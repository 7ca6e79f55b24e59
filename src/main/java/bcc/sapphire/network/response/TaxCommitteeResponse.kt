/*
 * A base response with a budgets list of TaxCommittee entries, initially empty.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.TaxCommittee

class TaxCommitteeResponse : BaseResponse() {
    var budgets: ArrayList<TaxCommittee> = arrayListOf()
}

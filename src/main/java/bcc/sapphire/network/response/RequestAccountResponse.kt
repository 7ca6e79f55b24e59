/*
 * Response with a report count, per-currency totals and a list of reports.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.Reports
import bcc.sapphire.model.introduction.news.TotalAmount

import java.util.ArrayList

data class RequestAccountResponse(
    var total: Int,
    var totalAmount: List<TotalAmount>
): BaseResponse() {

    /**
     * Because this is declared in the body, it is left out of the data class equals, hashCode,
     * copy and toString.
     */
    var reports: ArrayList<Reports> = arrayListOf()

}

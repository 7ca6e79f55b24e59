/*
 * Wraps loan_list, a list of LoanList entries, in a response.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.LoanList

class ListCreditsResponse: BaseResponse() {
    var loan_list: ArrayList<LoanList> = ArrayList()
}

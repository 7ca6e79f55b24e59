/*
 * Wraps loan_all_list, a list of LoanFullInfo loan records, in a response.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.LoanFullInfo

class InformationCreditsResponse: BaseResponse() {
    var loan_all_list: ArrayList<LoanFullInfo> = ArrayList()
}

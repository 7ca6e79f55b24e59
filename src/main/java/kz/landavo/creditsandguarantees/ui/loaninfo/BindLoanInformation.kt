/*
 * Fills the repayment section from a triple of schedule list, loan information list and loan. The
 * repay-date rows appear only for "credit" loans. applyLoanSchedule then gets the first schedule
 * and the first loan information entry.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.core.view.isVisible

import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

internal suspend fun LoanInfoPage.bindLoanInformation(
    binding: PageCreditInfoBinding,
    scheduleInfoList: Triple<ScheduleListResponse, LoanInformationListResponse, LoanResponse>
) = with(binding) {
    // An empty schedule list yields null here, and that null is passed on to applyLoanSchedule.
    val scheduleResponse: ScheduleResponse? = scheduleInfoList.first.schedules.firstOrNull()
    val loanType = scheduleInfoList.third.loanType
    // The loans list must hold at least one entry, or first() throws.
    val loanInformationResponse = scheduleInfoList.second.loans.first()

    mainLoanRepayDateLinearLayout.isVisible = loanType == "credit"
    remunerationRepayDateLinearLayout.isVisible = loanType == "credit"

    // The visibility check on scheduleTextView below runs after this call, so it reads whatever
    // state this call leaves.
    applyLoanSchedule(binding,loanType,scheduleResponse,loanInformationResponse)

    // Stays visible only if already shown and some repayment data is missing
    scheduleTextView.isVisible = scheduleTextView.isVisible && (loanInformationResponse.remainingAccruedRemuneration.isNullOrBlank() || scheduleResponse?.nearestPayDate.isNullOrBlank())
}

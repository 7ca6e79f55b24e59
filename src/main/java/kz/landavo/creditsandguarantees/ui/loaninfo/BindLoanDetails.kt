/*
 * Configures the page for one loan: the toolbar shows the loan code, and sections are shown or
 * hidden by loan type. It then calls fetchLoan, and calls fetchSchedule for every type except
 * "parent".
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import androidx.core.view.isVisible

import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

internal fun LoanInfoPage.bindLoanDetails(binding: PageCreditInfoBinding, loanResponse: LoanResponse): Unit = with(binding) {
    val loanType = loanResponse.loanType

    titleToolbar.title = loanResponse.loanCode

    nextPassAmountLinearLayout.isVisible = loanType != "guarantee"
    mainLoanLinearLayout.isVisible = loanType != "guarantee"
    nextPassDateLinearLayout.isVisible = loanType != "guarantee"
    scheduleTextView.isVisible = loanType != "credit"
    informationAboutTextView.isVisible = loanType != "parent"

    fetchLoan(loanResponse)

    // Parent loans get no fetchSchedule call, but fetchLoan has already run for them.
    if (loanType == "parent") return

    fetchSchedule(loanResponse)
}

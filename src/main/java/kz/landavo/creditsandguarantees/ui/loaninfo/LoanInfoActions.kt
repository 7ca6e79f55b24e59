/*
 * Extension functions on LoanInfoPage that package the page's reactions for its flows and click
 * handlers. loanAction and scheduleAction return suspend lambdas that bind a loan, or a schedule
 * triple, into the given PageCreditInfoBinding. Three others return OpenLoanSchedules,
 * OpenLoanDetails or UpdateLoanInfoViews made from the page, and timeoutAction ties a retry to the
 * timeout dialog.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

/*
 * The actions LoanInfoPage hands to its flows, joined to the classes and functions beside it.
 */

internal fun LoanInfoPage.loanAction(binding: PageCreditInfoBinding): suspend (LoanResponse) -> Unit =
    { bindLoanDetails(binding, it) }

internal fun LoanInfoPage.scheduleClickAction() = OpenLoanSchedules(this)

internal fun LoanInfoPage.informationAboutClickAction(binding: PageCreditInfoBinding) = OpenLoanDetails(this, binding)

internal fun LoanInfoPage.loanDetailsAction(binding: PageCreditInfoBinding) = UpdateLoanInfoViews(this, binding)

internal fun LoanInfoPage.scheduleAction(
    binding: PageCreditInfoBinding,
): suspend (Triple<ScheduleListResponse, LoanInformationListResponse, LoanResponse>) -> Unit =
    { bindLoanInformation(binding, it) }

/** Shows the timeout message; closing it fetches the loan again, and its schedule unless it is a parent loan. */
internal fun LoanInfoPage.timeoutAction(
    fetchLoan: (LoanInfoPage, LoanResponse) -> Job,
    fetchSchedule: (LoanInfoPage, LoanResponse) -> Job,
): suspend (Unit) -> Unit = {
    val loan = vm.loan.first()
    showTimeoutDialog().setOnDismissListener {
        // The loan is read once, before the dialog is shown, so the retry uses that value even if
        // vm.loan emits a newer one in the meantime; first() suspends until a value arrives.
        fetchLoan(this, loan)
        if (loan.loanType != "parent") fetchSchedule(this, loan)
    }
}

/**
 * EmitLoanParameters is built for this loan and then invoked with pageScope as its argument.
 */
internal suspend fun LoanInfoPage.fetchLoanAction(loan: LoanResponse) = EmitLoanParameters(this, loan)(pageScope)

internal suspend fun LoanInfoPage.fetchScheduleAction(loan: LoanResponse) = emitScheduleParameters(loan)

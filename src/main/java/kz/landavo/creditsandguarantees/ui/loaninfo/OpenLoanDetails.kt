/*
 * Opens the loan details screen from a triple of detail list, schedule list and loan. The intent
 * carries four extras: the first detail entry, the loan type, the organization title shown on the
 * page, and the first schedule's repayment date.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import android.content.Intent
import kotlin.Triple
import kotlin.collections.first
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding
import kz.landavo.creditsandguarantees.ui.loandetails.LoanDetailsPage

internal class OpenLoanDetails(
    private val page: LoanInfoPage,
    private val binding: PageCreditInfoBinding,
): suspend (Triple<LoanInformationListResponse, ScheduleListResponse, LoanResponse>) -> Unit {
    final override suspend operator fun invoke(
        triple: Triple<LoanInformationListResponse, ScheduleListResponse, LoanResponse>,
    ) {
        val (details, schedule, loan) = triple
        // first() throws NoSuchElementException on an empty list, so both the loans and the
        // schedules lists need at least one entry. The organization title comes from the text
        // view's current text, not from the response data.
        val intent = Intent(page.getUiContext(), LoanDetailsPage.Activity::class.java)
            .putExtra(
                "detailed_loan",
                details.loans.first()
            )
            .putExtra(
                "loan_type",
                loan.loanType
            )
            .putExtra(
                "organization title",
                binding.organizationTextView.text.toString()
            )
            .putExtra(
                "doper",
                schedule.schedules.first().repaymentDate
            )
        // Starts the screen from the same UI context that built the intent.
        page.getUiContext().startActivity(intent)
    }
}

/*
 * Fills the credit-info page from a loan and its detail list. It builds the heading from a type
 * title and the first detail's loan code, then passes the binding to a setup method on the page
 * that is chosen by loan type.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import kotlin.Pair
import kotlin.collections.first
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.loanType
import kz.landavo.creditsandguarantees.databinding.PageCreditInfoBinding

internal class UpdateLoanInfoViews(
    private val page: LoanInfoPage,
    private val binding: PageCreditInfoBinding,
): suspend (Pair<LoanInformationListResponse, LoanResponse>) -> Unit {
    final override suspend operator fun invoke(pair: Pair<LoanInformationListResponse, LoanResponse>) {
        val (details, loan) = pair
        // first() throws if the loans list is empty.
        val detailsItem = details.loans.first()

        // "guarantee" and "parent" each pick their own title; any other type value falls back to
        // the contract title.
        val loanTypeTitle = page.getUiContext().getString(
            when (loan.loanType) {
                "guarantee" -> R.string.creditsinfo_credit_guarantee
                "parent"    -> R.string.creditsinfo_credit_parent
                else        -> R.string.creditsinfo_credit_contract
            }
        )

        binding.loanNumberTextView.text = page.getUiContext()
            .getString(
                R.string.credits_info_two_text_format,
                loanTypeTitle,
                detailsItem.loanCode
            )

        // This branch splits the types differently from the title choice. "credit" gets its own
        // setup, while "guarantee" shares the setupNotCreditParent fallback with every other type.
        when (loan.loanType) {
            "parent" -> page.setupCreditParent(binding, detailsItem)
            "credit" -> page.setupCredit(binding, detailsItem)
            else     -> with(page) { binding.setupNotCreditParent(detailsItem) }
        }
    }
}

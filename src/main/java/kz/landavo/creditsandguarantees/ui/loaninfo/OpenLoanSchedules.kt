/*
 * Opens the loan schedules screen for one loan, passing the loan and a possibly null organization
 * title as intent extras under the keys that screen reads.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import android.content.Intent
import kotlin.Pair
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.ui.schedules.LoanSchedulesPage

internal class OpenLoanSchedules(
    private val page: LoanInfoPage,
): suspend (Pair<LoanResponse, String?>) -> Unit {
    final override suspend operator fun invoke(pair: Pair<LoanResponse, String?>) {
        val (loan, title) = pair
        // apply makes the page's UI context the receiver, so both the Intent and startActivity use
        // it.
        page.getUiContext().apply {
            startActivity(
                Intent(this, LoanSchedulesPage.Activity::class.java)
                    .putExtra(
                        "key_loan",
                        loan
                    )
                    .putExtra(
                        "organization_title",
                        title
                    )
            )
        }
    }
}

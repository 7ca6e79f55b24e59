/*
 * Shows the agreement-not-checked error on the agreement checkbox, with the text read from the
 * page's string resources each time it is invoked.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequestBinding

internal class RequestPageAgreementError(
    private val page: RequestPage,
    private val binding: PageRequestBinding,
) {
    suspend operator fun invoke() {
        binding.agreementCheckBox.setError(
            page.getString(R.string.account_reservation_agreement_not_checked)
        )
    }
}

/*
 * Sets the too-short IIN error on the IIN/BIN field, with the text read from the page's string
 * resources each time it is invoked.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequestBinding

internal class RequestPageIinShortError(
    private val page: RequestPage,
    private val binding: PageRequestBinding,
) {
    suspend operator fun invoke() {
        binding.iinBinEditText.setError(
            page.getString(R.string.account_reservation_iin_not_enough)
        )
    }
}

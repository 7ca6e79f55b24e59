/*
 * Shows the empty-field error message on the phone input by setting that field's error text.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequestBinding

internal class RequiredPhoneErrorAction(
    private val page: RequestPage,
    private val binding: PageRequestBinding
) {

    fun show() {
        // поле "phone"
        val field = binding.phoneEditText
        // A non-null error shows the field's error indicator, and Android clears it once the user
        // edits the text.
        field.error = page.getString(
            R.string.account_rereservation_empty_field
        )
    }

}

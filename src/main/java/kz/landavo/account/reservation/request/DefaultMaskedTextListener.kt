/*
 * Passes input-mask changes from the phone field to the owning view model: the fill state goes to
 * isPhoneFilled, and the extracted digits, with a prefix added, go to phone.
 */
package kz.landavo.account.reservation.request

import androidx.lifecycle.viewModelScope
import co.dravera.uikit.pattern.MaskedTextChanged
import kotlinx.coroutines.launch

internal class DefaultMaskedTextListener(
    private val owner: RequestViewModel.Default
) : MaskedTextChanged {

    override fun onTextChanged(isMaskFilled: Boolean, extractedValue: String, formattedValue: String) {
        // Each value is emitted in its own coroutine, so neither emit waits for the other.
        owner.viewModelScope.launch { owner.isPhoneFilled.emit(isMaskFilled) }
        owner.viewModelScope.launch {
            // Country code "+7" followed by the national destination first digit "7"
            owner.phone
                .emit("+77" + extractedValue)
        }
    }
}

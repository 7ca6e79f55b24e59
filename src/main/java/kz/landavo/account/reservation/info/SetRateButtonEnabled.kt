/*
 * Maps a Boolean onto the enabled state of the binding's rate button.
 */
package kz.landavo.account.reservation.info

import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding

private class SetRateButtonEnabled(val binding: PageAccountReservationInfoBinding) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        // The value is inverted, so true disables the button and false enables it.
        binding.rateButton.isEnabled = !value
    }
}

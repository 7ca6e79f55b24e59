/*
 * Maps a Boolean onto the clickable state of the confirm-transfer button inside the binding's SMS
 * confirm container.
 */
package kz.landavo.account.reservation.info

import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding

private class SetConfirmTransferButtonClickable(val binding: PageAccountReservationInfoBinding) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        // The value is inverted, so true makes the button unclickable.
        binding.smsConfirmContainer.confirmTransferButton.isClickable = !value
    }
}

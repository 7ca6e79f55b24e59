/*
 * Maps a Boolean onto the clickable state of the binding's send button.
 */
package kz.landavo.account.reservation.info

import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding

private class SetSendButtonClickable(val binding: PageAccountReservationInfoBinding) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        // The value is inverted, so true makes the button unclickable.
        binding.sendButton.isClickable = !value
    }
}

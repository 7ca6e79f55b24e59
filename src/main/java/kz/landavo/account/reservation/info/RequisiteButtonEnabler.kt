package kz.landavo.account.reservation.info

import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding

// The requisite button is enabled only while the flag is off
fun setRequisiteButtonEnabled(binding: PageAccountReservationInfoBinding, inProgress: Boolean) {
    // Unlike the suspend setters, this can be called outside a coroutine.
    binding.requisiteButton.isEnabled = !inProgress
}

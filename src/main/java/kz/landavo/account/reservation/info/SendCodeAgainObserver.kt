/*
 * Collects sendCodeAgain and, for every emission, requests another SMS confirmation, reading the
 * phone number from the requisite's current value at that moment.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect

internal class SendCodeAgainObserver(
    private val viewModel: AccountReservationInfoViewModelDefault
) {

    suspend operator fun invoke() {
        viewModel.sendCodeAgain.collect {
            viewModel.sendSmsConfirmation(
                phone = viewModel.requisite.value.phoneNumber
            )
        }
    }
}

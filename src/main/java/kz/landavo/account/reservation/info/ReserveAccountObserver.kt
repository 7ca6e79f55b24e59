/*
 * Suspends while collecting reserveAccount, calling the view model's activateAccount once for
 * every emitted value, whose content is ignored.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect

internal class ReserveAccountObserver(
    private val viewModel: AccountReservationInfoViewModelDefault
) {

    suspend operator fun invoke() {
        viewModel.reserveAccount.collect {
            viewModel.activateAccount()
        }
    }
}

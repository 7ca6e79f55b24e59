package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.util.ClientTemporary

internal class SendFilesToDossierObserver(
    private val viewModel: AccountReservationInfoViewModelDefault
) {

    /**
     * Statuses are handled one at a time, in the order they arrive.
     */
    suspend operator fun invoke() {
        viewModel.sendFilesToDossier.collect {
            // An account still activating needs fresh user info; any other status is checked directly
            if (it == ClientTemporary.ACTIVATING.status) {
                viewModel.getUserInfo()
            } else {
                viewModel.checkClientActivated(ClientTemporary.getName(status = it))
            }
        }
    }
}

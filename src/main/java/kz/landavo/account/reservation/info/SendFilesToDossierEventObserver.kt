/*
 * Handles each sendFilesToDossierEvent emission by running the dossier use case between loading
 * true and false signals. A success forwards its clientTemporary to sendFilesConfirmation only
 * when it is non-null, and a failure forwards its message to sendFilesToDossierFailed. Because
 * collect waits for each body to finish, emissions are handled one at a time.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.usecases.SendFilesToDossierUseCase

internal class SendFilesToDossierEventObserver(
    private val viewModel: AccountReservationInfoViewModelDefault
) {

    suspend operator fun invoke() {
        viewModel.sendFilesToDossierEvent.collect {
            viewModel.isLoading.emit(true)
            // Any other result type falls to the else branch and emits nothing.
            when (val result = viewModel.sendFilesToDossierUseCase.execute()) {
                is SendFilesToDossierUseCase.Result.Success ->
                    result.data.clientTemporary?.let { viewModel.sendFilesConfirmation.emit(it) }
                is SendFilesToDossierUseCase.Result.Failure ->
                    viewModel.sendFilesToDossierFailed.emit(result.message)
                else -> Unit
            }
            // Runs after every result that execute returns, including one that matched the else
            // branch.
            viewModel.isLoading.emit(false)
        }
    }
}

package kz.landavo.creditsandguarantees.ui.loaninfo

import kotlinx.coroutines.CoroutineScope
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse

internal class EmitLoanParameters(
    private val page: LoanInfoPage,
    private val loan: LoanResponse,
): suspend (CoroutineScope) -> Unit {
    /**
     * An id of "12" parses to 12, while "12a" or null ends the call.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is emitted when any of the ids is missing or not numeric.
        page.vm.fetchLoanParameters.emit(
            LoanInfoViewModel.LoanParameters(
                departmentId = loan.departmentId?.toIntOrNull() ?: return,
                id = loan.loanId?.toIntOrNull() ?: return,
                sceneId = loan.sceneId?.toIntOrNull() ?: return,
            )
        )
    }
}

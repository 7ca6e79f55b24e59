/*
 * Collects send events. For each one, it submits the current statement id and OTP value to the
 * send use case, raises the loading flag for the call, and emits either statementSent or an alert.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.SendCollectionStatementUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class SendStatementCollector(
    private val owner: MyStatementConnectCollectionViewModel.Default
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        owner.isLoading.emit(true)
        // Both values are read when each event arrives, so the OTP is the latest one stored by the
        // fingerprint step.
        when (val result = owner.sendCollectionStatementUseCase.execute(
            owner.statementId.value.toString(),
            owner.httpOtpValue.value
        )) {
            is SendCollectionStatementUseCase.Result.Success -> owner.statementSent.emit(Unit)
            is SendCollectionStatementUseCase.Result.Failure -> owner.alertError.emit(result.message)
        }
        // Reached on both results, so the loading flag is always lowered after an answer arrives.
        owner.isLoading.emit(false)
    }

}

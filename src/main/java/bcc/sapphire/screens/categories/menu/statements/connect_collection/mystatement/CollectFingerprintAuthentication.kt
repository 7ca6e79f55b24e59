/*
 * After each successful fingerprint authentication, fetches touch-ID info, builds the OTP value
 * from it and the client secret, and then triggers the statement send. A failure only raises
 * alertError, and no send happens.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetTouchIdInfoUseCase
import bcc.sapphire.utils.getHash
import kotlinx.coroutines.flow.collect

internal class CollectFingerprintAuthentication(private val owner: MyStatementConnectCollectionViewModel.Default) {

    suspend operator fun invoke(): Unit = owner.fingerprintAuthenticationSuccessful.collect {
        // The OTP is built as checkId + ":" + getHash(clientSecret + extendedInfo), so a checkId
        // of 42 gives "42:" followed by that hash. httpOtpValue is set before sendStatementEvent
        // fires, because the sender reads httpOtpValue.value.
        when (val result = owner.getTouchIdInfoUseCase.execute()) {
            is GetTouchIdInfoUseCase.Result.Success ->
                owner.httpOtpValue.emit(
                    result.data.checkId.toString() + ":" + getHash(owner.clientSecret.value + result.data.extendedInfo)
                ).also { owner.sendStatementEvent.emit(Unit) }
            is GetTouchIdInfoUseCase.Result.Failure -> owner.alertError.emit(result.message)
        }
    }

}

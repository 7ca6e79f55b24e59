/*
 * Sends a newly created card id to the confirmation step that matches the user's confirmType. SMS
 * OTP and card OTP navigation receive the card id, while Touch ID only opens the fingerprint
 * dialog.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.cards.data.entity.ConfirmType
import kz.landavo.cards.data.entity.MenuResponse

class AddingCardIdCollector internal constructor(private val lambda: AddingCardIdLambda)
    : FlowCollector<Pair<Int, MenuResponse>> {

    override suspend fun emit(value: Pair<Int, MenuResponse>) {

        val (cardId, menuResponse) = value
        val confirmType = menuResponse.confirmType
        // Any other confirmType value, including an unknown one, emits nothing.
        when {
            confirmType == ConfirmType.OTP_SMS.value -> {
                lambda.viewModel.navigateToSmsConfirmation.emit(cardId)
            }
            confirmType == ConfirmType.OTP_CARD.value -> {
                lambda.viewModel.navigateToOtpConfirmation.emit(cardId)
            }
            confirmType == ConfirmType.TOUCH_ID.value -> {
                lambda.viewModel.showFingerprintDialog.emit(Unit)
            }
        }
    }
}

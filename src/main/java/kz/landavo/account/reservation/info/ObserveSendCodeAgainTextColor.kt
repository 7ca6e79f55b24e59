/*
 * Maps each color value from sendSmsCodeUseCase through getColor and republishes the result as
 * sendCodeAgainTextColor.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect

internal suspend fun AccountReservationInfoViewModelDefault.observeSendCodeAgainTextColor() {
    sendSmsCodeUseCase.sendCodeAgainTextColor
        .collect {
            sendCodeAgainTextColor.emit(getColor(it))
        }
}

/*
 * Calls getUserInfo on every reloadUserInfo emission, suspending while that flow stays active.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect

internal suspend fun AccountReservationInfoViewModelDefault.observeReloadUserInfo() {
    reloadUserInfo.collect {
        getUserInfo()
    }
}

/*
 * Decides whether to show a soft-update notice. It says yes only for update type SOFT and only
 * when more than 86400000 ms (one day) have passed since the stored time, and each yes stores the
 * current time.
 */
package kz.landavo.pin.login

import kz.landavo.pin.data.PinRepository

private const val SOFTWARE_STATE_UPDATE_SOFT = "SOFT"
private const val MILLIS_IN_DAY = 86400000L

interface SoftUpdateCheckerUseCase {
    fun execute(updateType: String): Boolean

    class Default(private val repository: PinRepository) : SoftUpdateCheckerUseCase {
        override fun execute(updateType: String): Boolean {
            // For example, a time stored 25 hours ago passes the check, but one stored 23 hours
            // ago does not.
            val showSnackbar = (System.currentTimeMillis() - repository.lastSoftUpdateMessageTime > MILLIS_IN_DAY)
                && updateType == SOFTWARE_STATE_UPDATE_SOFT
            if (showSnackbar) repository.lastSoftUpdateMessageTime = System.currentTimeMillis()
            return showSnackbar
        }
    }
}

/*
 * Combines two timer flags into whether resending the code is enabled.
 */
package kz.landavo.account.reservation.info

internal class SendCodeAgainEnabledCondition {

    /**
     * True exactly when the flags differ: finished=true with running=false gives true, while both
     * false gives false.
     */
    operator fun invoke(isTimerFinished: Boolean, isTimerRunning: Boolean): Boolean =
        isTimerFinished == isTimerRunning.not()
}

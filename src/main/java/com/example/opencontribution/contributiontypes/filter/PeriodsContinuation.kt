@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.opencontribution.contributiontypes.filter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended [loadPeriods] call and re-enters it when resumed.
 */
private class PeriodsContinuation(
    private val page: ContributionFilterPage,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * An int used to split up the function state machine into the different sections determined
     * by suspension point.
     */
    var label: Int = 0

    /**
     * The value the suspended call was resumed with.
     */
    var result: Any? = null

    /**
     * A [savedValue0] is one of the values saved from one suspension point and used by later
     * suspensions points.
     */
    var savedValue0: Any? = null

    /**
     * A [savedValue1] is one of the values saved from one suspension point and used by later
     * suspensions points.
     */
    var savedValue1: Any? = null

    /**
     * Stores the resumed value, then re-enters loadPeriods with this object instead of fresh
     * arguments.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so the state number is kept and the flag can
        // be tested apart from it.
        this.label = this.label or Integer.MIN_VALUE
        return page.loadPeriods(null, this)
    }
}

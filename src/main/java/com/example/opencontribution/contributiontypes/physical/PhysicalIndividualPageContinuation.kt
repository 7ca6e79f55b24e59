/*
 * Keeps the suspension state of a resolveAccount call on the page and re-enters it when the
 * coroutine resumes.
 */
package com.example.opencontribution.contributiontypes.physical

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class PhysicalIndividualPageContinuation(
    private val page: PhysicalIndividualPage,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return page.resolveAccount(null, this)
    }
}

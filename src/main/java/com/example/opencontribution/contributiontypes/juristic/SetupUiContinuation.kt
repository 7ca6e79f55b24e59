@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.opencontribution.contributiontypes.juristic

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes page.collectUiState after it suspends; result, label and the spill fields keep its
 * progress between resumes.
 */
internal class SetupUiContinuation(
    private val page: JuristicLegalPage,
    p1: Continuation<Any?>?
) : ContinuationImpl(p1) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spill0: Any? = null
    var spill1: Any? = null
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // The sign bit marks a resume, so the state is restored from this continuation.
        label = label or Int.MIN_VALUE
        return page.collectUiState(null, this)
    }
}

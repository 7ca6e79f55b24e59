package com.example.opencontribution.contributiontypes.dialog

import com.example.opencontribution.data.remote.entity.DepositTypeResponse

/**
 * Value pass to incoming [kotlinx.coroutines.CancellableContinuation] when user make his choice
 */
internal sealed class DepositChoice {
    /**
     * Carries the item selected when the dialog's button is tapped.
     */
    class Value(val depositTypeResponse: DepositTypeResponse) : DepositChoice()
    /**
     * Sent from onDismiss when nothing else resumed the continuation.
     */
    object Cancelled : DepositChoice()
}

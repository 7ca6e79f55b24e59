/*
 * Feeds seek-bar drags to the page as a new contribution amount, using the current values of the
 * shared min and max Ref.IntRef holders, and emits getDepositParamsEvent from the page scope once
 * a drag ends.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.widget.SeekBar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class ContributionSeekBarListener(
    private val page: OpenContributionPage,
    private val minAmount: Ref.IntRef,
    private val maxAmount: Ref.IntRef,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Only user drags count, so progress set from code does not call back into the page.
        if (fromUser) {
            page.setContributionAmount(minAmount.element, progress, maxAmount.element)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        page.pageScope.launch { page.vm.getDepositParamsEvent.emit(Unit) }
    }

}

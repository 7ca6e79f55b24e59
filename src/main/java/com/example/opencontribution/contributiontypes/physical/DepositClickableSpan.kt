package com.example.opencontribution.contributiontypes.physical

import android.text.style.ClickableSpan
import android.view.View

import kotlinx.coroutines.launch

/**
 * A [ClickableSpan] that runs the page's amount check in the page scope
 */
internal class DepositClickableSpan(
    private val page: PhysicalIndividualPage,
    private val deposit: String
) : ClickableSpan() {

    /**
     * Called when the modifiable text is clicked
     */
    override fun onClick(widget: View) {
        // Validation suspends, so it is launched in the page scope and the click returns at once.
        page.pageScope.launch {
            page.validateAmount()
        }
    }

}

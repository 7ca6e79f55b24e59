/*
 * When the field loses focus, checks the contribution amount against the minimum, read from the
 * shared Ref.IntRef at that moment rather than copied at construction.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View

import kotlin.jvm.internal.Ref

class MinAmountFocusListener(
    private val page: OpenContributionPage,
    private val minAmount: Ref.IntRef
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            page.checkContributionAmount(minAmount.element)
        }
    }

}

/*
 * Singleton function that turns an already inflated view into a PageSendDepositBinding through the
 * generated bind call.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View
import com.example.opencontribution.databinding.PageSendDepositBinding

private object OpenContributionBinder : (View) -> PageSendDepositBinding {
    override fun invoke(view: View): PageSendDepositBinding = PageSendDepositBinding.bind(view)
}

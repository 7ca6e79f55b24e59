/*
 * Reveals the success-order panel and puts the given order text in it.
 */
package com.example.opencontribution.contributiontypes.physical

import android.view.View
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

suspend fun PhysicalIndividualPage.showSuccessOrder(
    binding: PagePhysicalIndividualBinding, successOrder: String
) {
    // Nothing in this function hides the panel again.
    binding.successOrderConstraintLayout.visibility = View.VISIBLE
    binding.successOrderTextView.text = successOrder
}

/*
 * Applies a chosen main accountant: displays it, emits it to the view model, then hides the list
 * and sets the arrow pointing down.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View
import com.example.opencontribution.R

suspend fun OpenContributionPage.showMainAccountant(accountant: String) {
    binding.mainAccountantTextView.text = accountant
    vm.selectedAccountant.emit(accountant)
    binding.mainAccountantRecyclerView.visibility = View.GONE
    binding.mainAccountantImageView.setImageResource(
        R.drawable.ic_arrow_down_white,
    )
}

/*
 * Applies a chosen director: shows it, emits it to the view model, hides the choice list and
 * resets the arrow to point down.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View
import com.example.opencontribution.R

suspend fun OpenContributionPage.showDirector(director: String) {
    binding.directorTextView.text = director
    vm.selectedDirector.emit(director)
    binding.directorRecyclerView.visibility = View.GONE
    binding.directorImageView.setImageResource(
        R.drawable.ic_arrow_down_white,
    )
}

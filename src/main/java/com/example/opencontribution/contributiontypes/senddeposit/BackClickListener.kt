/*
 * Turns a view click into a back press on the fragment's hosting activity.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View

internal class BackClickListener(
    private val fragment: OpenContributionPage.Fragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().onBackPressed()
    }
}

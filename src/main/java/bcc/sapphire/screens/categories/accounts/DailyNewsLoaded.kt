/*
 * Runs when the daily news list arrives. It dismisses the progress dialog, builds the news adapter
 * on the fragment, and wires the pager to that adapter, to a page listener and to the dots
 * indicator.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.ProgressDialog
import bcc.sapphire.R
import bcc.sapphire.network.response.ListNewsID

class DailyNewsLoaded(
    val fragment: AccountsFragment,
    private val progress: ProgressDialog
) :
    (ListNewsID) -> Unit {
    override fun invoke(response: ListNewsID) {
        progress.dismiss()
        // The cast requires the fragment to implement NewsViewPagerAdapter.OnPageSelected, or a
        // ClassCastException is thrown.
        fragment.newsViewPagerAdapter =
            NewsViewPagerAdapter(
                response,
                fragment.requireContext(),
                fragment as NewsViewPagerAdapter.OnPageSelected
            )
        fragment.binding.newsViewPager.setAdapter(fragment.newsViewPagerAdapter)
        fragment.binding.newsViewPager.addOnPageChangeListener(DailyNewsPageListener(this))
        fragment.binding.newsDotsIndicator.attachViewPager(fragment.binding.newsViewPager)

        fragment.binding.newsDotsIndicator.setDotTintRes(R.color.black)
    }

}

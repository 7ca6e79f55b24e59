/*
 * A pager adapter with two fixed pages, history and templates, whose titles come from string
 * resources in the same order. instantiateItem swaps in the fragment the FragmentManager actually
 * returns, which may be a restored instance rather than one created in init. This means
 * onPageSelected calls download(true) on the fragment that is really shown. The casts in
 * onPageSelected rely on index 0 holding FromHistoryFragment and index 1 holding
 * TemplatesFragment.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import bcc.sapphire.R
import bcc.sapphire.screens.categories.transfers.from_history.FromHistoryFragment
import bcc.sapphire.screens.categories.transfers.templates.TemplatesFragment

class TransfersAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val items: Array<String> = arrayOf(
        context.getString(R.string.starbusiness_from_history),
        context.getString(R.string.starbusiness_templates)
    )
    private val categories = ArrayList<Fragment>(2)

    init {
        categories.add(FromHistoryFragment())
        categories.add(TemplatesFragment())
    }

    override fun getItem(position: Int): Fragment = categories[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A restored fragment replaces the one from init here. Without this swap, download would
        // reach a fragment that is not on screen.
        val fragment = super.instantiateItem(container, position) as Fragment
        categories[position] = fragment
        return fragment
    }

    override fun getCount(): Int = categories.size

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position]
    }

    /**
     * Any page other than 0 or 1 is ignored.
     */
    fun onPageSelected(page: Int) {
        when (page) {
            0 -> {
                (categories[0] as FromHistoryFragment).download(true)
            }
            1 -> {
                (categories[1] as TemplatesFragment).download(true)
            }
        }
    }

}

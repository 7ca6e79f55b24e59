package bcc.sapphire.screens.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages the given fragments in order; each tab's title is the one added at the same position.
 */
class TabsPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles = mutableListOf<String>()

    fun addTitle(title: String) {
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}

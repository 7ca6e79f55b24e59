/*
 * Records the selected news page on the fragment; only onPageSelected does any work.
 */
package bcc.sapphire.screens.categories.accounts

import androidx.viewpager.widget.ViewPager

class DailyNewsPageListener(private val outer: DailyNewsLoaded) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(selectedPosition: Int) {
        var position = selectedPosition
        // The adapter must already be set. Selecting the last page stores -1: with count 4, index
        // 3 gives 4 - 1 - 3 - 1 = -1. Every other index is stored as is.
        if (position == outer.fragment.newsViewPagerAdapter!!.count - 1)
            position = outer.fragment.newsViewPagerAdapter!!.count - 1 - position - 1
        outer.fragment.page = position
    }

}

/*
 * Draws one indicator view per page of a ViewPager and highlights the one for the selected page.
 * sync attaches this view as the pager's page listener, registers an adapter observer that
 * rebuilds the row on data changes, and builds it at once. setIndicatorLayout and setIndicators
 * must run before sync, because building inflates vpiLayout and applies the active and inactive
 * backgrounds, which start at -1.
 */
package bcc.sapphire.screens.common

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

class ViewPagerIndicator: LinearLayout, ViewPager.OnPageChangeListener {
    /**
     * Index of the highlighted child; reset to 0 whenever the row is rebuilt, matching the first
     * child's active background.
     */
    private var curViewId: Int = 0
    private lateinit var pager: ViewPager
    private var vpiActive = -1
    private var vpiInactive = -1
    private var vpiLayout = -1
    private var onPageSelected: OnPageSelectedListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    interface OnPageSelectedListener{
        fun onPageSelected(pos: Int)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //do nothing
    }

    override fun onPageSelected(position: Int) {
        // Swaps the highlight from the old child to the new one before recording the index, then
        // tells the optional listener.
        getChildAt(curViewId).setBackgroundResource(vpiInactive)
        getChildAt(position).setBackgroundResource(vpiActive)
        curViewId = position
        onPageSelected?.onPageSelected(position)
    }

    fun setIndicatorLayout(layout: Int) {
        vpiLayout = layout
    }

    fun setIndicators(active: Int, inactive: Int) {
        vpiActive = active
        vpiInactive = inactive
    }

    fun sync(pager: ViewPager) {
        this.pager = pager
        pager.setOnPageChangeListener(this)
        pager.adapter?.registerDataSetObserver(dataObserver(this))
        createIndicators()
    }

    fun sync(pager : ViewPager, pageSelectEvent: OnPageSelectedListener) {
        this.onPageSelected = pageSelectEvent
        sync(pager)
    }

    /**
     * Requires sync to have set pager first; with no adapter the row stays empty, and a count of 0
     * adds no views.
     */
    fun createIndicators() {
        this.removeAllViews()
        curViewId = 0
        if (pager.adapter == null) return
        val NUM_PAGES = this.pager.adapter!!.count

        for (i in 0..NUM_PAGES -1) {
            val container = LayoutInflater.from(context).inflate(vpiLayout, this, false)
            container.setBackgroundResource(
                    if (i == 0)
                        vpiActive
                    else
                        vpiInactive
            )
            this.addView(container)
        }
    }

    // Rebuilds the indicators whenever the adapter data changes
    private class dataObserver(private val container: ViewPagerIndicator) : DataSetObserver() {
        override fun onChanged() {
            container.createIndicators()
        }

        override fun onInvalidated() {
            //do nothing
        }

    }

}

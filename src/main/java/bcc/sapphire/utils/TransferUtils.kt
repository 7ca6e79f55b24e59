package bcc.sapphire.utils

import android.view.View
import android.widget.ExpandableListView

/**
 * Sizes a one-group list that sits in a scroll view: the header alone when collapsed, the header
 * and every child when expanded. From a group click it toggles the group; with keepExpanded it
 * expands it (after the children changed). Returns true, so the click counts as handled.
 */
fun resizeExpList(list: ExpandableListView, baseHeight: Int, keepExpanded: Boolean = false): Boolean {
    val expand = keepExpanded || !list.isGroupExpanded(0)
    if (expand) list.expandGroup(0) else list.collapseGroup(0)
    var height = baseHeight
    val adapter = list.expandableListAdapter
    if (expand && adapter != null && adapter.groupCount > 0) {
        for (i in 0 until adapter.getChildrenCount(0)) {
            val child = adapter.getChildView(0, i, i == adapter.getChildrenCount(0) - 1, null, list)
            child.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height += child.measuredHeight + list.dividerHeight
        }
    }
    list.layoutParams = list.layoutParams.apply { this.height = height }
    return true
}

@JvmName("resizeExpListOf")
fun ExpandableListView.resizeExpList(baseHeight: Int, keepExpanded: Boolean = false) =
    resizeExpList(this, baseHeight, keepExpanded)

/** An amount as an amount field takes it: two decimals, no group spaces ("1234.50"). */
fun Double.formatAmountWithoutSpace(): String = formatSpaceAmount(this).formatAmountWithoutSpace()

/** The payment purpose text for the chosen currency contracts: "№ number от date", one per contract with a number. */
fun List<bcc.sapphire.network.response.CurrencyContractItem>.filterContracts(): String =
    filter { !it.num.isNullOrEmpty() }.joinToString("; ") { "№ ${it.num} от ${it.dateFrom.orEmpty()}" }

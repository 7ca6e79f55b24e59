/*
 * Wires the ordering list RecyclerView to the page's adapter through a linear layout manager.
 */
package bcc.sapphire.orders.orders

import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.orders.databinding.PageOrdersBinding

internal suspend fun OrdersPage.setupOrderingList(binding: PageOrdersBinding) {
    // VERTICAL with reverseLayout false stacks the items top-down, with the first item first.
    binding.orderingListRecyclerView.layoutManager =
        LinearLayoutManager(getUiContext(), LinearLayoutManager.VERTICAL, false)
    binding.orderingListRecyclerView.adapter = adapter
}

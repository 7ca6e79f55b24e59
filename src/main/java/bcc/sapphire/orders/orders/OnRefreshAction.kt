/*
 * Handles swipe-to-refresh by launching work through the page scope that first clears the search
 * text, then signals the view model to refresh.
 */
package bcc.sapphire.orders.orders

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bcc.sapphire.orders.databinding.PageOrdersBinding

internal class OnRefreshAction(
    private val page: OrdersPage,
    private val binding: PageOrdersBinding
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        page.pageScope.launchWhenStarted {
            binding.searchEditText.setText("")
            page.vm.onRefreshing.emit(Unit)
        }
    }
}

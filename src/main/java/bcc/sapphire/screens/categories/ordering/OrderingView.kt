/*
 * Callbacks the ordering presenter drives. The default bodies only toggle the swipe-refresh
 * spinner, so showResult and showError end loading unless an override skips them, while
 * onPrintSuccess and onAccountLoad have no default and must be implemented.
 */
package bcc.sapphire.screens.categories.ordering

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.OrderingResponse
import com.hannesdorfmann.mosby.mvp.MvpView
import java.io.File

interface OrderingView : MvpView {
    var swipeRefreshLayout: SwipeRefreshLayout
    fun showResult(result: OrderingResponse, currency: String) {
        showContent()
    }

    fun showError(message: String) {
        showContent()
    }

    fun showContent() {
        swipeRefreshLayout.isRefreshing = false
    }

    fun showLoading(show: Boolean) {
        swipeRefreshLayout.isRefreshing = show
    }

    fun onPrintSuccess(file: File)
    fun onAccountLoad(response: AccountsResponse)
}

/*
 * MVP view contract whose default methods only toggle progressView: showLoading shows it, and
 * showContent, showData and showError all hide it.
 */
package bcc.sapphire.screens.base

import android.view.View
import com.hannesdorfmann.mosby.mvp.MvpView

interface BaseMvpView : MvpView {
    var progressView: View

    fun <T> loadData(data: T? = null, pullToRefresh: Boolean = false)

    fun showLoading() {
        progressView.visibility = View.VISIBLE
    }

    fun showContent() {
        progressView.visibility = View.GONE
    }

    fun <T> showData(data: T) {
        showContent()
    }

    fun showError(message: String) {
        showContent()
    }
}

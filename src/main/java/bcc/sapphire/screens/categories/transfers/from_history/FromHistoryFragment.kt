/*
 * Shows a paged list of past transfers with pull-to-refresh and scroll-triggered loading, and
 * opens a screen matching each entry's type when it is tapped. The scroll listener, onRefresh and
 * download share page and isNothingLoad: scrolling to the end advances page and fetches, refresh
 * resets page and clears the adapter, and the callbacks either record whether more pages exist or
 * roll page back. The visibility of download_progress serves as the in-flight flag.
 */
package bcc.sapphire.screens.categories.transfers.from_history

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.History
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.adapter.HistoryAdapter
import bcc.sapphire.screens.categories.transfers.conversion.ConversionTransferActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.screens.categories.transfers.templates.TransferFromTemplate
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.fragment_templates.view.*

class FromHistoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HistoryAdapter.OnHistorySelectListener {

    private var page = 1
    // Set after each successful load when the page held fewer than 20 items; while it is true the
    // scroll listener stops fetching.
    private var isNothingLoad = false
    private lateinit var adapter: HistoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_templates
    }

    override fun bind() {
        requireView().swipe_refresh_template.setOnRefreshListener(this)

        adapter = HistoryAdapter(this)
        requireView().templates_list.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        requireView().templates_list.adapter = adapter

        // Loads the next page once the last item becomes visible
        requireView().templates_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                if (manager.findLastVisibleItemPosition() == adapter.itemCount - 1 && !isNothingLoad) {
                    // A visible progress bar means a request is still running, so repeated scroll
                    // events don't increment page twice.
                    if (requireView().download_progress.visibility == View.GONE) {
                        requireView().download_progress.visibility = View.VISIBLE
                        page++
                        download()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    override fun onMadeRelogin() {
        requireView().swipe_refresh_template.isRefreshing = true
        download()
    }

    override fun onHistorySelected(history: History) {
        // Matching is case-insensitive because type is lowercased first, and every unmatched type
        // opens the template transfer screen.
        when (history.type!!.lowercase()) {
            "external.currency.transfer" -> {
                val i = Intent(context, TabicActivity::class.java)
                i.putExtra("extra_data", history.id)
                startActivity(i)
            }
            "internal.currency.convert" -> {
                val i = Intent(context, ConversionTransferActivity::class.java)
                i.putExtra("extra_data", history.id)
                startActivity(i)
            }
            else -> {
                val i = Intent(context, TransferFromTemplate::class.java)
                i.putExtra("extra_data", history.id)
                startActivity(i)
            }
        }
    }

    override fun onRefresh() {
        page = 1
        adapter.clear()
        download()
    }

    // With loadIfEmpty true, the fetch restarts from page 1 only when the list is empty and is
    // skipped otherwise; with false it loads the current page unconditionally.
    fun download(loadIfEmpty: Boolean = false) {
        if (loadIfEmpty) {
            if (adapter.itemCount == 0) {
                page = 1
            } else if (adapter.itemCount > 0) {
                return
            }
        }

        // The swipe spinner appears only for fetches not started by scrolling, because the scroll
        // path has already made the progress bar visible.
        if (requireView().download_progress.visibility == View.GONE) {
            requireView().swipe_refresh_template.isRefreshing = true
        }

        requireView().download_progress.visibility = View.VISIBLE

        App.networkComponent.transfersPresenter().getHistoryTransferList(page, { result -> //Success
            view?.swipe_refresh_template?.isRefreshing = false
            view?.download_progress?.visibility = View.GONE

            // Example: a page of 20 items keeps paging open, while 15 or 0 items marks the end.
            isNothingLoad = (result.isEmpty() || result.size < 20)
            adapter.setItems(result)
        }, { error -> //Error
            view?.swipe_refresh_template?.isRefreshing = false
            // Undoes the scroll increment so the next scroll retries the same page; page 1 is
            // never lowered.
            if (page > 1) page--
            view?.download_progress?.visibility = View.GONE

            if (isAdded) checkInternetConnection(error)
        })
    }

    private fun checkInternetConnection(message: String) {
        // With a network present the server's error text is shown; without one, a generic
        // connection message replaces it.
        if (context!!.checkNetwork()) {
            requireActivity().showMessage(getString(R.string.starbusiness_error), message)
        } else {
            requireActivity().showMessage(getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }
}

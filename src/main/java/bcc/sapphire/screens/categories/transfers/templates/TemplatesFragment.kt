/*
 * Shows a paged list of transfer templates, loading pages from the transfers presenter with
 * pull-to-refresh and an endless-scroll listener. The page counter, the isNothingLoad flag and the
 * visibility of download_progress together decide whether another page is fetched. Scrolling to
 * the last row raises the page and shows the footer progress, and the load callbacks hide it
 * again. A selection with position -1 opens a transfer screen picked by template type; any other
 * position deletes that template and removes its row.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.Template
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.adapter.TemplatesAdapter
import bcc.sapphire.screens.categories.transfers.conversion.ConversionTransferActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.fragment_templates.*
import java.util.Locale

class TemplatesFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, TemplatesAdapter.OnTemplateSelectListener {

    override fun getLayoutId(): Int = R.layout.fragment_templates

    private var page = INITIAL_PAGE
    private lateinit var adapter: TemplatesAdapter
    /**
     * Set after each successful load when the page came back with fewer than TEMPLATES_PER_PAGE
     * items, which stops the scroll listener from asking for more until a later load returns a
     * full page.
     */
    private var isNothingLoad = false

    override fun bind() {
        swipe_refresh_template.setOnRefreshListener(this)

        adapter = TemplatesAdapter(this)
        templates_list.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        templates_list.adapter = adapter

        templates_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager

                if (lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                    // The GONE check keeps a second request from starting while one is in flight,
                    // since onScrolled keeps firing while the last row stays visible.
                    if (!isNothingLoad && download_progress.visibility == View.GONE) {
                        download_progress.visibility = View.VISIBLE
                        page++
                        download()
                    }
                }
            }
        })
    }

    /**
     * After a re-login the current page is requested again, with the swipe spinner shown.
     */
    override fun onMadeRelogin() {
        swipe_refresh_template.isRefreshing = true
        download()
    }

    override fun onTemplateSelected(template: Template, position: Int) {
        // Position -1 means open the template; any other value is taken as the adapter row to
        // delete.
        if (position == -1) {
            // The type is compared in lowercase, and a null type throws here.
            val intent = when (template.type!!.lowercase(Locale.getDefault())) {
                "internal.currency.convert" -> Intent(context, ConversionTransferActivity::class.java)
                "external.currency.transfer" -> Intent(context, TabicActivity::class.java)
                else -> Intent(context, TransferFromTemplate::class.java)
            }
            intent.putExtra("extra_data", template.id)
            intent.putExtra(KEY_TEMPLATES, true)
            startActivity(intent)
        } else {
            getDeleteTemplate(template, position)
        }
    }

    private fun getDeleteTemplate(item: Template, position: Int) {
        val progressDialog = ProgressDialog.show(
            context, getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_deleting_templates)
        )

        // Only the exact currency "KZT" goes to the tenge call; every other currency, null
        // included, goes to the currency call.
        if (item.currency == "KZT") {
            App.networkComponent.transfersPresenter().getDeleteTemplateInTenge(
                item.id, { response ->
                    progressDialog.dismiss()
                    adapter.removeItem(position)
                }, { error ->
                    progressDialog.dismiss()
                    checkInternetConnection(error)
                }
            )
        } else {
            App.networkComponent.transfersPresenter().getDeleteTemplateInCurrency(
                item.id, { response ->
                    progressDialog.dismiss()
                    adapter.removeItem(position)
                }, { error ->
                    progressDialog.dismiss()
                    checkInternetConnection(error)
                }
            )
        }
    }

    override fun onRefresh() {
        // Resetting the page and clearing the adapter before loading makes the result replace the
        // list rather than append to it.
        page = INITIAL_PAGE
        adapter.clear()
        download()
    }

    /**
     * download templates to select for transfers
     */
    fun download(loadIfEmpty: Boolean = false) {
        // With loadIfEmpty, an empty list restarts from page 0 and a non-empty list returns
        // without any request.
        if (loadIfEmpty) {
            when {
                adapter.itemCount == 0 -> page = INITIAL_PAGE
                adapter.itemCount > 0 -> return
            }
        }

        // When the footer progress is already showing for a scroll load, the swipe spinner is not
        // shown as well.
        if (download_progress.visibility == View.GONE) {
            swipe_refresh_template.isRefreshing = true
        }
        App.networkComponent.transfersPresenter().getTemplatesList(page, { result ->
            swipe_refresh_template?.isRefreshing = false
            download_progress?.visibility = View.GONE
            // For example, 20 results keep paging on, while 7 or 0 results turn it off.
            isNothingLoad = result.isEmpty() || result.size < TEMPLATES_PER_PAGE

            // Page 0 replaces the list; later pages are appended.
            when (page) {
                0 -> adapter.setItems(result)
                else -> adapter.addItems(result)
            }

        }, { error ->
            swipe_refresh_template?.isRefreshing = false
            // If a scroll load fails, the page steps back so the next scroll asks for the same
            // page again. For example, a failed page 2 goes back to 1, and the next scroll raises
            // it to 2 once more.
            if (download_progress?.visibility == View.VISIBLE && page > INITIAL_PAGE) page--
            download_progress?.visibility = View.GONE
            checkInternetConnection(error)
        })
    }

    private fun checkInternetConnection(error: String) {
        // When the network is up, the server's error text is shown; otherwise a generic connection
        // message is shown.
        if (checkNetwork(context!!)) {
            showMessage(activity, getString(R.string.starbusiness_error), error)
        } else {
            showMessage(activity, getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted))
        }
    }

    companion object {
        private const val INITIAL_PAGE = 0
        private const val TEMPLATES_PER_PAGE = 20
        /**
         * Public key, set to true on the intents this fragment starts.
         */
        const val KEY_TEMPLATES = "templates"
    }
}

/*
 * Shows a searchable, paged list of tax committees and opens a details screen for a tapped item.
 * Every load goes through loadData, which records the offset and query and asks the preference
 * presenter for one page. Its success callback appends the items and decides whether more pages
 * exist. The shared flag isNothingLoad blocks the scroll listener while a request runs or after
 * the last page, and only a successful full page clears it. A new search or pull-to-refresh
 * empties the adapter and loads from offset 0, while scrolling to the last item loads the next
 * offset.
 */
package bcc.sapphire.screens.reference.tax_committee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.prefs.TaxCommittee
import bcc.sapphire.screens.reference.adapter.TaxCommitteeAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.hideKeyboard
import bcc.sapphire.utils.showMessage
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_tax_committee.*

class TaxCommitteeActivity : AppCompatActivity(), TaxCommitteeAdapter.OnItemSelectedListener {

    // Offset of the most recently requested page; the scroll listener adds 15 to it.
    private var page = 0
    // True while a request runs or after a short last page; while it is true, scrolling to the end
    // requests nothing.
    private var isNothingLoad = true
    // Search query of the current result list; later pages are requested with it.
    private var query: String? = null
    private lateinit var adapter: TaxCommitteeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_committee)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(R.string.starbusiness_tax_committee)

        search_close.setOnClickListener {
            search_clear.performClick()
            tax_committee_list.requestFocus()
        }

        search_clear.setOnClickListener { search_field.setText(null) }

        // Search mode is tied to focus, so search_close and the back key leave it by moving focus
        // to the list.
        search_field.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                supportActionBar?.hide()
                search_close.setImageResource(R.drawable.back)
                search_clear.visibility = View.VISIBLE
                hint.visibility = View.VISIBLE
            } else {
                supportActionBar?.show()
                search_close.setImageResource(R.drawable.icon_search)
                search_clear.visibility = View.GONE
                hint.visibility = View.GONE
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(search_field.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }

        // On the done action the field text is read for loadData before search_close is clicked,
        // because that click empties the field through search_clear. Returning false leaves the
        // action unconsumed.
        search_field.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                search_field.hideKeyboard()
                swipe_refresh.isRefreshing = true
                // Set to true so the scroll listener cannot start a second request while this one
                // runs.
                isNothingLoad = swipe_refresh.isRefreshing
                adapter.clear()
                loadData(0, search_field.text.toString())
                search_close.performClick()
            }
            false
        }

        // Reloads from offset 0 without a query argument, so this.query becomes null for the pages
        // that follow.
        swipe_refresh.setOnRefreshListener {
            isNothingLoad = true
            adapter.clear()
            loadData(0)
        }

        adapter = TaxCommitteeAdapter(this)
        tax_committee_list.requestFocus()
        tax_committee_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        tax_committee_list.adapter = adapter
        tax_committee_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager

                // Fires only when the last adapter item is visible and no request is pending.
                // Setting the flag before loading stops repeated onScrolled calls from requesting
                // the same page twice.
                if (manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && !isNothingLoad) {
                    download_progress.visibility = View.VISIBLE
                    isNothingLoad = true
                    // start is an item offset, as for the correspondents: pages of 15.
                    loadData(page + 15, query)
                }
            }
        })
        swipe_refresh.isRefreshing = true
        loadData(page)
    }

    override fun onBackPressed() {
        // Back first leaves search mode and closes the screen only when the search field has no
        // focus.
        if (search_field.isFocused) search_close.performClick() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onItemSelected(item: TaxCommittee) {
        val intent = Intent(this, TaxCommitteeDetailsActivity::class.java)
        intent.putExtra(const.EXTRA_DATA, item)
        startActivity(intent)
    }

    private fun loadData(page: Int, query: String? = null) {
        this.page = page
        this.query = query
        App.networkComponent.preferencePresenter()
                .getTaxCommittees(page, query, {
                    hideProgress()
                    // A page shorter than 15 items is the last one.
                    isNothingLoad = it.budgets.size < 15
                    adapter.addItems(it.budgets)
                }, { it ->
                    hideProgress()
                    // On failure isNothingLoad stays true, so scrolling requests nothing more
                    // until a later load returns a full page.
                    checkInternetConnection(it)
                })
    }

    private fun hideProgress() {
        // The spinner is active for first loads and the bottom progress view for next pages, so
        // whichever one is showing is the one hidden.
        if (swipe_refresh.isRefreshing) swipe_refresh.isRefreshing = false
        else download_progress.visibility = View.GONE
    }

    private fun checkInternetConnection(message: String?) {
        // When the network check passes, the given message is shown under a general error title;
        // otherwise a fixed connection error is shown.
        if (checkNetwork(this)) showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted))
    }
}

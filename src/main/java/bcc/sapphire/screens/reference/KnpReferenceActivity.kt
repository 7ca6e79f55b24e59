/*
 * Shows a searchable list of payment purpose codes and returns the tapped KNP to the calling
 * activity. The list comes from the intent extra, or from the network when that extra leaves the
 * adapter empty. The fullPreference flag is set once in onCreate and decides whether the initial
 * load and each pull-to-refresh call the preference presenter or just stop the spinner. The
 * SearchView created in onCreateOptionsMenu sends its text to the adapter's filter.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.Const
import bcc.sapphire.screens.reference.adapter.KNPListAdapter
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_knp_reference.*
import kz.landavo.database.entity.KNP

/**
 * Result key for the selected KNP, used alongside Const.EXTRA_DATA, which carries the same object.
 */
const val KEY_KNP_ITEM = "knp_item"

class KnpReferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    companion object {
        /**
         * Intent extra holding a prepared KNP list; when it gives the adapter items, the network
         * load is skipped.
         */
        const val KEY_KNP_LIST = "knp_list"
    }

    private lateinit var adapter: KNPListAdapter
    /**
     * True only when the adapter was still empty after the intent list was applied, so only then
     * is the list fetched from the presenter.
     */
    private var fullPreference: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knp_reference)
        // Set before anything else so that leaving by back or the home button reports
        // RESULT_CANCELED; only an item click replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_payment_purpose_code)

        adapter = KNPListAdapter(this)
        knp_list.adapter = adapter
        adapter.setItems(intent.getParcelableArrayListExtra<KNP>(KEY_KNP_LIST))

        // Example: a caller passing three codes gives count 3, so the flag is false and refreshing
        // only hides the spinner.
        fullPreference = adapter.count == 0

        swipe_refresh_progress.setOnRefreshListener { loadPreference() }
        knp_list.setOnItemClickListener { parent, view, position, id ->
            val data = Intent()
            data.putExtra(Const.EXTRA_DATA, knp_list.adapter.getItem(position) as KNP)
            // The same item is written under two keys, so callers reading either key receive it.
            data.putExtra(KEY_KNP_ITEM, knp_list.adapter.getItem(position) as KNP)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // The spinner is shown before the first load; every branch of loadPreference turns it off
        // again.
        swipe_refresh_progress.isRefreshing = true
        loadPreference()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        // Returning false from the search callbacks lets the SearchView carry out its own default
        // handling after the adapter filters.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filterData(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filterData(newText)
        return false
    }

    override fun onClose(): Boolean {
        // Called without a query when the search view closes, so the adapter uses its no-argument
        // filter form.
        adapter.filterData()
        return false
    }

    /**
     * Both the success and the error callback stop the refresh indicator; on success the adapter's
     * items are replaced by the fetched list, and on error a message dialog is shown.
     */
    private fun loadPreference() {
        if (fullPreference) {
            App.networkComponent
                .preferencePresenter()
                .getKNPList({
                    swipe_refresh_progress.isRefreshing = false
                    adapter.setItems(it)
                }, {
                    swipe_refresh_progress.isRefreshing = false
                    showMessage(this, getString(R.string.starbusiness_error), it)
                })
        } else {
            swipe_refresh_progress.isRefreshing = false
        }
    }

}

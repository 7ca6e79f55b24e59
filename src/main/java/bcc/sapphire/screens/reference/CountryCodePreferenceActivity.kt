/*
 * Lets the user pick a country code from a list that loads from the presenter and can be filtered
 * through a toolbar search view. Tapping a row returns that CountryCode under
 * getConst().EXTRA_DATA with RESULT_OK and closes the screen; otherwise the result stays canceled.
 * Query changes and submits both pass the lowercased text to filterData, while closing the search
 * view calls filterData with no argument. onCreate and pull to refresh both call loadPreference.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.getConst
import bcc.sapphire.screens.reference.adapter.CountryCodeListAdapter
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_knp_reference.*
import kz.landavo.database.entity.CountryCode

class CountryCodePreferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Set in onCreate before any listener or load can touch it.
     */
    private lateinit var adapter: CountryCodeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knp_reference)
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setTitle(R.string.starbusiness_country_code)

        adapter = CountryCodeListAdapter(this)
        knp_list.adapter = adapter
        swipe_refresh_progress.setOnRefreshListener { loadPreference() }

        // Reads row i back from the adapter and casts it to CountryCode for the result.
        knp_list.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            val intent = Intent()
            intent.putExtra(getConst().EXTRA_DATA, knp_list.adapter.getItem(i) as CountryCode)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The spinner is switched on here because loadPreference does not do it; a pull gesture
        // turns it on by itself.
        swipe_refresh_progress.isRefreshing = true
        loadPreference()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        (MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            // Shows the search field expanded instead of as an icon.
            setIconifiedByDefault(false)
            setOnQueryTextListener(this@CountryCodePreferenceActivity)
            setOnCloseListener(this@CountryCodePreferenceActivity)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filterData(query?.lowercase())
        // Returning false leaves the search view's default handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filterData(newText?.lowercase())
        return false
    }

    override fun onClose(): Boolean {
        adapter.filterData()
        return false
    }

    private fun loadPreference() {
        App.networkComponent.preferencePresenter().getCountryCodeList(
                { result ->
                    swipe_refresh_progress.isRefreshing = false
                    // An empty result leaves the rows already shown unchanged.
                    if (result.isNotEmpty()) {
                        adapter.setItems(result)
                    }
                },
                {
                    swipe_refresh_progress.isRefreshing = false
                    showMessage(this, getString(R.string.starbusiness_error), it)
                }
        )
    }
}

/*
 * Shows one of two bank lists, chosen by a radio group, in a shared RecyclerView, and filters it
 * from a toolbar search box. Items come from the preference presenter on the app's network
 * component and stay cached in the two adapters, so loadData fetches only when the chosen adapter
 * is still empty. The swipe-refresh spinner is turned on by callers and turned off by loadData or
 * its result callbacks. Search callbacks pick their filter target by the adapter currently
 * attached to the list.
 */
package bcc.sapphire.screens.reference

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.reference.adapter.InternationalBanksAdapter
import bcc.sapphire.screens.reference.adapter.KZBanksAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_banks_preference.*

class BanksPreferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    // Both adapters live as long as the activity, so switching tabs back and forth keeps already
    // loaded items.
    private var adapterKZBanks = KZBanksAdapter()
    private var adapterInBanks = InternationalBanksAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_banks_preference)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_prefs_banks)
        toolbar.setNavigationOnClickListener {
            finish()
        }


        // Every change of the checked button reloads; the spinner is turned on first because
        // loadData only ever turns it off.
        group_banks.setOnCheckedChangeListener { _, _ ->
            swipe_refresh.isRefreshing = true
            loadData()
        }
        // A pull on a list that already has items does not refetch: loadData sees itemCount above
        // 0 and just stops the spinner.
        swipe_refresh.setOnRefreshListener { loadData() }

        banks_list.requestFocus()
        banks_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The KZ adapter is attached before the first loadData, matching its branch.
        banks_list.adapter = adapterKZBanks


        swipe_refresh.isRefreshing = true
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView

        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {

        // Any adapter that is not the KZ one is treated as the international list.
        if (banks_list.adapter !is KZBanksAdapter) {
            adapterInBanks.filterData(query)
        } else {
            adapterKZBanks.filterData(query)
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        if (banks_list.adapter !is KZBanksAdapter) {
            adapterInBanks.filterData(newText)
        } else {
            adapterKZBanks.filterData(newText)
        }

        return false
    }

    override fun onClose(): Boolean {
        if (banks_list.adapter !is KZBanksAdapter) {
            // Called with no query argument when the search view closes.
            adapterInBanks.filterData()
        } else {
            adapterKZBanks.filterData()
        }

        return false
    }


    private fun loadData() {
        // When neither known button id is checked, no branch runs and the spinner is left as it
        // was.
        when (group_banks.checkedRadioButtonId) {
            R.id.rb_banks_kz -> {
                // Reassigning only when the type differs avoids resetting the list when it already
                // shows this adapter.
                if (banks_list.adapter !is KZBanksAdapter) {
                    banks_list.adapter = adapterKZBanks
                }

                // For example, switching back to KZ after its 20 banks were loaded stops the
                // spinner and returns without a network call.
                if (adapterKZBanks.itemCount > 0) {
                    swipe_refresh.isRefreshing = false
                    return
                }

                App.networkComponent.preferencePresenter().run {
                    // Both callbacks stop the spinner; success fills the adapter, failure passes
                    // the message on to checkInternetConnection.
                    getBankList({
                        swipe_refresh.isRefreshing = false
                        adapterKZBanks.setItems(it)
                    }, {
                        swipe_refresh.isRefreshing = false
                        checkInternetConnection(it)
                    })
                }
            }
            R.id.rb_banks_international -> {
                if (banks_list.adapter !is InternationalBanksAdapter) {
                    banks_list.adapter = adapterInBanks
                }

                if (adapterInBanks.itemCount > 0) {
                    swipe_refresh.isRefreshing = false
                    return
                }

                App.networkComponent.preferencePresenter().run {
                    // The leading parameter keeps its default value
                    getForeignBank(onResult = {
                        swipe_refresh.isRefreshing = false
                        adapterInBanks.setItems(it)
                    }, onError = {
                        swipe_refresh.isRefreshing = false
                        checkInternetConnection(it)
                    })
                }
            }
        }

    }

    // With a network present the error text from the presenter is shown; without one a generic
    // connection-aborted message replaces it.
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(this,
                        getString(R.string.starbusiness_connection_error),
                        getString(R.string.starbusiness_connection_aborted))
        }
    }
}

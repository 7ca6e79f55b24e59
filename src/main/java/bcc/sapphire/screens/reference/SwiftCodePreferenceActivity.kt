/*
 * Lets the user pick a ForeignBank from a list loaded through the preference presenter and returns
 * it to the caller under extra_data. The full list loads on start, on pull-to-refresh and when
 * clear_search is tapped. Each edit of query_search requests a server search instead. Both
 * requests stop the spinner and either replace the adapter's items or route the error text to
 * checkInternetConnection. The SearchView callbacks only filter the adapter's current items
 * locally.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.prefs.ForeignBank
import bcc.sapphire.screens.reference.adapter.SwiftCodeAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_knp_reference.*

class SwiftCodePreferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private lateinit var adapter: SwiftCodeAdapter

    private var fullPreference = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_knp_reference)

        linearLayout.visibility = View.VISIBLE

        // Stays the result unless an item is tapped, so closing by the home button or back returns
        // a cancel.
        setResult(Activity.RESULT_CANCELED)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_reference_swift_code)

        adapter = SwiftCodeAdapter(this@SwiftCodePreferenceActivity)
        knp_list.adapter = adapter
        fullPreference = adapter.count == 0

        swipe_refresh_progress.setOnRefreshListener { loadPreference() }

        knp_list.setOnItemClickListener { _, _, i, _ ->
            val intent = Intent()

            const

            // The cast assumes every adapter item is a ForeignBank; the tapped one is returned
            // under extra_data.
            intent.putExtra("extra_data", knp_list.adapter.getItem(i) as ForeignBank)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        query_search.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // The spinner and clear button appear only from two characters up. The search
                // below still runs for shorter text, so typing "a" sends a search for "a" with no
                // spinner shown.
                if (text!!.length >= 2) {
                    swipe_refresh_progress.isRefreshing = true
                    clear_search.visibility = View.VISIBLE
                } else {
                    clear_search.visibility = View.GONE
                }
                loadSearchedPreference(text.toString())
            }

        })
        // setText(null) also fires onTextChanged, which sends a search with an empty query before
        // the full list is requested.
        clear_search.setOnClickListener {
            query_search.setText(null)
            swipe_refresh_progress.isRefreshing = true
            loadPreference()
        }

        swipe_refresh_progress.isRefreshing = true
        loadPreference()
    }

    // Runs a server search for the typed text. A successful result replaces the whole adapter
    // content rather than merging with it.
    private fun loadSearchedPreference(swiftCode: String) {
        App.networkComponent.preferencePresenter()
                .getSearchForeignBank(swiftCode, {
                    swipe_refresh_progress.isRefreshing = false
                    adapter.setItems(it)
                }, { error ->
                    swipe_refresh_progress.isRefreshing = false
                    checkInternetConnection(error)
                })
    }

    // The home id comes from the action bar set up in onCreate, and super is still called after
    // finishing.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    // Filters the loaded items locally by the lowercased query; returning false leaves the
    // SearchView's default handling in place.
    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filterData(query?.lowercase())
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filterData(newText?.lowercase())
        return false
    }

    // Calls filterData with its default argument; returning false lets the SearchView clear and
    // close as usual.
    override fun onClose(): Boolean {
        adapter.filterData()
        return false
    }

    // Requests the full foreign bank list with the same success and error handling as the search.
    private fun loadPreference() {
        App.networkComponent.preferencePresenter()
                .getForeignBank(onResult = {
                    swipe_refresh_progress.isRefreshing = false
                    adapter.setItems(it)
                }, onError = { error ->
                    swipe_refresh_progress.isRefreshing = false
                    checkInternetConnection(error)
                })
    }

    private fun checkInternetConnection(message: String) {
        // With a network present the server's message is shown; otherwise a fixed
        // connection-aborted notice replaces it.
        if (checkNetwork(this)) showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}

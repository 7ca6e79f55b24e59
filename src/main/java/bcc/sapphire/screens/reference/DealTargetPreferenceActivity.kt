/*
 * Shows a searchable, pull-to-refresh list of CountryCode entries fetched by getDealTargetList and
 * returns the tapped entry to the caller as an activity result. onCreate reads the incoming
 * ConversionData, wires the list, refresh gesture and tap handler, then starts the first load. The
 * options menu adds a SearchView whose listeners send the typed text to the adapter's filter.
 * loadPreference is the only fetch path, used at start and on each swipe, and both of its
 * callbacks stop the spinner before filling the list or reporting an error.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.transfers.ConversionData
import bcc.sapphire.screens.reference.adapter.CountryCodeListAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kz.landavo.database.entity.CountryCode

class DealTargetPreferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    /**
     * Receives fetched items and search text; it is nullable, so every call goes through ?.
     */
    private var adapter: CountryCodeListAdapter? = null
    /**
     * Read from the launching intent's EXTRA_DATA and passed unchanged to every fetch; it stays
     * null if the caller sent none.
     */
    private var conversionData: ConversionData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knp_reference)
        // Set first so that leaving by back or the home button reports a cancel; only an item tap
        // replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        val intent = intent
        conversionData = intent.getParcelableExtra(const.EXTRA_DATA)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_deal_target)
        adapter = CountryCodeListAdapter(this)
        findViewById<ListView>(R.id.knp_list).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).setOnRefreshListener {
            loadPreference()
        }
        findViewById<ListView>(R.id.knp_list).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                val intent = Intent()
                // The chosen CountryCode goes back under the same EXTRA_DATA key the caller used
                // to send ConversionData.
                intent.putExtra(
                    const.EXTRA_DATA,
                    findViewById<ListView>(R.id.knp_list).adapter.getItem(position) as CountryCode
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        // Turned on by hand for the first load, because calling loadPreference directly does not
        // show the refresh indicator.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = true
        loadPreference()
    }

    //Обработчик создания Меню
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Keeps the search field expanded in the toolbar instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    //Обработчик нажатий в Меню
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up arrow closes the screen while the result is still RESULT_CANCELED.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    //Обработчик события нажатия кнопки Поиск в  Меню
    override fun onQueryTextSubmit(query: String?): Boolean {
        // The query is lowercased before filtering, so "ABC" filters as "abc"; a null query stays
        // null. Returning false leaves SearchView its default submit handling.
        adapter?.filterData(query?.lowercase())
        return false
    }

    //Обработчик события ввода текста в Меню
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter?.filterData(newText?.lowercase())
        return false
    }

    //Обработчик события нажатия кнопки очистки в Меню
    override fun onClose(): Boolean {
        // Clearing the search calls filterData with no argument; false lets SearchView clear and
        // close as usual.
        adapter?.filterData()
        return false
    }

    //Запрос данных
    private fun loadPreference() {
        App.networkComponent.preferencePresenter().getDealTargetList(conversionData, {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = false
            // An empty response leaves the items already in the adapter in place, for example the
            // old rows after a swipe refresh.
            if(it.isNotEmpty()) adapter?.setItems(it)
        }, {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = false
            checkInternetConnection(it)

        })
    }

    //Обработка ошибки
    private fun checkInternetConnection(message: String) {
        // With a network present the failure message is shown as received; otherwise a fixed
        // connection message replaces it.
        if(checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}

/*
 * Lists KBK entries in a searchable, pull-to-refresh view and hands the tapped entry back to the
 * caller as an activity result. onCreate builds the adapter, list, refresh gesture and tap
 * handler, then runs the first fetch with the spinner on. The toolbar SearchView sends every text
 * change, submit and close to the adapter's filter. loadPreference is shared by the first load and
 * each swipe, and both of its callbacks clear the spinner before showing data or an error. No
 * input extras are read, and the result stays RESULT_CANCELED unless a row is tapped.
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
import bcc.sapphire.screens.reference.adapter.KBKListAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kz.landavo.database.entity.KBK

class KBKReferenceActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    /**
     * Assigned in onCreate before the menu or any load callback uses it; any access before that
     * would throw.
     */
    private lateinit var adapter: KBKListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knp_reference)
        // Default result, so back or up navigation reports a cancel.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_budget_org_code)
        adapter = KBKListAdapter(this)
        findViewById<ListView>(R.id.knp_list).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).setOnRefreshListener {
            loadPreference()
        }
        findViewById<ListView>(R.id.knp_list).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                val intent = Intent()
                // Returns the KBK at the tapped position under EXTRA_DATA, then finishes so the
                // caller receives it.
                intent.putExtra(
                    const.EXTRA_DATA,
                    findViewById<ListView>(R.id.knp_list).adapter.getItem(position) as KBK
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        // Shown by hand for the first fetch, since a direct loadPreference call does not start the
        // indicator.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = true
        loadPreference()
    }

    //Обработчик создания Меню
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView =
            MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Keeps the search field open rather than showing only an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    //Обработчик нажатий в Меню
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes on the up arrow with the cancel result set earlier.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    //Обработчик события нажатия кнопки Поиск в  Меню
    override fun onQueryTextSubmit(query: String?): Boolean {
        // The query reaches the filter with its case unchanged; false keeps SearchView's default
        // submit action.
        adapter.filterData(query)

        return false
    }

    //Обработчик события ввода текста в Меню
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filterData(newText)
        return false
    }

    //Обработчик события нажатия кнопки очистки в Меню
    override fun onClose(): Boolean {
        // Clearing the search calls filterData with no argument.
        adapter.filterData()
        return false
    }

    //Запрос данных
    private fun loadPreference() {
        App.networkComponent.preferencePresenter().getKBKList({
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = false
            // On an empty list the adapter keeps whatever it showed before.
            if (it.isNotEmpty()) adapter.setItems(it)
        }, {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress).isRefreshing = false
            checkInternetConnection(it)
        })
    }

    //Обработка ошибки
    private fun checkInternetConnection(message: String?) {
        // When the network is up, the possibly null message is passed to showMessage as is;
        // without a network a fixed connection text is shown instead.
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else
            showMessage(
                this,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }
}

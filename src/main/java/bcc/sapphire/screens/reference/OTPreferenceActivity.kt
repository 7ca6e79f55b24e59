/*
 * Lets the user pick an operation type code from a fixed list of fifteen entries, S01 to S15, each
 * with a localized label. It uses the same layout and adapter as the KNP screen and returns the
 * choice as a KNP through Const.EXTRA_DATA. The base class supplies the layout through
 * getLayoutId, and setup happens in onBaseInit. Nothing is fetched from the network, so
 * pull-to-refresh only clears the spinner. Search text is lowercased before it reaches the
 * adapter's filter.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import bcc.sapphire.R
import bcc.sapphire.base.Const
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.reference.adapter.KNPListAdapter
import kotlinx.android.synthetic.main.activity_knp_reference.*
import kz.landavo.database.entity.KNP

class OTPreferenceActivity : BaseActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private lateinit var adapter: KNPListAdapter

    /**
     * Uses the same layout as KnpReferenceActivity, which is where the synthetic toolbar, knp_list
     * and swipe_refresh_progress references come from.
     */
    override fun getLayoutId(): Int = R.layout.activity_knp_reference

    override fun onBaseInit() {
        // Keeps the result as cancelled unless an item is tapped.
        setResult(Activity.RESULT_CANCELED)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_operation_type_code_2)

        // The capacity of 15 matches the number of codes added below, so the list does not grow
        // while it is filled.
        val listItem = ArrayList<KNP>(15)

        listItem.add(KNP("S01", getString(R.string.starbusiness_op_s01)))
        listItem.add(KNP("S02", getString(R.string.starbusiness_op_s02)))
        listItem.add(KNP("S03", getString(R.string.starbusiness_op_s03)))
        listItem.add(KNP("S04", getString(R.string.starbusiness_op_s04)))
        listItem.add(KNP("S05", getString(R.string.starbusiness_op_s05)))
        listItem.add(KNP("S06", getString(R.string.starbusiness_op_s06)))
        listItem.add(KNP("S07", getString(R.string.starbusiness_op_s07)))
        listItem.add(KNP("S08", getString(R.string.starbusiness_op_s08)))
        listItem.add(KNP("S09", getString(R.string.starbusiness_op_s09)))
        listItem.add(KNP("S10", getString(R.string.starbusiness_op_s10)))
        listItem.add(KNP("S11", getString(R.string.starbusiness_op_s11)))
        listItem.add(KNP("S12", getString(R.string.starbusiness_op_s12)))
        listItem.add(KNP("S13", getString(R.string.starbusiness_op_s13)))
        listItem.add(KNP("S14", getString(R.string.starbusiness_op_s14)))
        listItem.add(KNP("S15", getString(R.string.starbusiness_op_s15)))

        adapter = KNPListAdapter(this)
        knp_list.adapter = adapter
        adapter.setItems(listItem)

        // The list is local and has nothing to reload, so a refresh gesture just hides the
        // indicator straight away.
        swipe_refresh_progress.setOnRefreshListener { swipe_refresh_progress.isRefreshing = false }
        knp_list.setOnItemClickListener { parent, view, position, id ->
            val data = Intent()
            // Only Const.EXTRA_DATA is set here; unlike the KNP screen, KEY_KNP_ITEM is not added,
            // so callers must read the result by EXTRA_DATA.
            data.putExtra(Const.EXTRA_DATA, knp_list.adapter.getItem(position) as KNP)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_centralize_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.branch_search)) as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes with the result still set to cancelled, then still passes the item on to
            // the superclass.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // lowercase() uses the invariant locale, so a query such as "S01" reaches the filter as
        // "s01". KnpReferenceActivity passes the text unchanged.
        adapter.filterData(query?.lowercase())
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filterData(newText?.lowercase())
        return false
    }

    /**
     * The close callback clears the filter through the no-argument call and returns false, so the
     * SearchView still does its default close handling.
     */
    override fun onClose(): Boolean {
        adapter.filterData()
        return false
    }

}

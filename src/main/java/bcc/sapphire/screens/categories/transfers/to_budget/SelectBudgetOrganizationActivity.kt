/*
 * Lets the user pick a budget organization from a list loaded through the preference presenter,
 * with a search field that queries the server as the text changes. The incoming IIN is stored in
 * budgetOrg and passed with each full list to the adapter. A tapped item replaces budgetOrg, and
 * save returns it under KEY_BUDGET_ORGANIZATION with RESULT_OK; leaving any other way gives
 * RESULT_CANCELED. searchRequestId discards responses that arrive after a newer request started,
 * and budgetOrganizationList keeps the last full list so that clearing the search restores it
 * without a request.
 */
package bcc.sapphire.screens.categories.transfers.to_budget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.BudgetOrganization
import bcc.sapphire.network.response.BudgetOrganizationResponse
import bcc.sapphire.screens.categories.transfers.adapter.BudgetOrganizationAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class SelectBudgetOrganizationActivity : AppCompatActivity(), BudgetOrganizationAdapter.OnItemSelectedListener {

    /**
     * What save returns: it holds only the caller's IIN until onItemSelected replaces it with a
     * tapped item.
     */
    private var budgetOrg: BudgetOrganization = BudgetOrganization()
    private var adapter: BudgetOrganizationAdapter = BudgetOrganizationAdapter(this)
    /**
     * Copy of the last full (non-search) list; it is restored when the search field is emptied.
     */
    private var budgetOrganizationList: ArrayList<BudgetOrganization> = arrayListOf()

    /**
     * Last non-empty search text; loadReference sends it with each request.
     */
    private var searchText = ""

    /**
     * Each request takes the next value, and clearing the search also increments it. Example: the
     * search "a" gets 3 and "ab" gets 4; if the response for 3 arrives last, 3 != 4 and it is
     * ignored.
     */
    private var searchRequestId = 0

    companion object {
        const val KEY_BUDGET_ORGANIZATION = "budget_organization"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transfer_banks_list)

        // Set first so that back, home or any exit other than save reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.starbusiness_budget_organization)

        // The caller must supply budget_organization_iden; a missing extra throws a
        // NullPointerException here.
        budgetOrg.iin = intent.getStringExtra("budget_organization_iden")!!

        findViewById<RecyclerView>(R.id.bank_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.bank_list).adapter = adapter

        findViewById<TextView>(R.id.hint).text = getString(R.string.starbusiness_hint_search_budget_organization)
        findViewById<Button>(R.id.btn_continue).setText(R.string.starbusiness_save)

        findViewById<RecyclerView>(R.id.bank_list).requestFocus()

        // The first full load starts before the listeners are attached.
        loadReference(false)

        setListeners()

    }

    private fun setListeners() {

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_bank).setOnRefreshListener { loadReference(false)}

        findViewById<ImageView>(R.id.search_close).setOnClickListener {
            // Clears the search by clicking the clear button, so its listener and the text watcher
            // run, then moves focus back to the list.
            findViewById<ImageView>(R.id.search_clear).performClick(); findViewById<RecyclerView>(R.id.bank_list).requestFocus()
        }
        // setText(null) empties the field, which fires onTextChanged with empty text and restores
        // the cached list.
        findViewById<ImageView>(R.id.search_clear).setOnClickListener { findViewById<EditText>(R.id.search_field).setText(null) }

        findViewById<EditText>(R.id.search_field).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptied field: the increment makes any pending search response stale. If the
                // cache has no items yet, the adapter is left as it is.
                if (TextUtils.isEmpty(s)) {
                    searchRequestId++
                    if (budgetOrganizationList.size > 0) {
                        adapter.setItems(budgetOrganizationList, budgetOrg.iin)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // Each non-empty change sends its own request; only the latest one can update
                    // the adapter.
                    searchText = s.toString()
                    loadReference(true)

                }
            }
        })

        findViewById<Button>(R.id.btn_continue).setOnClickListener {

            // Hides the keyboard before the screen closes.
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.search_field).windowToken, 0)
            }

            val intent = Intent()
            // If no item was tapped, this is the object that holds only the incoming IIN.
            intent.putExtra(KEY_BUDGET_ORGANIZATION, budgetOrg as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Home finishes the screen, then falls through to the superclass result.
            android.R.id.home -> { finish() }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onItemSelected(item: BudgetOrganization) {

        budgetOrg = item

        // The continue area is shown on the first selection and then stays visible.
        if (findViewById<LinearLayout>(R.id.continue_layout).visibility == View.GONE) {
            findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE
        }

    }

    private fun loadReference(search: Boolean) {

        // The refresh spinner turns on for every request and turns off in both the success and the
        // error callback.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_bank).isRefreshing = true

        // Pre-increment: the lambdas capture this request's id, which is compared with the counter
        // when the response arrives.
        val requestId = ++searchRequestId
        val preferencePresenter = App.networkComponent.preferencePresenter()
        preferencePresenter.getBudgetOrganizations(search, searchText, { budgetOrgResponse: BudgetOrganizationResponse ->

            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_bank).isRefreshing = false

            Log.e("organization size", budgetOrgResponse.budgetOrgList.size.toString())

            if (search) {
                if (requestId == searchRequestId) {
                    adapter.searchResults(budgetOrgResponse.budgetOrgList)
                }
            } else {
                // The adapter changes only if no newer request has started, e.g. the user typed
                // during a refresh; the cache below is refreshed either way.
                if (requestId == searchRequestId) {
                    adapter.setItems(budgetOrgResponse.budgetOrgList, budgetOrg.iin)
                }
                // a refresh reloads the full list, so the cached copy is replaced
                budgetOrganizationList.clear()
                budgetOrganizationList.addAll(budgetOrgResponse.budgetOrgList)
            }

        }, { text: String? ->
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_bank).isRefreshing = false
            // A null error text is shown as an empty message.
            checkInternetConnection(text.orEmpty())
        })

    }

    private fun checkInternetConnection(message: String) {

        // With a network connection, the server's message is shown under the error title; without
        // one, a fixed connection-aborted message is shown.
        if (checkNetwork(this@SelectBudgetOrganizationActivity)) {

            showMessage(this, getString(R.string.starbusiness_error), message)

        } else {

            showMessage(
                this,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )

        }
    }

}

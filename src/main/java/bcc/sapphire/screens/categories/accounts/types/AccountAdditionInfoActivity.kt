/*
 * Shows either card-index or debt details for one account, with pull-to-refresh. onCreate builds
 * the request options: today's date, the account number from the "account" extra (empty if
 * absent), and a type chosen by comparing the toolbar title with the card-index string. It then
 * creates the adapter using the same comparison and loads the data. loadData sends the options to
 * the accounts presenter and shows the matching list, an empty-state message, or an error.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.accounts.types.adapter.AccountAdditionInfoAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

import kotlinx.android.synthetic.main.activity_list.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class AccountAdditionInfoActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the "type" option and matched again in loadData to decide which list in the response
     * is shown.
     */
    private val cardIndex = "card"
    private val debt = "dept"

    /**
     * The same options are sent on every load, including refreshes; all three keys are set once in
     * onCreate.
     */
    private var defaultOptions: HashMap<String, String> = HashMap(3)
    private lateinit var adapter: AccountAdditionInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)

        setSupportActionBar(findViewById(R.id.toolbar))

        // The caller's title also decides the mode below: only an exact match with the card-index
        // string gives card mode, and any other title, or none, gives debt mode.
        supportActionBar?.title = intent.getStringExtra("title")

        // Определение текущей даты
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val date = Date(System.currentTimeMillis())
        // Formatted as day.month.four-digit year in the default locale; it is fixed when the
        // screen is created, so later refreshes send the same date.
        defaultOptions["stateDate"] = format.format(date)

        // Номер счета из полученной формы
        val account = intent.getParcelableExtra<Accounts>("account")?.account ?: ""
        defaultOptions["stateAccount"] = account

        // Тип
        defaultOptions["type"] =
            if (supportActionBar!!.title == getString(R.string.starbusiness_card_index)) cardIndex else debt

        // The adapter gets the mode from the same title check, so its rows match the list type
        // requested.
        adapter = AccountAdditionInfoAdapter(
            supportActionBar!!.title == getString(R.string.starbusiness_card_index)
        )
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter

        swipe_refresh.setOnRefreshListener(this)

        loadData()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home closes the screen, but the call still goes to super and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        loadData()
    }

    private fun loadData() {
        // Both callbacks below turn the spinner off again.
        swipe_refresh.isRefreshing = true
        App.networkComponent.accountsPresenter().getCardOrDebtDetails(defaultOptions,
            {
                swipe_refresh.isRefreshing = false
                when (defaultOptions.getValue("type")) {
                    cardIndex -> {
                        // A null or empty list replaces the content with the message and hides the
                        // refresh layout, so from this state the list cannot be pulled to refresh
                        // again.
                        if (it.cards.isNullOrEmpty()) {
                            no_debt.visibility = View.VISIBLE
                            this.no_debt.setText(R.string.starbusiness_no_cardindex)
                            swipe_refresh.visibility = View.GONE
                        } else
                            adapter.setItems(it.cards!!)
                    }
                    debt -> {
                        if (it.debts.isNullOrEmpty()) {
                            no_debt.visibility = View.VISIBLE
                            this.no_debt.setText(R.string.starbusiness_no_debt)
                            swipe_refresh.visibility = View.GONE
                        } else
                            adapter.setItems(it.debts!!)
                    }
                }
            }, {
                swipe_refresh.isRefreshing = false
                this.checkInternetConnection(it)
            }
        )
    }

    /**
     * With a network available, the server's message is shown under a generic error title; without
     * one, a fixed connection-aborted text is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }

}

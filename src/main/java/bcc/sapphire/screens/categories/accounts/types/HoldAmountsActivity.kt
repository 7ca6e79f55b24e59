/*
 * Lists the amounts blocked on a card. onCreate reads the account and the cards flag from the
 * intent, shows the total hold in the toolbar subtitle, wires the list and pull-to-refresh, and
 * then calls loadData. Each refresh calls loadData again, which requests the hold amounts by
 * card_idn and hands blockAmounts to the adapter. The spinner is switched on before each request
 * and off in both callbacks.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.accounts.types.adapter.HoldAmountsAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage

class HoldAmountsActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var account: Accounts? = null
    private var adapter = HoldAmountsAdapter()

    private var isFromCardsActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        isFromCardsActivity = intent.getBooleanExtra("keyIsFromCardsActivity", false)
        // Read before the toolbar is set up, because the subtitle is built from its hold and
        // card_currency.
        account = intent.getParcelableExtra("account")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = getString(R.string.starbusiness_blocked_amounts)
        // Without an account, the subtitle formats 0.0 with an empty currency.
        supportActionBar!!.subtitle = formatSpaceAmount(
                account?.hold ?: 0.0,
                account?.card_currency ?: "")

        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        loadData()
    }

    override fun onBackPressed() {
        if (isFromCardsActivity) setResult(147)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button goes through onBackPressed, so result code 147 is still set
        // when the flag is true.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() = loadData()

    private fun loadData() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true

        // A missing account or card_idn sends an empty string as the card id.
        App.networkComponent.accountsPresenter().getHoldAmounts(account?.card_idn ?: "", { result ->
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            adapter.setItems(result.blockAmounts)

        }, { error ->
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            checkInternetConnection(error)
        })
    }

    private fun checkInternetConnection(message: String) {
        // With a network connection the server message is shown; otherwise a fixed
        // connection-aborted message is shown.
        if (checkNetwork()) showMessage(getString(R.string.starbusiness_error), message)
        else showMessage(getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}

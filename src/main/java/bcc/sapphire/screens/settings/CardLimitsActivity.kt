/*
 * Lists the card limits of the account passed in the intent and lets the user open one in
 * CardLimitsSetupActivity. onCreate wires the RecyclerView to the adapter and calls loadData,
 * which fetches the limits through the accounts presenter behind a progress dialog. Selecting a
 * row starts the setup screen with request code 1708, and only a RESULT_OK return for that code
 * triggers a reload.
 */
package bcc.sapphire.screens.settings

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.CardLimit
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.settings.adapter.CardLimitsAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class CardLimitsActivity : AppCompatActivity(),
        CardLimitsAdapter.OnCardLimitSelectListener {
    companion object {
        const val KEY_CARD_LIMIT = "card_limit"
    }

    private var account: Accounts? = null

    private var isFromCardsActivity: Boolean = false

    /**
     * The adapter is built at construction with this activity as its row-selection listener, so
     * taps arrive in onCardLimitSelect.
     */
    private var adapter = CardLimitsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_limits)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // This may be null, and loadData then requests limits with an empty card id.
        account = intent.getParcelableExtra("account")
        isFromCardsActivity = intent.getBooleanExtra("keyIsFromCardsActivity", false)
        findViewById<RecyclerView>(R.id.cardLimitList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.cardLimitList).adapter = adapter
        loadData()
    }


    override fun onBackPressed() {
        if (isFromCardsActivity) {
            // The caller gets result code 147 only when this screen was launched with
            // keyIsFromCardsActivity set to true.
            setResult(147)
        }
        super.onBackPressed()
    }

    override fun onCardLimitSelect(item: CardLimit) {
        startActivityForResult(Intent(this, CardLimitsSetupActivity::class.java).apply {
            putExtra("account", account)
            // The setup screen receives both the account and the chosen limit, and a RESULT_OK
            // return from it makes onActivityResult reload the list.
            putExtra(KEY_CARD_LIMIT, item)
        }, 1708)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1708 && resultCode == Activity.RESULT_OK)
            loadData()
    }

    private fun loadData() {
        val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_data_load), getString(R.string.starbusiness_cards_limits))
        // Both callbacks dismiss the dialog first. On success it.limits goes to the adapter, and
        // on failure the error text is passed on.
        App.networkComponent.accountsPresenter().getCardLimits(account?.card_idn ?: "", {
            dialog.dismiss()
            adapter.setItems(it.limits)
        }, {
            dialog.dismiss()
            checkInternetConnection(it)
        })
    }

    /**
     * With a network present, the given message is shown under the error title. Without one, the
     * message is dropped and the generic connection-aborted text is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}

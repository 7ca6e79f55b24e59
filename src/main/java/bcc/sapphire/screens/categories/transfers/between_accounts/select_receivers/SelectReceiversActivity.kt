/*
 * Data flows from getRegister into ReceiversAdapter, which reports taps back through
 * onReceiverSelected. That callback deletes a row (and reloads), opens the amount screen for a
 * newly ticked row, or unticks a row locally. onActivityResult applies the amount (1702) or
 * new-receiver (1703) results to the adapter, using editedPosition saved before the launch. After
 * every change showTotals recounts the checked rows, and returnSelected turns those same rows into
 * ReceiverInfo results.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.screens.categories.transfers.OnReceiverSelectEvent
import bcc.sapphire.screens.categories.transfers.adapter.ReceiversAdapter
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage

/**
 * These are result extra keys for the caller, and returnSelected fills all four.
 */
const val KEY_SELECTED_COUNT = "selected_count"

const val KEY_SELECTED_AMOUNT = "selected_amount"

const val KEY_SELECTED_RECEIVERS = "selected_receivers"

const val KEY_NEW_SELECTED_RECEIVERS = "new_selected_received"

/**
 * Picks the receivers of a registry transfer from the client's register (getRegister by pay type):
 * ticking a receiver asks its amount (AddAmountActivity), a new one is added through
 * AddNewReceiverActivity. Continue returns the picked receivers, their count and total; receivers
 * already in the transfer (selected_items) are not offered twice.
 */
class SelectReceiversActivity : AppCompatActivity(), OnReceiverSelectEvent {

    private lateinit var adapter: ReceiversAdapter
    /**
     * Comes from the "pay_type" extra and is empty when that extra is missing. It is used for
     * getRegister and is forwarded to AddNewReceiverActivity.
     */
    private var payType = ""
    private var type = "cards"
    /**
     * Row waiting for an amount: set just before request 1702 and read when its result arrives. It
     * stays -1 until the first tick.
     */
    private var editedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_receivers)
        setResult(Activity.RESULT_CANCELED)
        payType = intent.getStringExtra("pay_type").orEmpty()
        // Keeps "cards" when no type extra is given.
        type = intent.getStringExtra("type") ?: type
        adapter = ReceiversAdapter(this, this, type)
        findViewById<RecyclerView>(R.id.receiver_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.receiver_list).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_register).setOnRefreshListener { loadRegister() }
        findViewById<View>(R.id.add_new_receiver).setOnClickListener {
            // Request code 1703 is matched in onActivityResult. action_type defaults to
            // ActionType.getSalary() when the caller sent none.
            startActivityForResult(Intent(this, AddNewReceiverActivity::class.java)
                .putExtra(C.TYPE, type)
                .putExtra("pay_type", payType)
                .putExtra("action_type", intent.getIntExtra("action_type", ActionType.getSalary())), 1703)
        }
        findViewById<View>(R.id.continue_layout).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_continue).setOnClickListener { returnSelected() }
        loadRegister()
    }

    private fun loadRegister() {
        // The refresh spinner is shown during loading, and both callbacks turn it off.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_register).isRefreshing = true
        @Suppress("UNCHECKED_CAST")
        val selected = intent.getSerializableExtra("selected_items") as? ArrayList<ReceiverInfo> ?: arrayListOf()
        App.networkComponent.transfersPresenter().getRegister(payType, {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_register).isRefreshing = false
            adapter.setItems(it.registerList, selected)
            // Totals are recomputed after every full list replacement.
            showTotals()
        }, {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_register).isRefreshing = false
            showMessage(this, getString(R.string.starbusiness_error), it)
        })
    }

    override fun onReceiverSelected(pos: Int, register: Register, delete: Boolean) {
        when {
            // A successful delete reloads the whole register instead of removing the row locally.
            delete -> App.networkComponent.transfersPresenter().deleteRegister(register.id, { loadRegister() }, {
                showMessage(this, getString(R.string.starbusiness_error), it)
            })
            // A row that has just been ticked opens the amount screen. Its position is kept so the
            // result can be written back to the same row.
            register.isChecked -> {
                editedPosition = pos
                startActivityForResult(Intent(this, AddAmountActivity::class.java)
                    .putExtra("receiver_info", register)
                    .putExtra("type", type), 1702)
            }
            else -> {
                // Unticking asks nothing: the row is updated and the totals refresh right away.
                adapter.updateItem(pos, register, true)
                showTotals()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1702 -> {
                // Without an amount the receiver stays unticked.
                val register = data?.getParcelableExtra<Register>("receiver_info")
                // Any outcome, including cancel, ends in showTotals, so the count matches the
                // rows.
                if (resultCode == Activity.RESULT_OK && register != null) adapter.updateItem(editedPosition, register)
                else adapter.updateItem(editedPosition, Register(), true)
                showTotals()
            }
            1703 -> if (resultCode == Activity.RESULT_OK) {
                // A new receiver is appended only on RESULT_OK with a Register present; no reload
                // happens.
                data?.getParcelableExtra<Register>(AddNewReceiverActivity.KEY_NEW_RECEIVER)?.let {
                    adapter.addItem(it)
                    showTotals()
                }
            }
        }
    }

    /**
     * Filters the adapter's current rows on each call, so the count, the total and the returned
     * list all use the same set.
     */
    private fun checked() = adapter.getItems().filter { it.isChecked }

    private fun showTotals() {
        val checked = checked()
        findViewById<TextView>(R.id.receivers_count).text = checked.size.toString()
        // For example, checked amounts 1500.0 and 2500.5 show count "2" and
        // formatSpaceAmount(4000.5) with "KZT".
        findViewById<TextView>(R.id.total_amount).text = getString(R.string.starbusiness_total_amount_format1,
            formatSpaceAmount(checked.sumOf { it.amount }), "KZT")
    }

    private fun returnSelected() {
        // Only checked rows are returned. Account and card number come from the first account and
        // are empty when the row has no accounts.
        val receivers = ArrayList(checked().map { r ->
            ReceiverInfo().apply {
                id = r.id
                firstname = r.firstname
                lastname = r.lastname
                middlename = r.middlename
                // The register's iin becomes indNumber.
                indNumber = r.iin
                birthday = r.birthday
                currency = r.currency
                period = r.period
                amount = r.amount
                account = r.accounts.firstOrNull()?.account.orEmpty()
                cardNumber = r.accounts.firstOrNull()?.cardNum.orEmpty()
            }
        })
        // The count is the list size and the amount is the sum of the returned amounts. The same
        // list is put under both receiver keys.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(KEY_SELECTED_COUNT, receivers.size)
            .putExtra(KEY_SELECTED_AMOUNT, receivers.sumOf { it.amount })
            .putParcelableArrayListExtra(KEY_SELECTED_RECEIVERS, receivers)
            .putParcelableArrayListExtra(KEY_NEW_SELECTED_RECEIVERS, receivers))
        finish()
    }
}

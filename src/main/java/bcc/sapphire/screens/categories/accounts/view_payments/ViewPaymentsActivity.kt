/*
 * Shows the payments of one status stage, fetched through a presenter with a map of query options,
 * and lets the user open one payment for confirmation or pick several for bulk approval. The
 * options map starts as today's date range plus the stage, is rebuilt from the filter screen's
 * result, and is sent by loadData, which refills the adapter. Selection state (selectedItems and
 * the per-currency amounts) follows the adapter's checkboxes and is reset whenever multi-select
 * mode is switched or the list reloads. Confirm screens are started with request code 1705, and an
 * OK result from them becomes this activity's own result.
 */
package bcc.sapphire.screens.categories.accounts.view_payments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.getConst
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.not_grouped.ViewPayment
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.accounts.view_payments.adapter.ViewPaymentsListAdapter
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.confirm.MultiApproveActivity
import bcc.sapphire.screens.categories.transfers.conversion.ConvertingConfirmActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.PaymentStatusList
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.cutKNPDescFromPurpose
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_view_payments.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter reports taps through onItemClick, and a user's swipe-down calls onRefresh; both end
 * in the same handling as the other entry points.
 */
class ViewPaymentsActivity : AppCompatActivity(), ViewPaymentsListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra keys put on the intents sent to the confirm screens, so both sides must use the same
     * strings.
     */
    companion object {
        const val KEY_REASON = "reason"
        const val KEY_CONFIRM_ACTION_CODE = "confirm_action"
        const val KEY_PAYMENT_STATE = "payment_state"
        const val KEY_STAGE_STATUS = "stage_code"
        const val KEY_FROM_VIEW_PAYMENTS = "from_view_payments"
        const val KEY_SELECTED_PAYMENTS = "selected_items"
    }

    /**
     * Running total of the selected payments per currency code; the counter text has one line per
     * entry.
     */
    private val amounts = HashMap<String, Double>()
    /**
     * Query parameters for loadMadePaymentsList; p_stage is written back after every rebuild so
     * the list stays limited to this stage.
     */
    private val defaultOptions = HashMap<String, String>(3)

    private var confirmType = ""
    private var phone = ""
    /**
     * Stage value from the intent; it chooses the adapter mode, which menu items are shown and the
     * confirm action code.
     */
    private var status = PaymentStatusList.CLIENT_ENTERED.value
    private var userAccess = ""

    var selectedItems = ArrayList<ViewPayment>()
    /**
     * Read from the intent; 0 together with CLIENT_ENTERED gives action code 1721 instead of 1719.
     */
    var approvalType = 0

    private lateinit var adapter: ViewPaymentsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before anything else, so leaving without a confirmed payment reports RESULT_CANCELED
        // to the caller.
        setResult(Activity.RESULT_CANCELED)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_payments)

        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra("title")

        approvalType = intent.getIntExtra("approval_type", 0)
        confirmType = intent.getStringExtra("confirm_type") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        userAccess = intent.getStringExtra("user_access") ?: ""
        status = intent.getIntExtra(KEY_PAYMENT_STATE, PaymentStatusList.CLIENT_ENTERED.value)

        // Start and end date are both today's date, formatted as dd.MM.yyyy, so the first load
        // covers only the current day.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        defaultOptions["p_start_date"] = today
        // The start date was stored on the line above, so this lookup returns a value.
        defaultOptions["p_end_date"] = defaultOptions["p_start_date"]!!
        defaultOptions["p_stage"] = status.toString()

        adapter = ViewPaymentsListAdapter(status, this)

        view_payments_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        view_payments_list.adapter = adapter

        // Setting isRefreshing from code does not fire the refresh listener, so loadData is called
        // here directly; the 250 ms delay lets the layout be shown before the spinner starts.
        Handler(Looper.getMainLooper()).postDelayed({ swipe_refresh_layout.isRefreshing = true; loadData() }, 250)
        swipe_refresh_layout.setOnRefreshListener(this)

        query_search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit filters the adapter by the current text, and the clear button is
                // visible only while there is text.
                adapter.filter.filter(s.toString())
                clear_search.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Setting null text triggers onTextChanged with empty text, which resets the filter and
        // hides this button.
        clear_search.setOnClickListener { query_search.setText(null) }

        btn_approve.setOnClickListener {
            // With nothing selected the button does nothing.
            if (selectedItems.isEmpty())
                return@setOnClickListener

            val loadingDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading_sender_info))
            // Sender info is fetched first to get the confirm type and phone for
            // MultiApproveActivity; the progress dialog is dismissed in both the success callback
            // and the error callback.
            App.networkComponent.transfersPresenter().getUserInfo(
                    { info ->
                        loadingDialog.dismiss()
                        val intent = Intent(this, MultiApproveActivity::class.java)
                        intent.putExtra("confirm_type", info.confirmType)
                        intent.putExtra("phone", info.phone)
                        // Entered or half-approved stages give 1721 only when entered with
                        // approvalType 0, otherwise 1719; other stages give 1720 unless
                        // CLIENT_APPROVED, which gives 1721. For example, half-approved with
                        // approvalType 0 gives 1719.
                        val confirmAction = if (status == PaymentStatusList.CLIENT_ENTERED.value || status == PaymentStatusList.CLIENT_HALF_APPROVED.value) {
                            if (status == PaymentStatusList.CLIENT_ENTERED.value && approvalType == 0)
                                1721
                            else
                                1719
                        } else {
                            if (status != PaymentStatusList.CLIENT_APPROVED.value) 1720
                            else 1721
                        }
                        intent.putExtra(KEY_CONFIRM_ACTION_CODE, confirmAction)
                        intent.putExtra(KEY_SELECTED_PAYMENTS, selectedItems)
                        // Same request code as the single-payment confirm screen, so
                        // onActivityResult handles both the same way.
                        startActivityForResult(intent, 1705)
                    },
                    {
                        loadingDialog.dismiss()
                        checkInternetConnection(it)
                    }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_payments_by_state, menu)
        // In these three stages edit stays visible and select-all waits for multi-select mode;
        // other stages hide both, leaving no way into multi-select.
        if (status == PaymentStatusList.CLIENT_ENTERED.value || status == PaymentStatusList.CLIENT_HALF_APPROVED.value || status == PaymentStatusList.CLIENT_APPROVED.value) {
            menu.findItem(R.id.mi_select_all).isVisible = false
        } else {
            menu.findItem(R.id.mi_edit).isVisible = false
            menu.findItem(R.id.mi_select_all).isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.mi_filter -> startActivityForResult(Intent(this, ViewPaymentsFilterActivity::class.java), 104)
            R.id.mi_edit -> {
                // Multi-select mode is entered only when the list has items.
                if (adapter.itemCount > 0)
                    setMultiApproveLayoutState(View.VISIBLE)
            }
            R.id.mi_select_all -> {
                if (adapter.itemCount == 0)
                    return super.onOptionsItemSelected(item)
                // Toggle: when the selected count equals the adapter's item count everything is
                // cleared, otherwise all items are selected and the totals are rebuilt from zero.
                // For example, KZT 100, KZT 200 and USD 50 give KZT 300 and USD 50 on two lines.
                if (adapter.itemCount == selectedItems.size) {
                    adapter.makeSelection(false)
                    selectedItems.clear()
                    amounts.clear()
                    counter.text = getString(R.string.starbusiness_selected_n_docs_format, selectedItems.size, "0.00")
                } else {
                    adapter.makeSelection(true)
                    selectedItems.clear()
                    selectedItems.addAll(adapter.items)
                    amounts.clear()
                    for (it in selectedItems) {
                        amounts[it.currency] = (amounts[it.currency] ?: 0.0) + it.amount
                    }
                    val s = StringBuilder()
                    for ((key, value) in amounts) {
                        s.append(formatSpaceAmount(value, key))
                        s.append("\n")
                    }
                    counter.text = getString(R.string.starbusiness_selected_n_docs_format, selectedItems.size, s)
                }
            }
        }
        // Reached for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The options are rebuilt from each returned condition, with later conditions overwriting
        // the same keys. A result with no conditions leaves only p_stage, so no date range is
        // sent.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            defaultOptions.clear()
            data?.getParcelableArrayListExtra<FilterCondition>("filter_list")?.forEach {
                defaultOptions.putAll(it.options)
            }
            defaultOptions["p_stage"] = status.toString()
            swipe_refresh_layout.isRefreshing = true
        } else if (requestCode == 1705 && resultCode == Activity.RESULT_OK) {
            // After a confirmation succeeds, multi-select mode is closed and its selection is
            // dropped.
            if (multi_approve_layout.visibility == View.VISIBLE) {
                setMultiApproveLayoutState(View.GONE)
            }
            // Passes RESULT_OK on, so the caller learns that a payment changed.
            setResult(resultCode)
            swipe_refresh_layout.isRefreshing = true
        }
        // Runs for every result, including cancelled ones and other request codes.
        loadData()
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onItemClick(pos: Int, item: ViewPayment, isMultiSelect: Boolean) {
        if (!isMultiSelect) {
            // Copies the list item's fields into the TransferData that the confirm screens read;
            // sender phone, approval type and confirm type come from this activity's intent, not
            // from the item.
            val data = TransferData().apply {
                actionType = ActionType.getActionTypeByPayType(item.payTypeCode)
                id = item.id
                this.approvalType = this@ViewPaymentsActivity.approvalType
                confirmType = this@ViewPaymentsActivity.confirmType
                transferType = item.payTypeCode
                paymentId = item.id
                docNumber = item.docNumber
                documentDate = item.docDate
                valueDate = item.valueDate
                sender.code = item.senderCode
                sender.accountNumber = item.senderAccount
                sender.phone = this@ViewPaymentsActivity.phone
                beneficiary = Client().apply {
                    firstname = item.receiverName
                    account = item.receiverAccount
                    iin = item.receiverIin
                    bank_name = item.bank_cr
                    bank_id = item.receiverBank
                    rnn = item.receiverRnn
                    kod = item.receiverCode
                }
                director.add(Person(item.supervisior))
                chiefAccountant.add(Person(item.chiefAccountant))
                knp = item.knp
                subKnp = item.subKnp
                knpDesc = item.knp_desc
                totalAmount = item.amount
                currency = item.currency
                kbkCode = item.kbk
                purpose = cutKNPDescFromPurpose(item.narrative, item.knp_desc)
                // An empty value becomes -1, "12" becomes 12, and any other value becomes 0.
                nds = when (item.nds) {
                    "" -> -1
                    "12" -> 12
                    else -> 0
                }
                commission = 0.0
                sender.name = item.acc_own_db
                sender.bik = item.bank_id_db
                sender.bankName = item.bank_db
                sender.indNumber = item.idn_db
                kbe = item.receiverCode
            }
            // The two conversion pay types, compared in lowercase, open the conversion confirm
            // screen; every other type opens the general transfer confirm screen.
            val intent = if (item.payTypeCode.lowercase() == "internal.currency.convert" || item.payTypeCode.lowercase() == "internal.currency.vipconvert") {
                Intent(this, ConvertingConfirmActivity::class.java)
            } else Intent(this, ConfirmTransferActivity::class.java)
            getConst()
            //данные перевода
            intent.putExtra("transfer_data", data)
            //Причина "возврата" платежа
            intent.putExtra(KEY_REASON, item.reason)
            //Статус ("стадия") платежа
            intent.putExtra(KEY_PAYMENT_STATE, status)
            // Same action-code rule as the bulk-approve button, so single and bulk confirmation
            // send the same code for a given stage.
            val confirmAction = if (status == PaymentStatusList.CLIENT_ENTERED.value || status == PaymentStatusList.CLIENT_HALF_APPROVED.value) {
                if (status == PaymentStatusList.CLIENT_ENTERED.value && approvalType == 0)
                    1721
                else
                    1719
            } else {
                if (status != PaymentStatusList.CLIENT_APPROVED.value) 1720
                else 1721
            }
            intent.putExtra(KEY_CONFIRM_ACTION_CODE, confirmAction)
            intent.putExtra(KEY_FROM_VIEW_PAYMENTS, true)
            intent.putExtra(KEY_STAGE_STATUS, item.statusCode)
            intent.putExtra("user_access", userAccess)
            startActivityForResult(intent, 1705)
        } else {
            // The adapter has already set isChecked to the new state before calling back.
            if (item.isChecked) {
                selectedItems.add(item)
                amounts[item.currency] = (amounts[item.currency]
                        ?: 0.0) + item.amount
            } else {
                selectedItems.remove(item)
                // On uncheck the item's amount is subtracted from its currency total; the entry is
                // removed only when the stored total is already zero or below, or missing. For
                // example, KZT 300 minus an unchecked 100 leaves KZT 200.
                var otherAmount = amounts[item.currency] ?: 0.0
                if (otherAmount <= 0.0) {
                    amounts.remove(item.currency)
                } else {
                    amounts[item.currency] = otherAmount - item.amount
                }
            }

            // The counter is rebuilt from all currency totals, one line per currency.
            val stringBuilder = StringBuilder()
            amounts.forEach { (key, value) ->
                stringBuilder.append(formatSpaceAmount(value, key))
                stringBuilder.append("\n")
            }
            counter.text = getString(R.string.starbusiness_selected_n_docs_format, selectedItems.size, stringBuilder)
        }
    }

    /**
     * Back leaves multi-select mode first and closes the screen only on a second press.
     */
    override fun onBackPressed() {
        if (multi_approve_layout.visibility == View.VISIBLE)
            setMultiApproveLayoutState(View.GONE)
        else finish()
    }

    private fun setMultiApproveLayoutState(visibility: Int) {
        // Filter and edit are hidden while multi-select is shown, and select-all is shown only
        // then; edit always matches filter, and select-all is always its opposite.
        toolbar.menu.findItem(R.id.mi_filter).isVisible = visibility != View.VISIBLE
        toolbar.menu.findItem(R.id.mi_edit).isVisible = toolbar.menu.findItem(R.id.mi_filter).isVisible
        toolbar.menu.findItem(R.id.mi_select_all).isVisible = !toolbar.menu.findItem(R.id.mi_filter).isVisible
        adapter.multiSelection(visibility == View.VISIBLE)
        multi_approve_layout.visibility = visibility
        // Both opening and closing the mode reset the counter, the selection and the totals, so a
        // new session starts empty.
        counter.text = getString(R.string.starbusiness_selected_n_docs_format, 0, "0.00")
        selectedItems.clear()
        amounts.clear()
    }

    private fun loadData() {
        // On success the spinner stops, any multi-select selection is cleared because the new list
        // replaces the old items, and then the adapter gets the payments; on error the message
        // goes to checkInternetConnection.
        App.networkComponent.viewPaymentsPresenter().loadMadePaymentsList(defaultOptions,
                {
                    swipe_refresh_layout.isRefreshing = false
                    if (multi_approve_layout.visibility == View.VISIBLE) {
                        counter.text = getString(R.string.starbusiness_selected_n_docs_format, 0, "0.00")
                        selectedItems.clear()
                        amounts.clear()
                    }
                    adapter.setItems(it.payments)
                },
                {
                    swipe_refresh_layout.isRefreshing = false
                    checkInternetConnection(it)
                })
    }

    /**
     * The server's message is shown only while the device has a network; otherwise a generic
     * connection-aborted message is shown instead.
     */
    fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else {
            showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }
}

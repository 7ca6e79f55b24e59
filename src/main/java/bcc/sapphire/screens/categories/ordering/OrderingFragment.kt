/*
 * Shows the payments of one account for a date range and lets the user narrow the list with
 * filters, refresh it, or export it as an Excel or PDF file to share. The request parameters live
 * in the shared `defaultOptions` map: `setDefaultOptions` fills it with a one-week range, an
 * account and a currency, while results from `FilterActivity` replace it and are also kept as
 * chips in `filter_item_container`. `bind` either uses an account passed in through `setItems` and
 * loads at once, or asks the presenter for accounts first and loads after `onAccountLoad`. Every
 * load goes through `loadData` to `presenter.loadOrderingList`, whose outcome comes back through
 * `showResult` or `showError`; exports come back through `onPrintSuccess`.
 */
package bcc.sapphire.screens.categories.ordering

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.getConst
import bcc.sapphire.base.getPreferences
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.Currency
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.OrderingResponse
import bcc.sapphire.screens.base.BaseMvpFragment
import bcc.sapphire.screens.categories.ordering.adapter.OrderingListAdapter
import bcc.sapphire.screens.categories.ordering.filter.FilterActivity
import bcc.sapphire.screens.categories.ordering.search.SearchActivity
import bcc.sapphire.screens.categories.ordering.transaction_details.TransactionDetailsActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.fragment_ordering.view.*
import kotlinx.android.synthetic.main.item_transaction_filter.view.*
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as the MVP view for `OrderingPresenter`, as the click listener for the adapter's rows and
 * as the pull-to-refresh listener.
 */
class OrderingFragment : BaseMvpFragment<OrderingView, OrderingPresenter>(),
    OrderingView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only through `setItems`; while null, the fragment fetches the account list itself and
     * the account parameter falls back to the main account in preferences.
     */
    private var account: Accounts? = null

    /**
     * Assigned in `bind`, so reading it earlier throws because it is `lateinit`.
     */
    override lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private val adapter = OrderingListAdapter(this)
    /**
     * Request parameters keyed by the `OPTIONS_KEY_*` names; the capacity of 4 matches the four
     * keys `setDefaultOptions` writes, and filter results may add other keys.
     */
    private var defaultOptions = HashMap<String, String>(INITIAL_OPTIONS_SIZE)
    /**
     * This list and `currencyList` are filled only by `onAccountLoad`, so they stay empty when an
     * account was given through `setItems` and `FilterActivity` then receives empty lists.
     */
    private var accountList = arrayListOf<Accounts>()
    private var currencyList = arrayListOf<Currency>()
    /**
     * Shown while an export runs and dismissed in `onPrintSuccess` or `showError`.
     */
    private var downloadProgress: ProgressDialog? = null

    companion object {
        private const val DEFAULT_DATE_FORMAT = "dd.MM.yyyy"
        private const val INITIAL_OPTIONS_SIZE = 4
        private const val MEDIA_TYPE_APPLICATION_EXCEL = "application/vnd.ms-excel"
        private const val MEDIA_TYPE_APPLICATION_PDF = "application/pdf"
        private const val FILE_EXTENSION_PDF = ".pdf"

        const val KEY_CURRENCY_LIST = "currency_list"
        const val CURRENCY_KZT = "KZT"
        const val OPTIONS_KEY_CURRENCY = "p_scurrency"
        private const val OPTIONS_KEY_DATE_START = "date_from"
        private const val OPTIONS_KEY_DATE_END = "date_to"
        private const val OPTIONS_KEY_ACCOUNT = "p_saccount"
        /**
         * Added to today's day of year, so a start date taken on 15.03 becomes 08.03.
         */
        private const val DAY_OF_YEAR_PREVIOUS_WEEK = -7
    }

    override fun createPresenter() = App.networkComponent.orderingPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_ordering

    override fun bind() {

        this.activity?.let {
            (activity as AppCompatActivity).setSupportActionBar(view!!.toolbar)
            setHasOptionsMenu(true)
        }
        swipeRefreshLayout = view!!.swipe_refresh_layout
        view!!.ordering_list.layoutManager = LinearLayoutManager(requireContext(),
                LinearLayout.VERTICAL, false)
        view!!.ordering_list.adapter = adapter
        // With a preset account the header is filled and data loads immediately; without one,
        // loading waits for `onAccountLoad`.
        if (account != null) {
            view!!.toolbar.subtitle = account!!.account
            view!!.toolbar.setNavigationIcon(R.drawable.back_white)
            view!!.toolbar.setNavigationOnClickListener {
                this.activity?.finish()
            }
            view!!.account_info_layout.visibility = View.VISIBLE
            view!!.account_type.text = account!!.type
            // A missing balance shows as zero, and an empty currency list gives an empty currency
            // label.
            view!!.account_amount.text = formatSpaceAmount(account!!.balance
                    ?: BigDecimal(0.0.toString()), account!!.currency.firstOrNull() ?: "")
            setDefaultOptions()
            loadData()
        } else {
            presenter.loadAccounts()
        }
        setListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.mi_share -> {
                    chooseDialog()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    /**
     * Has effect only if called before `bind` runs; it returns the fragment so it can be chained
     * right after construction.
     */
    fun setItems(account: Accounts): OrderingFragment {
        this.account = account
        return this
    }

    private fun chooseDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.format_choice)
        val excelBtn = dialog.findViewById<View>(R.id.excel_type) as ImageButton
        val pdfBtn = dialog.findViewById<View>(R.id.pdf_type) as ImageButton
        excelBtn.setOnClickListener {
            downloadProgress = ProgressDialog.show(context, null, getString(R.string.starbusiness_loading_file))
            // Both export buttons send the current filter parameters and the app's external files
            // directory, which becomes an empty path when the context or that storage is
            // unavailable.
            presenter.getOrderExcelFile(defaultOptions, context?.getExternalFilesDir(null)?.absolutePath.orEmpty())
            dialog.dismiss()
        }
        pdfBtn.setOnClickListener {
            downloadProgress = ProgressDialog.show(context, null, getString(R.string.starbusiness_loading_file))
            presenter.getOrderPDFile(defaultOptions, context?.getExternalFilesDir(null)?.absolutePath.orEmpty())
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onMadeRelogin() {
        // Empty options mean no account has been set up yet, for example when no visible accounts
        // came back, so the accounts are requested again instead of the list.
        if (defaultOptions.isEmpty()) {
            presenter.loadAccounts()
        } else {
            loadData()
        }
    }

    private fun setListeners() {
        view!!.swipe_refresh_layout.setOnRefreshListener(this)
        view!!.search.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        view!!.filter.setOnClickListener {
            val intent = Intent(requireContext(), FilterActivity::class.java)
            intent.putExtra(getConst().ACCOUNT, account)
            intent.putParcelableArrayListExtra("accounts", accountList)
            intent.putParcelableArrayListExtra(KEY_CURRENCY_LIST, currencyList)
            // Request code 104 is the one `onActivityResult` checks.
            startActivityForResult(intent, 104)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // Each chip keeps its options map as its view tag, and its remove button keeps its
            // index, which is the child count before `addView`, so three conditions get 0, 1 and
            // 2.
            view!!.filter_item_container.removeAllViews()
            val conditionList = data?.getParcelableArrayListExtra<FilterCondition>("filter_list").orEmpty()
            // The new conditions are merged into the emptied map, and a later condition overwrites
            // an earlier one that has the same key.
            defaultOptions.clear()
            for (condition in conditionList) {
                val filterItemLayout = layoutInflater.inflate(R.layout.item_transaction_filter, view!!.filter_item_container, false)
                filterItemLayout.filter_condition.text = condition.title
                filterItemLayout.remove_filter.tag = view!!.filter_item_container.childCount
                filterItemLayout.remove_filter.setOnClickListener {
                    with(view!!.filter_item_container) {
                        removeViewAt(it.tag as Int)
                    }
                    // `loadData` re-indexes the remaining remove buttons, so after removing chip 0
                    // the chips that were 1 and 2 become 0 and 1 and later removals hit the right
                    // view.
                    loadData()
                }
                defaultOptions.putAll(condition.options)
                filterItemLayout.tag = condition.options
                view!!.filter_item_container.addView(filterItemLayout)
            }
            // An empty result leaves no chips, so `loadData` goes back to the one-week defaults.
            loadData()
        }
    }

    override fun onItemClick(payment: Payment) {
        val intent = Intent(requireContext(), TransactionDetailsActivity::class.java)
        intent.putExtra("payment", payment)
        // The account comes from the current options, so it reflects any account chosen in a
        // filter.
        intent.putExtra(getConst().ACCOUNT, defaultOptions[OPTIONS_KEY_ACCOUNT])
        startActivity(intent)
    }

    override fun onRefresh() {
        onMadeRelogin()
    }

    override fun onAccountLoad(response: AccountsResponse) {
        accountList.clear()
        currencyList.clear()
        // The available currencies replace the old ones; accounts are then kept only when
        // `forView` equals 1, in the order current, card and deposit.
        currencyList.addAll(response.available_currency)
        response.current.forEach {
            if (it.forView == 1)
                accountList.add(it)
        }
        response.card.forEach {
            if (it.forView == 1)
                accountList.add(it)
        }
        response.deposit.forEach {
            if (it.forView == 1)
                accountList.add(it)
        }
        // With no visible account, nothing loads and the options stay as they were.
        if (accountList.isEmpty()) return
        setDefaultOptions()
        loadData()
    }

    override fun showLoading(isLoading: Boolean) {
        super.showLoading(isLoading)
    }

    override fun showContent() {
        super.showContent()
    }

    override fun showError(message: String) {
        super.showError(message)
        // The export progress dialog is closed only if it is still showing.
        if (downloadProgress?.isShowing == true) downloadProgress?.dismiss()
        // A working network shows the server message; otherwise a generic connection error
        // replaces it.
        val messageStatus = when (requireContext().checkNetwork()) {
            true -> getString(R.string.starbusiness_error) to message
            else -> getString(R.string.starbusiness_connection_error) to getString(R.string.starbusiness_connection_aborted)
        }
        activity?.showMessage(messageStatus.first, messageStatus.second)
    }

    @SuppressLint("SetTextI18n")
    override fun showResult(result: OrderingResponse, currency: String) {
        super.showResult(result, currency)
        if (result.success) {
            // Both balances come from the first balance entry, use "0" when it is missing, and get
            // the currency code appended.
            view!!.saldo_in.text = "" + (result.balances.firstOrNull()?.balance_in ?: "0") + " $currency"
            view!!.saldo_out.text = "" + (result.balances.firstOrNull()?.balance_out ?: "0") + " $currency"
            // When `turnover` is null, the debit and credit views keep their earlier text.
            result.turnover?.let {
                view!!.debit_in.text = "" + (it.incoming_balance ?: "0") + " $currency"
                view!!.credit_in.text = "" + (it.outgoing_balance ?: "0") + " $currency"
            }
            view!!.date_from_to.text = defaultOptions[OPTIONS_KEY_DATE_START] + "\n-" +
                    defaultOptions[OPTIONS_KEY_DATE_END]
            // The count shown is the number of payments returned in this response.
            view!!.payments_count.text = "${result.payments.size} ${getString(R.string.starbusiness_title_payment_amount)}"
            adapter.setItems(result.payments)
        } else activity?.showMessage(getString(R.string.starbusiness_error), result.reason)
    }

    override fun onPrintSuccess(file: File) {
        downloadProgress?.dismiss()
        // The text depends on the file type; the first listener only closes the dialog and the
        // second offers the file to other apps.
        activity?.showMessage(null, returnSameString(file), getString(R.string.starbusiness_cancel),
                null, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }, DialogInterface.OnClickListener { dialog, _ ->
            val share = Intent(Intent.ACTION_SEND)
            share.type = returnFormatString(file)
            // The authority string has to match the provider declared in the app manifest, or
            // `getUriForFile` throws; the read flag lets the receiving app open the content URI.
            val contentUri = FileProvider.getUriForFile(requireContext(), "bcc.sapphire.fileprovider", file)
            share.putExtra(Intent.EXTRA_STREAM, contentUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(Intent.createChooser(share, "Share File"), 0)
            dialog.dismiss()
        })
    }

    private fun returnSameString(file: File): String {
        val fileString = file.toString()
        // Any path containing ".pdf" counts as PDF and everything else as Excel, so "report.pdf"
        // and "report.xls" get the PDF and Excel messages respectively.
        return if (fileString.contains(FILE_EXTENSION_PDF)) {
            getString(R.string.starbusiness_pdf_download_success)
        } else
            getString(R.string.starbusiness_excel_download_success)
    }

    private fun returnFormatString(file: File): String {
        val fileString = file.toString()
        // Uses the same test as `returnSameString`, so the message and the shared MIME type always
        // agree.
        return if (fileString.contains(FILE_EXTENSION_PDF)) {
            MEDIA_TYPE_APPLICATION_PDF
        } else
            MEDIA_TYPE_APPLICATION_EXCEL
    }

    private fun setDefaultOptions() {
        // The range runs from seven days ago to now, both written as dd.MM.yyyy in the default
        // locale; only these four keys are overwritten and any other keys stay in the map.
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            add(Calendar.DAY_OF_YEAR, DAY_OF_YEAR_PREVIOUS_WEEK)
        }
        defaultOptions[OPTIONS_KEY_DATE_START] = SimpleDateFormat(DEFAULT_DATE_FORMAT,
                Locale.getDefault()).format(calendar.time)
        defaultOptions[OPTIONS_KEY_DATE_END] = SimpleDateFormat(DEFAULT_DATE_FORMAT,
                Locale.getDefault()).format(Date(System.currentTimeMillis()))
        defaultOptions[OPTIONS_KEY_ACCOUNT] = (account?.account ?: getPreferences().mainAccount)
        // The first currency of the preset account is used, and KZT when there is no account or it
        // lists no currency.
        defaultOptions[OPTIONS_KEY_CURRENCY] = account?.currency?.firstOrNull() ?: CURRENCY_KZT
    }

    private fun loadData() {
        // With no chips on screen, the defaults are restored, so removing the last chip undoes the
        // filtering.
        val options = if (view!!.filter_item_container.childCount == 0) {
            setDefaultOptions()
            defaultOptions

        } else {
            // re-index the remove buttons and merge the options of every shown filter
            defaultOptions.apply { clear() }.also { idx ->
                for (i in 0 until view!!.filter_item_container.childCount) {
                    val item = view!!.filter_item_container.getChildAt(i)
                    item.remove_filter.tag = i
                    // The tag holds the options map stored for this chip in `onActivityResult`,
                    // and the shared map is refilled in place from all chips in display order.
                    idx.putAll(item.tag as HashMap<String, String>)
                }
            }
        }
            // The presenter answers through `showResult` on success or `showError` on failure.
            presenter.loadOrderingList(options)
    }
}

/*
 * Collects filter settings for a transaction list (account, date range and currency) and returns
 * them to the calling screen as a list of FilterCondition objects under "filter_list". Setup reads
 * either one fixed account or a list of accounts and currencies from the launching Intent, then
 * fills the rows with default values. Period choices, date pickers and the account bottom sheet
 * all write into the same TextViews and layout tags. acceptFilter later reads those back, so each
 * picker must leave both the text and the tag consistent. The result stays RESULT_CANCELED unless
 * Apply is pressed.
 */
package bcc.sapphire.screens.categories.ordering.filter

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.Currency
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.common.AccountsBottomSheet
import kotlinx.android.synthetic.main.activity_transaction_filter.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterActivity : BaseActivity(), View.OnClickListener, OnAccountSelectEvent {
    /**
     * Accounts offered in the bottom sheet; it stays empty when a fixed account was passed in.
     */
    private var accountList = arrayListOf<Accounts>()
    /**
     * Account passed in as "account"; when set, it overrides the account and currency shown in the
     * result.
     */
    private var account: Accounts? = null
    /**
     * Index into periodList of the current period label; 3 is used after a date was picked by
     * hand.
     */
    private var checkedItemId = 0
    private var periodList = arrayOf<String>()
    private var currencyList = arrayOf<String>()
    private var accountsBottomSheet: AccountsBottomSheet = AccountsBottomSheet()

    override fun getLayoutId(): Int = R.layout.activity_transaction_filter

    override fun onBaseInit() {
        with(toolbar as Toolbar) {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.back_white)
        }

        // Layout tags hold the selected index for these rows, while the date layouts hold epoch
        // millis as Long.
        account_type_layout.setTag(0)
        currency_layout.setTag(0)
        type_layout.setTag(0)
        // Must run before any date dialog opens, because showCalendarDialog casts the date layout
        // tags to Long.
        setCurrentPeriod()

        intent.getParcelableExtra<Accounts>("account")?.apply {
            this@FilterActivity.account = this
            account_type_layout.visibility = View.GONE
            currency_layout.visibility = View.GONE
            type_layout.visibility = View.GONE
        }
        if (account == null) {
            // Without a fixed account the "accounts" extra is required; the !! throws if the
            // caller omitted it.
            accountList = intent.getParcelableArrayListExtra("accounts")!!
            accountsBottomSheet.setAccountList(accountList)
            if (accountList.isNotEmpty()) {
                account_type?.text = accountList[0].account
                type?.text = accountList[0].type
            }
            intent.getParcelableArrayListExtra<Currency>("currency_list").also {
                if (!it.isNullOrEmpty()) {
                    // The index strings are only initial values and are replaced by the currency
                    // codes in the loop below.
                    currencyList = Array(it.size) { i -> i.toString() }
                    for (i in it.indices) {
                        currencyList[i] = it[i].currency
                    }

                    currency?.text =
                        if (currencyList.isNotEmpty()) {
                            currencyList[0]
                        } else {
                            "KZT"
                        }
                }
            }
        }

        setListeners()

        // Set up front so leaving through back or home reports a cancel to the caller.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun setListeners() {
        btn_apply.setOnClickListener {
            acceptFilter()
        }
        period_layout.setOnClickListener(this)
        date_from_layout.setOnClickListener(this)
        date_to_layout.setOnClickListener(this)
        account_type_layout.setOnClickListener(this)
        accountsBottomSheet.setOnAccountSelectEvent(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            // Resets period, account and currency rows to their first entries; a fixed account
            // field is left as it was.
            R.id.drop_filter -> {
                checkedItemId = 0
                period?.text = periodList[checkedItemId]
                setPeriod()
                account_type_layout.setTag(0)
                if (accountList.isNotEmpty()) {
                    account_type?.text = accountList[0].account
                    type?.text = accountList[0].type
                }
                currency_layout.setTag(0)
                currency?.text =
                    if (currencyList.isNotEmpty()) {
                        currencyList[0]
                    } else {
                        "KZT"
                    }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.period_layout -> showPeriodDialog()
            R.id.date_from_layout, R.id.date_to_layout -> showCalendarDialog(view)
            R.id.account_type_layout -> accountsBottomSheet.show(supportFragmentManager)
        }
    }

    private fun setCurrentPeriod() {
        periodList = resources.getStringArray(R.array.period_list)
        period?.text = periodList[0]
        setPeriod()
    }

    /**
     * Lenient Calendar arithmetic: on 15 March, type 0 gives amount 15-30=-15, and setting DATE to
     * -15 rolls back to 13 February, 30 days before today. Type 1 goes 7 days back, and any other
     * value gives DATE 0, the last day of the previous month.
     */
    private fun setPeriod(periodType: Int = 0) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.set(Calendar.DATE, 1)
        // Replaces the whole time with now, so date_to is today including the current time of day.
        calendar.time = Date(System.currentTimeMillis())
        var amount = 0
        when (periodType) {
            0 -> amount = calendar.get(Calendar.DATE) - 30
            1 -> amount = calendar.get(Calendar.DATE) - 7
        }
        date_to_layout.tag = calendar.timeInMillis
        date_to?.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
        calendar.set(Calendar.DATE, amount)
        date_from_layout.tag = calendar.timeInMillis
        date_from?.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
    }

    private fun setPeriodToday() {
        date_from_layout.tag = System.currentTimeMillis()
        date_from?.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date_from_layout.tag as Long))
        // Both dates share the same millis, so the range covers a single day.
        date_to_layout.tag = date_from_layout.tag
        date_to?.text = date_from?.text
    }

    private fun showPeriodDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_period)
                .setSingleChoiceItems(periodList, checkedItemId) { di, i ->
                    checkedItemId = i
                    period?.text = periodList[checkedItemId]
                    // Indices without a case here, such as 3, only change the label and keep the
                    // current dates.
                    when (i) {
                        0 -> setPeriod()
                        1 -> setPeriod(1)
                        2 -> setPeriodToday()
                    }
                    di.dismiss()
                }.create().show()
    }

    private fun showCalendarDialog(view: View) {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        // The tag holds epoch millis placed there by setPeriod, setPeriodToday or an earlier pick,
        // so the picker opens on that date.
        calendar.time = Date(view.tag as Long)
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            checkedItemId = 3
            period?.text = periodList[checkedItemId]
            // Kotlin indexed set calls Calendar.set(year, month, day), keeping the time of day
            // from the tag.
            calendar[year, month] = dayOfMonth
            view.tag = calendar.timeInMillis
            view.findViewById<TextView>(R.id.date_from).apply {
                // Only date_from_layout contains date_from; for date_to_layout the lookup returns
                // null and date_to is used instead.
                val textView = if (this == null) {
                    view.findViewById<TextView>(R.id.date_to)
                } else {
                    this
                }
                textView.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
            }
        },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Updates only the displayed texts, not the account field, so acceptFilter takes the selection
     * from account_type.text. The currency shown is the account's first currency entry.
     */
    override fun onAccountSelected(account: Accounts) {
        this.account_type.text = account.account
        this.type.text = account.type
        this.currency.text = account.currency[0]
        this.accountsBottomSheet.dismiss()
    }

    private fun showCurrencyDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.starbusiness_currency_list)
            .setSingleChoiceItems(currencyList, currency_layout.tag as Int) { di, i ->
                currency_layout.tag = i
                currency?.text = currencyList[i]
                di.dismiss()
            }.create().show()
    }

    /**
     * Builds exactly three conditions, each pairing a display label with request parameters:
     * p_saccount, date_from/date_to, and p_scurrency. Dates are sent as the displayed dd.MM.yyyy
     * strings, not the millis kept in the tags.
     */
    private fun acceptFilter() {
        val filterList = arrayListOf<FilterCondition>()
        filterList.add(FilterCondition("${getString(R.string.starbusiness_account)}: ${account?.account ?: account_type.text}", hashMapOf("p_saccount" to (account?.account ?: account_type.text.toString()))))
        filterList.add(FilterCondition("${getString(R.string.starbusiness_period)}: ${period.text}", hashMapOf("date_from" to date_from.text.toString(), "date_to" to date_to.text.toString())))
        filterList.add(FilterCondition("${getString(R.string.starbusiness_currency)}: ${account?.currencyKZT ?: currency.text}", hashMapOf("p_scurrency" to (account?.currencyKZT ?: currency.text.toString()))))
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("filter_list", filterList))
        finish()
    }

    companion object {
        /**
         * Matches the literal extra name that acceptFilter uses for the result list.
         */
        const val KEY_FILTER_LIST = "filter_list"
    }
}

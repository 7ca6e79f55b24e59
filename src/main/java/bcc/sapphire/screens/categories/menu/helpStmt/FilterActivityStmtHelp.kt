/*
 * Collects a statement request from the user and downloads the result as a PDF, offering to open
 * it. onBaseInit reads the statement type from the launching intent, shows the matching controls
 * and apply button, starts loading accounts and signatories, and then wires listeners. Account
 * picks come back from the bottom sheet through the two onAccountSelected overloads, which rewrite
 * the parallel accountsList and currencyList. Each apply button runs checkFields and then one
 * acceptFilter method, which sends the lists, language, dates and chosen signatory to the
 * presenter and passes the decoded file to savePdfFile. The when block in onBaseInit must run
 * before setListeners, because isSingleSelection picks which bottom-sheet callback is registered.
 */
package bcc.sapphire.screens.categories.menu.helpStmt

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.PopupItem
import bcc.sapphire.network.response.AccountList
import bcc.sapphire.network.response.Accounts
import bcc.sapphire.network.response.Signatories
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.accounts.AccountsPresenter
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventCurrency
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventSingle
import bcc.sapphire.utils.convertBaseFormatToPDF
import bcc.sapphire.utils.showMessage

import com.google.gson.Gson

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterActivityStmtHelp : BaseActivity(),
    View.OnClickListener, OnAccountSelectEventCurrency, OnAccountSelectEventSingle {

    /**
     * Statement type from the intent extra; if the extra is missing it is null, no when branch
     * matches and the layout keeps its default visibility.
     */
    private var nameStmt: String? = ""
    private var account: Accounts? = null
    /**
     * True only for the daily and period types; it goes to the bottom sheet's setAccountList and
     * picks the single-account callback in setListeners.
     */
    private var isSingleSelection = false

    private var presenter: AccountsPresenter = App.networkComponent.accountsPresenter()
    private val gson: Gson = Gson()
    private lateinit var customAdapter: CustomPopupAdapter
    /**
     * Parallel to currencyList: index i of both lists comes from the same Accounts entry, and both
     * lists are what every request sends inside AccountList.
     */
    private var accountsList: ArrayList<String> = arrayListOf()
    private var currencyList: ArrayList<String> = arrayListOf()
    /**
     * Only the multi-select callback assigns this list; the single-select path leaves it as it
     * was.
     */
    private var accountList: ArrayList<Accounts> = arrayListOf()
    /**
     * Rebuilt on each multi-selection to show one account per line in the account_type label.
     */
    private var stringBuilder = StringBuilder()
    private var currencyStringBuilder = StringBuilder()
    /**
     * Filled once from getHelpMicroServicesInfo; its order matches the popup rows, so a popup
     * position indexes straight into it.
     */
    private var microServicesInfo: ArrayList<Signatories> = arrayListOf()
    /**
     * Stays all empty strings until a popup row is picked, and is serialized as-is if the user
     * never picks one.
     */
    private var microServicesItem: Signatories =
        Signatories("", "", "", "", "")
    private var accountsBottomSheet: AccountsBottomSheetCurrency = AccountsBottomSheetCurrency()
    /**
     * Code sent as the request language; it starts as "ru", matching the label onBaseInit sets on
     * the type view.
     */
    private var languageLocal = "ru"

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    override fun onBaseInit() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_white)
        // These three layouts get Int tags, unlike the date layouts, which setPeriod gives Long
        // millisecond tags.
        findViewById<LinearLayout>(R.id.account_type_layout).tag = 0
        findViewById<LinearLayout>(R.id.type_layout).tag = 0
        findViewById<LinearLayout>(R.id.currency_layout).tag = 0
        findViewById<LinearLayout>(R.id.microServices_list_layout).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.microServices_list).setOnClickListener {
            showMicroServicesList(it)
        }

        // Must run before any date layout can be clicked, since showCalendarDialog casts the
        // layout tag to Long.
        setPeriod()

        nameStmt = intent.getStringExtra(KEY_STMT_TYPE)

        // Each type shows its own apply button: reference uses the second with a single relabelled
        // date, availability the fourth with no dates, daily the fifth, period the third, and
        // accounts the plain button with no dates.
        when (nameStmt) {
            STMT_TYPE_REFERENCE -> {
                findViewById<TextView>(R.id.label_date_from).text =
                    getString(R.string.starbusiness_date)
                findViewById<Button>(R.id.btn_apply).visibility = View.GONE
                findViewById<LinearLayout>(R.id.period_layout).visibility = View.GONE
                findViewById<Button>(R.id.btn_apply_second).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.date_to_layout).visibility = View.GONE
            }
            STMT_TYPE_AVAILABILITY -> {
                findViewById<Button>(R.id.btn_apply).visibility = View.GONE
                findViewById<Button>(R.id.btn_apply_fourth).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.date_from_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.period_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.date_to_layout).visibility = View.GONE
            }
            STMT_TYPE_DAILY -> {
                isSingleSelection = true
                findViewById<Button>(R.id.btn_apply_fifth).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_apply).visibility = View.GONE
                findViewById<LinearLayout>(R.id.period_layout).visibility = View.GONE
            }
            STMT_TYPE_PERIOD -> {
                isSingleSelection = true
                findViewById<Button>(R.id.btn_apply).visibility = View.GONE
                findViewById<LinearLayout>(R.id.period_layout).visibility = View.GONE
                findViewById<Button>(R.id.btn_apply_third).visibility = View.VISIBLE
            }
            STMT_TYPE_ACCOUNTS -> {
                findViewById<Button>(R.id.btn_apply).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.period_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.date_from_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.date_to_layout).visibility = View.GONE
            }
        }


        // The requests are asynchronous; isSingleSelection is already set here, so the accounts
        // callback passes the right mode to the bottom sheet.
        loadAccountList()

        findViewById<TextView>(R.id.type).text = getString(R.string.starbusiness_lang_ru)
        findViewById<LinearLayout>(R.id.type_layout).setOnClickListener {
            selectLanguage()
        }

        // Runs after the when block because it reads isSingleSelection to choose the callback.
        setListeners()
    }

    private fun selectLanguage() {
        val items =
            arrayOf<CharSequence>(
                getString(R.string.starbusiness_lang_ru),
                getString(R.string.starbusiness_lang_eng),
                getString(R.string.starbusiness_lang_kz)
            )

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.starbusiness_choose_lang)
        // The item index follows the order of items, so 0, 1 and 2 map to the Russian, English and
        // Kazakh labels and to the codes below.
        builder.setItems(items) { dialog, item ->
            findViewById<TextView>(R.id.type).text = items[item]
            when (item) {
                0 -> languageLocal = "ru"
                1 -> languageLocal = "en"
                2 -> languageLocal = "kz"
            }
            dialog.dismiss()
        }
        builder.show()
    }

    private fun loadAccountList() {
        // One progress dialog serves both requests below; every callback dismisses it, so it
        // closes as soon as the first of the two finishes.
        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_set_main_account)
        )

        presenter.getAccountCurrency(
            {
                mProgressDialog.dismiss()
                val accounts: ArrayList<Accounts> = ArrayList()
                if (it.accounts != null) {
                    for (item in it.accounts!!) {
                        accounts.add(item)
                    }
                }
                // The first account is preselected into the parallel lists, so a request can be
                // sent without ever opening the bottom sheet.
                if (accounts.isNotEmpty()) {
                    findViewById<TextView>(R.id.account_type).text = accounts[0].account
                    findViewById<TextView>(R.id.currency).text = accounts[0].currency
                    accountsList.add("${accounts[0].account}")
                    currencyList.add("${accounts[0].currency}")
                } else {
                    // With no accounts the lists stay empty and only the currency label is filled.
                    findViewById<TextView>(R.id.currency).text = "KZT"
                }
                // Hands the loaded accounts to the sheet with the selection mode; no current
                // selection is passed.
                accountsBottomSheet.setAccountList(accounts, null, isSingleSelection)
                accountsBottomSheet.dismiss()
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            })

        presenter.getHelpMicroServicesInfo(
            {
                mProgressDialog.dismiss()
                // Failure of this request only closes the dialog, leaving the list empty and the
                // popup with no rows.
                microServicesInfo.addAll(it.signatories)
            },
            {
                mProgressDialog.dismiss()
            })
    }

    /**
     * Builds a new popup and adapter on each tap, with rows made from the trimmed longname of each
     * signatory in list order.
     */
    private fun showMicroServicesList(view: View) {
        val listPopupWindow = ListPopupWindow(this)
        customAdapter = CustomPopupAdapter(this)
        customAdapter.setItems(
            microServicesInfo.map { PopupItem(value = it.longname!!.trim()) })
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            findViewById<AppCompatTextView>(R.id.microServices_list).text =
                microServicesInfo[position].longname!!.trim()
            // Keeps the chosen signatory, which every request sends as JSON.
            microServicesItem = microServicesInfo[position]
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    private fun setListeners() {
        // Every apply button runs checkFields first, so no request goes out while the signatory
        // label still shows the placeholder text.
        findViewById<Button>(R.id.btn_apply).setOnClickListener {
            if (checkFields()) {
                acceptFilter()
            }
        }
        findViewById<Button>(R.id.btn_apply_second).setOnClickListener {
            if (checkFields()) {
                acceptFilterSecond()
            }
        }
        findViewById<Button>(R.id.btn_apply_third).setOnClickListener {
            if (checkFields()) {
                acceptFilterThird()
            }
        }
        findViewById<Button>(R.id.btn_apply_fourth).setOnClickListener {
            if (checkFields()) {
                acceptFilterFourth()
            }
        }
        findViewById<Button>(R.id.btn_apply_fifth).setOnClickListener {
            if (checkFields()) {
                acceptFilterFifth()
            }
        }

        findViewById<LinearLayout>(R.id.period_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.date_from_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.date_to_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.account_type_layout).setOnClickListener(this)

        // Registers only the callback that matches the selection mode, so the sheet reports either
        // one Accounts or a list.
        if (isSingleSelection) {
            accountsBottomSheet.setOnAccountSelectEventSingle(this)
        } else {
            accountsBottomSheet.setOnAccountSelectEvent(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Closes the screen on the toolbar back arrow and still lets the superclass handle the
            // item.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both date layouts share the calendar handler, which tells them apart by the TextView
            // each contains.
            R.id.date_from_layout, R.id.date_to_layout -> showCalendarDialog(view)
            R.id.account_type_layout -> accountsBottomSheet.show(supportFragmentManager)
        }
    }


    /**
     * Only the signatory is checked: it fails when the label text still equals the
     * starbusiness_director string, and accounts, dates and date order are not checked.
     */
    private fun checkFields(): Boolean {
        return when {
            (findViewById<AppCompatTextView>(R.id.microServices_list).text.toString()
                    == getString(R.string.starbusiness_director)) -> {
                showMessage(
                    this,
                    null,
                    getString(R.string.starbusiness_need_to_choose_director)
                )
                false
            }
            else -> true
        }
    }

    /**
     * Sets both dates to now, storing the instant as a Long tag and showing it as two-digit day,
     * two-digit month and four-digit year joined by dashes; this text is what the requests send.
     */
    private fun setPeriod() {
        val instance = Calendar.getInstance(Locale.getDefault())

        findViewById<ConstraintLayout>(R.id.date_to_layout).tag = instance.timeInMillis
        findViewById<TextView>(R.id.date_to).text =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance.time)
        findViewById<ConstraintLayout>(R.id.date_from_layout).tag = instance.timeInMillis
        findViewById<TextView>(R.id.date_from).text =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance.time)
    }

    private fun showCalendarDialog(view: View) {
        val date = Calendar.getInstance(Locale.getDefault())
        // Starts the picker from the stored tag; this cast relies on setPeriod having set a Long
        // first.
        date.time = Date(view.tag as Long)

        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            date.set(year, monthOfYear, dayOfMonth)
            // Saves the new instant so the next opening of this picker starts on the chosen day.
            view.tag = date.timeInMillis
            // The clicked layout holds either the "from" or the "to" date text
            val textView = view.findViewById<TextView>(R.id.date_from)
                ?: view.findViewById<TextView>(R.id.date_to)
            textView.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date.time)
        }

        DatePickerDialog(
            this,
            onDateSetListener,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Called by the sheet in multi-select mode; it replaces the whole selection rather than adding
     * to it.
     */
    override fun onAccountSelected(account: ArrayList<Accounts>) {
        accountList.clear()
        accountsList.clear()
        currencyList.clear()

        // Keeps a reference to the list passed in, not a copy.
        accountList = account
        account.forEach {
            // String templates turn a null account or currency into the text "null", which is then
            // sent as-is.
            accountsList.add("${it.account}")
            currencyList.add("${it.currency}")
        }

        // Each entry is followed by a newline, so accounts A and B produce "A\nB\n" with a
        // trailing newline.
        stringBuilder.clear()
        stringBuilder = StringBuilder()
        for (accountsStr in accountsList) {
            stringBuilder.append(accountsStr)
            stringBuilder.append("\n")
        }

        currencyStringBuilder.clear()
        currencyStringBuilder = StringBuilder()
        for (accountsStr in currencyList) {
            currencyStringBuilder.append(accountsStr)
            currencyStringBuilder.append("\n")
        }


        findViewById<TextView>(R.id.account_type).text = stringBuilder
        findViewById<TextView>(R.id.currency).text = currencyStringBuilder
        // Tells the sheet the current selection so it can show it when opened again.
        accountsBottomSheet.setCurrentAccounts(accountList)
        accountsBottomSheet.dismiss()
    }

    /**
     * Called in single-select mode; both lists are reduced to exactly one entry.
     */
    override fun onAccountSelected(account: Accounts) {
        accountsList.clear()
        currencyList.clear()

        accountsList.add("${account.account}")
        currencyList.add("${account.currency}")

        findViewById<TextView>(R.id.account_type).text = "${account.account}"
        findViewById<TextView>(R.id.currency).text = "${account.currency}"

        accountsBottomSheet.setCurrentAccount(account)
        accountsBottomSheet.dismiss()
    }


    private fun acceptFilter() {
        // Wraps the current parallel lists; Gson turns them into the JSON string the presenter
        // sends.
        val accountCurrencyList = AccountList(
            accountsList,
            currencyList
        )

        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_sending_data)
        )

        // Logs the chosen signatory at error level before each accounts request.
        Log.e("microS", "microS + $microServicesItem")
        presenter.getAccountHelp(
            {
                mProgressDialog.dismiss()
                // Files go to the app's external files directory, or an empty path if that
                // directory is unavailable.
                val saveFilePath = getExternalFilesDir(null)?.absolutePath ?: ""
                // Turns the response data, format and name into a file under that directory, which
                // is then offered to the user.
                val saveStmtPdf = convertBaseFormatToPDF(it.data, saveFilePath, it.format, it.name)
                savePdfFile(saveStmtPdf!!)
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            },
            languageLocal,
            gson.toJson(accountCurrencyList),
            gson.toJson(microServicesItem)
        )
    }

    /**
     * Reference statement: sends only the date_from text, which onBaseInit relabelled for this
     * type.
     */
    private fun acceptFilterSecond() {
        val accountCurrencyList = AccountList(
            accountsList,
            currencyList
        )
        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_sending_data)
        )
        presenter.getAccountReference(
            {
                mProgressDialog.dismiss()
                val saveFilePath = getExternalFilesDir(null)?.absolutePath ?: ""
                val saveStmtPdf = convertBaseFormatToPDF(it.data, saveFilePath, it.format, it.name)
                savePdfFile(saveStmtPdf!!)
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            },
            languageLocal,
            gson.toJson(accountCurrencyList),
            findViewById<TextView>(R.id.date_from).text.toString(),
            gson.toJson(microServicesItem)
        )
    }

    /**
     * Period statement: sends both date texts, from before to, after the account JSON.
     */
    private fun acceptFilterThird() {
        val accountCurrencyList = AccountList(
            accountsList,
            currencyList
        )

        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_sending_data)
        )

        presenter.getAccountPeriod(
            {
                mProgressDialog.dismiss()
                val saveFilePath = getExternalFilesDir(null)?.absolutePath ?: ""
                val saveStmtPdf = convertBaseFormatToPDF(it.data, saveFilePath, it.format, it.name)
                savePdfFile(saveStmtPdf!!)
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            },
            languageLocal,
            gson.toJson(accountCurrencyList),
            findViewById<TextView>(R.id.date_from).text.toString(),
            findViewById<TextView>(R.id.date_to).text.toString(),
            gson.toJson(microServicesItem)
        )
    }

    /**
     * Availability statement: no dates are sent, matching the hidden date layouts.
     */
    private fun acceptFilterFourth() {
        val accountCurrencyList = AccountList(
            accountsList,
            currencyList
        )
        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_sending_data)
        )
        presenter.getHelpCard(
            {
                mProgressDialog.dismiss()
                val saveFilePath = getExternalFilesDir(null)?.absolutePath ?: ""
                val saveStmtPdf = convertBaseFormatToPDF(it.data, saveFilePath, it.format, it.name)
                savePdfFile(saveStmtPdf!!)
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            }, languageLocal,
            gson.toJson(accountCurrencyList),
            gson.toJson(microServicesItem)
        )
    }

    /**
     * Daily statement: unlike the period request, the dates come before the account JSON in the
     * argument list.
     */
    private fun acceptFilterFifth() {
        val accountCurrencyList = AccountList(
            accountsList,
            currencyList
        )
        val mProgressDialog = ProgressDialog.show(
            this, null,
            getString(R.string.starbusiness_sending_data)
        )
        presenter.getHelpDaily(
            {
                mProgressDialog.dismiss()
                val saveFilePath = getExternalFilesDir(null)?.absolutePath ?: ""
                val saveStmtPdf = convertBaseFormatToPDF(it.data, saveFilePath, it.format, it.name)
                savePdfFile(saveStmtPdf!!)
            },
            {
                mProgressDialog.dismiss()
                showMessage(
                    this,
                    getString(R.string.starbusiness_error),
                    it
                )
            },
            languageLocal,
            findViewById<TextView>(R.id.date_from).text.toString(),
            findViewById<TextView>(R.id.date_to).text.toString(),
            gson.toJson(accountCurrencyList),
            gson.toJson(microServicesItem)
        )
    }


    /**
     * Asks whether to open the file; the No button only closes the dialog, and the Yes button
     * starts the viewer.
     */
    private fun savePdfFile(saveStmtPdf: File) {
        showMessage(this, null,
            getString(R.string.starbusiness_open_file),
            getString(R.string.starbusiness_no),
            getString(R.string.starbusiness_yes),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }, { _: DialogInterface?, _: Int ->
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(
                        FileProvider.getUriForFile(
                            this,
                            "bcc.sapphire.fileprovider",
                            saveStmtPdf
                        ),
                        "application/pdf"
                    )
                    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content URI,
                    // and FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack.
                    pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val shareIntent = Intent.createChooser(pdfIntent, getString(R.string.starbusiness_open_with))
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        R.string.starbusiness_error_open_file,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }


    companion object {
        /**
         * Intent extra key; its value must be one of the type constants below, which choose the
         * layout in onBaseInit.
         */
        const val KEY_STMT_TYPE = "nameStmt"
        const val STMT_TYPE_ACCOUNTS = "stmt_accounts"
        const val STMT_TYPE_PERIOD = "stmt_period"
        const val STMT_TYPE_DAILY = "stmt_daily"
        const val STMT_TYPE_REFERENCE = "stmt_reference"
        const val STMT_TYPE_AVAILABILITY = "stmt_availability"
    }

}

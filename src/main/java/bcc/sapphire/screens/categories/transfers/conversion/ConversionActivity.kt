/*
 * Drives a currency conversion form. It loads the user's details and accounts, polls the exchange
 * rate for the chosen currency pair, and computes both sides of the deal once a direction and an
 * amount are set. It then fixes the rate on the server and submits the transfer. Control runs from
 * makeInit through loadData, loadAccounts and buildInterface, and the buy/sell radio group leads
 * to setCurrencyAmount, which stops rate polling and calls fixCurrencyRate, whose success reveals
 * the account and continue sections. Form state is mirrored into transferData and its
 * conversionData, and view tags carry extra state such as the deal type index, document date and
 * last appended contract list.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.Currency
import bcc.sapphire.model.transfers.ConversionData
import bcc.sapphire.model.transfers.Credit
import bcc.sapphire.model.transfers.CurrencyContract
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.categories.transfers.adapter.CurrencyListAdapter
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.reference.DealTargetPreferenceActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.CurrencyRatio
import bcc.sapphire.utils.formatSpaceBigDecimalAmount
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.isFieldNumeric
import bcc.sapphire.utils.roundBigDecimal
import bcc.sapphire.utils.showMessage
import co.dravera.currencymask.rawText
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_conversion.*
import kz.landavo.database.entity.CountryCode
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Screen for one conversion deal, with every network call made through
 * App.networkComponent.transfersPresenter() behind a progress dialog.
 */
class ConversionActivity : BaseTransfersActivity() {

    /**
     * KEY_CURRENCY_RATE_ID is the key under which the rate map from getCurrencyRate carries the
     * rate id that fixCurrencyRate needs; the buy/sell constants are sent as buySell and passed on
     * to the confirm screen.
     */
    companion object {
        private const val SINGLE_SPACE = " "
        private const val EMPTY_SPACE = ""
        const val TYPE_CONVERSION_BUY = "buy"
        const val TYPE_CONVERSION_SELL = "sell"
        const val KEY_CURRENCY_RATE_ID = "id_course"
    }

    /**
     * "HH" is the 24-hour clock, so no am/pm marker is needed.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * Polling switch read by the repeat handler in getCurrencyRate. While true, each repeat is
     * delayed five seconds; setCurrencyAmount sets it false and also disposes the subscription,
     * because the flag is only consulted when the handler runs.
     */
    private var repeatWhenBoolean = true
    /**
     * Last rate map received, keyed by CurrencyRatio sell/buy names and by KEY_CURRENCY_RATE_ID;
     * null until the first rate arrives.
     */
    private var currencyRate: Map<String, String>? = null

    /**
     * Handle of the single polling subscription; disposed before a new one starts, when the rate
     * is frozen and in onDestroy.
     */
    private var currencyRateDisposable: Disposable? = null

    /**
     * Moment the last rate arrived; updateFixedRateLabel adds five minutes to it for the expiry
     * time shown to the user.
     */
    private var currencyRateTimeMillis: Long? = null

    /**
     * View id of the account field waiting for a pick from the bottom accounts menu; -1 means no
     * field is waiting.
     */
    private var typeViewId = -1

    /**
     * Created in buildInterface, so showSelectDialog only works after accounts have loaded.
     */
    private lateinit var dealTypeAdapter: CurrencyListAdapter
    /**
     * Cached on first successful load so later clicks reopen the dialog without a new request;
     * null means not loaded yet.
     */
    private var creditContracts: ArrayList<Credit>? = null
    private var currencyContracts: ArrayList<CurrencyContract>? = null
    /**
     * Check state of credit contracts keyed by contract code, kept across dialog openings so a
     * reopened dialog restores the ticks.
     */
    private val checkedCreditContracts = HashMap<String, Boolean>()
    /**
     * Same as checkedCreditContracts but keyed by currency contract id.
     */
    private val checkedCurrencyContracts = HashMap<String, Boolean>()

    override fun getContentLayoutId() = R.layout.activity_conversion

    /**
     * conversionData must be created here, before loadData starts, because later callbacks and
     * dialogs dereference it with !!.
     */
    override fun makeInit() {
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_converting_conversion)

        transferData.actionType = ActionType.getConversion()

        transferData.conversionData = ConversionData()

        // -1 marks "no currency pair chosen"; setCurrencyAmount returns early while the tag still
        // holds -1.
        currency.tag = -1

        amount.addTextChangedListener(AmountTextWatcher(this))
        setListeners()
        loadData()
    }

    /**
     * First step of the start-up chain: user info, then accounts, then buildInterface, each
     * started only after the previous call succeeds.
     */
    private fun loadData() {
        val loadingDialog = ProgressDialog.show(
                this,
                getString(R.string.starbusiness_data_load),
                getString(R.string.starbusiness_user))

        // Copies the user's confirmation/approval types and sender details into transferData;
        // these later decide in moveToConfirmTransfer whether a confirm screen opens.
        App.networkComponent.transfersPresenter().getUserInfo(
                onResult = { user ->
                    loadingDialog.dismiss()
                    transferData.confirmType = user.confirmType
                    transferData.approvalType = user.approvalType
                    transferData.sender.name = user.customer_name
                    transferData.sender.indNumber = user.bin
                    transferData.sender.bik = user.bankId
                    transferData.sender.bankName = user.bankName
                    transferData.sender.code = user.code
                    transferData.sender.phone = user.phone
                    loadAccounts()
                },
                onError = {
                    loadingDialog.cancel()
                    checkInternetConnection(it)
                }
        )
    }

    /**
     * showData receives the accounts before buildInterface builds the rest of the form.
     */
    private fun loadAccounts() {
        val loadingDialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_load_accounts))

        App.networkComponent.transfersPresenter().loadAccounts(
                onResult = {
                    loadingDialog.dismiss()
                    showData(it)
                    buildInterface()
                },
                onError = {
                    loadingDialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }

    /**
     * Starts (or restarts) rate polling for the pair in the currency field. Each result updates
     * sell_label and buy_label, and setCurrencyAmount runs only when the map holds both the sell
     * and buy keys for that pair.
     */
    internal fun getCurrencyRate() {
        val loadingDialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_loading_currency))
        // Re-enables polling in case setCurrencyAmount had frozen it, then drops any earlier
        // subscription so only one poll loop exists.
        repeatWhenBoolean = true
        currencyRateDisposable?.dispose()
        currencyRateDisposable = App.networkComponent.transfersPresenter().getCurrencyRate(
                repeatWhen = {
                    if (repeatWhenBoolean) {
                        // Delays each repeat notification by five seconds before the next rate
                        // request.
                        it.delay(5L, TimeUnit.SECONDS)
                    } else {
                        // takeWhile { false } lets no notification through, so the returned stream
                        // ends and no further repeat is requested.
                        it.takeWhile { false }
                    }
                },
                onResult = {
                    loadingDialog.dismiss()
                    currencyRate = it
                    currencyRateTimeMillis = System.currentTimeMillis()
                    val currencyRatio = CurrencyRatio.getCurrencyRatio(
                            this.currency.text.toString()
                    )
                    sell_label.text = it[currencyRatio.sellName]
                    buy_label.text = it[currencyRatio.buyName]
                    if (it.containsKey(currencyRatio.sellName) &&
                            it.containsKey(currencyRatio.buyName)) {
                        // With both rates present, the amounts are recomputed, which may freeze
                        // the rate if a direction and amount are already set.
                        setCurrencyAmount()
                    }
                },
                onError = {
                    loadingDialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }

    private fun setListeners() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        currency_layout.setOnClickListener {
            this.currency.error = null
            showCurrencyDialog()
        }

        // An object expression is used instead of a lambda so that `this` below refers to the
        // listener itself and it can be reattached.
        buy_sell_radio_group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
                val isCurrencyMissing = isFieldEmpty(
                        this@ConversionActivity.currency,
                        R.string.starbusiness_select_currency_first
                )

                // Recalculates only when a currency and amount are filled and both rate labels
                // hold numbers; otherwise the choice is undone.
                if (!isCurrencyMissing) {
                    if (!isFieldEmpty(
                                    this@ConversionActivity.amount,
                                    R.string.starbusiness_field_is_empty
                            )) {
                        if (this@ConversionActivity.buy_label.isFieldNumeric() &&
                                this@ConversionActivity.sell_label.isFieldNumeric()) {
                            this@ConversionActivity.setCurrencyAmount()
                            return
                        }
                    }
                }

                // The listener is detached around clearCheck so that clearing does not call back
                // into onCheckedChanged with the cleared state.
                this@ConversionActivity.buy_sell_radio_group
                        .setOnCheckedChangeListener(null)
                this@ConversionActivity.buy_sell_radio_group.clearCheck()
                this@ConversionActivity.buy_sell_radio_group
                        .setOnCheckedChangeListener(this)
            }
        })

        // currency_1 is filled by setCurrencyAmount, so accounts can only be picked after amounts
        // are computed; the menu is filtered by that currency and the field id is remembered for
        // selectedAccount.
        account_layout_1.setOnClickListener {
            if (!isFieldEmpty(currency_1, R.string.starbusiness_select_currency_first)) {
                typeViewId = account_1.id
                showBottomAccountsMenu(
                        selectedAccount = account_1.text.toString(),
                        accountType = "none_deposits",
                        currency = currency_1.text.toString()
                )
                account_1.error = null
            }
        }
        // Same as the first account field, filtered by currency_2.
        account_layout_2.setOnClickListener {
            if (!isFieldEmpty(currency_2, R.string.starbusiness_select_currency_first)) {
                typeViewId = account_2.id
                showBottomAccountsMenu(
                        selectedAccount = account_2.text.toString(),
                        accountType = "none_deposits",
                        currency = currency_2.text.toString()
                )
                account_2.error = null
            }
        }

        // Both accounts are required; the form is saved first so the conversionData passed to the
        // deal target screen carries them, and the result returns under request code 1714.
        deal_target_layout.setOnClickListener {
            if (!isEmptyField(account_1, R.string.starbusiness_choose_account) &&
                    !isEmptyField(account_2, R.string.starbusiness_choose_account)) {
                saveConversationTransfer()
                deal_target.error = null
                val intent = Intent(this, DealTargetPreferenceActivity::class.java)
                intent.putExtra("extra_data", transferData.conversionData)
                startActivityForResult(intent, 1714)
            }
        }
        deal_type_layout.setOnClickListener {
            deal_type.error = null
            showSelectDialog()
        }

        // The nullable property is captured by let, so the null check and the dialog call use the
        // same snapshot.
        credit_contract_layout.setOnClickListener {
            creditContracts.let {
                if (it == null) {
                    loadCreditContracts()
                } else {
                    showCreditContractDialog(it)
                }
            }
        }

        currency_contract_layout.setOnClickListener {
            // First click loads contracts for currency_2 and shows them; later clicks reuse the
            // cached list.
            currencyContracts.let {
                if (it == null) {
                    loadCurrencyContracts()
                } else {
                    showCurrencyContractDialog(it)
                }
            }
        }

        btn_continue.setOnClickListener { attemptToTransfer() }


    }

    /**
     * Fills the static parts of the form after accounts load: document number, today's date,
     * signatory spinners and the default deal type.
     */
    private fun buildInterface() {
        val currentLocale = Locale.getDefault()
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", currentLocale)
        doc_number.setText(transferData.docNumber)
        doc_number.setSelection(doc_number.length())

        // The layout tag keeps the document date as epoch millis; the text shows it as dd.MM.yyyy.
        doc_date_layout.tag = System.currentTimeMillis()
        doc_date.setText(dateFormat.format(Date(doc_date_layout.tag as Long)))
        transferData.documentDate = doc_date.text.toString()


        director.adapter = SimplePersonAdapter(this, transferData.director)
        // post queues the selection on the message loop, so it is applied after the spinner has
        // taken the new adapter.
        director.post {
            director.setSelection(transferData.directorIndItem)
        }
        chief_accountant.adapter = SimplePersonAdapter(this, transferData.chiefAccountant)
        chief_accountant.post {
            chief_accountant.setSelection(transferData.chiefAccountantIndItem)
        }


        val dealTypes = ArrayList<Currency>(3)


        val tod = Currency(getString(R.string.starbusiness_deal_type_tod), "TOD")
        dealTypes.add(tod)
        dealTypeAdapter = CurrencyListAdapter(this)
        dealTypeAdapter.setItems(dealTypes)

        // The tag is null only before the first build; then the first deal type becomes the
        // default in conversionData and on screen.
        if (deal_type.tag == null) {
            dealTypeAdapter.setCurrentItem(0)
            transferData.conversionData!!.dealType = dealTypeAdapter.desc
            deal_type.tag = dealTypeAdapter.index
            deal_type.text = transferData.conversionData!!.dealType
            value_date.text = String.format(
                    "%s: %s",
                    getString(R.string.starbusiness_value_date),
                    dealTypeAdapter.value)
        }

        btn_continue.setText(R.string.starbusiness_make_transfer)

        // Runs after the default is set, so presetDealType below rewrites deal_type text, tag and
        // value date from the stored dealType.
        setConversionInfo()
    }

    private fun setConversionInfo() {
        deal_target.text = transferData.conversionData!!.dealTargetDesc

       presetDealType(transferData.conversionData!!.dealType)

        special_conditions.setText(transferData.purpose)
        Timber.e(transferData.purpose)
    }

    /**
     * Maps a deal type code to the index kept in deal_type.tag and to the value date text.
     * Example: "SPOT" sets tag 2 and the spot string; null or any unknown code sets tag 4 and the
     * fund/tom string.
     */
    private fun presetDealType(type: String?) {
        deal_type.text = type
        value_date.text = String.format(
                "%s: %s",
                getString(R.string.starbusiness_value_date),
                when (type) {
                    "TOD" -> {
                        deal_type.tag = 0
                        getString(R.string.starbusiness_deal_type_tod)
                    }
                    "TOM" -> {
                        deal_type.tag = 1
                        getString(R.string.starbusiness_deal_type_tom)
                    }
                    "FUND" -> {
                        deal_type.tag = 3
                        getString(R.string.starbusiness_deal_type_fund)
                    }
                    "SPOT" -> {
                        deal_type.tag = 2
                        getString(R.string.starbusiness_deal_type_spot)
                    }
                    else -> {
                        deal_type.tag = 4
                        getString(R.string.starbusiness_deal_type_fund_tom)
                    }
                })
    }

    /**
     * Points the adapter at the stored index before showing it; on OK the adapter's current desc,
     * index and value are copied back to conversionData, the tag and the value date label.
     */
    private fun showSelectDialog() {
        dealTypeAdapter.setCurrentItem(deal_type.tag as Int)
        AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_deal_type)
                .setSingleChoiceItems(dealTypeAdapter, 0, null)
                .setPositiveButton(R.string.starbusiness_ok) { _, _ ->
                    transferData.conversionData!!.dealType = dealTypeAdapter.desc
                    deal_type.tag = dealTypeAdapter.index
                    deal_type.text = transferData.conversionData!!.dealType
                    value_date.text = String.format(
                            "%s: %s",
                            getString(R.string.starbusiness_value_date),
                            dealTypeAdapter.value)
                }.create().show()
    }

    /**
     * Writes the chosen account number into the field remembered by typeViewId, then resets the id
     * so a later callback with no pending field is ignored.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        if (typeViewId != -1) {
            (findViewById<View>(typeViewId) as TextView).text = account.account
            typeViewId = -1
        }
    }

    override fun afterLoadData() {

    }

    /**
     * Stops rate polling so no result arrives after the screen is gone.
     */
    override fun onDestroy() {
        currencyRateDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Handles two request codes; results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1705 comes from the confirm screen; success closes this screen too and passes
                // RESULT_OK upward.
                1705 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // 1714 comes from the deal target screen, which must return a CountryCode under
                // "extra_data".
                1714 -> {
                    val selection: CountryCode = data!!.getParcelableExtra(
                            "extra_data")

                    deal_target.text = selection.description
                    transferData.conversionData!!.dealTargetCode =
                            selection.code
                    transferData.conversionData!!.dealTargetDesc =
                            selection.description
                    onDealTargetSelected(selection.code)
                }
            }
        }
    }

    /**
     * Contract fields apply only when the debit currency is KZT. Codes in the first group lead to
     * a sum check and then the currency contract field, 212425 leads to the credit contract field,
     * and any other code hides both and clears their text. Each code is listed both bare and with
     * a trailing letter.
     */
    private fun onDealTargetSelected(targetCode: String) {
        if (currency_1.text != "KZT")
            return

        when (targetCode) {
            "212421\u041A", "212422\u041A", "212423\u041A",
            "212424\u041A", "212426\u041A", "212421", "212422",
            "212423", "212424", "212426" -> {
                // The layout switch runs only through the callback handed to checkSum, so the
                // field stays as it was until the check reports back.
                checkSum {
                    credit_contract_layout.visibility = View.GONE
                    currency_contract_layout.visibility = View.VISIBLE
                    credit_contract.text = null
                }
            }
            "212425\u041A", "212425" -> {
                checkSum {
                    credit_contract_layout.visibility = View.VISIBLE
                    currency_contract_layout.visibility = View.GONE
                    currency_contract.text = null
                }
            }
            else -> {
                credit_contract_layout.visibility = View.GONE
                currency_contract_layout.visibility = View.GONE
                credit_contract.text = null
                currency_contract.text = null
            }
        }
    }

    /**
     * Sends the credit currency and the raw credit amount for checking; the result goes to
     * CheckSumHandler with the progress dialog and the callback.
     */
    private fun checkSum(onResult: () -> Unit) {
        val dialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_check_sum))

        App.networkComponent.transfersPresenter()
                .checkSum(this.currency_2.text.toString(),
                        this.amount_2.rawText(),
                        CheckSumHandler(dialog, onResult),
                        { dialog.dismiss();
                            checkInternetConnection(it)})
    }

    /**
     * The currency pair list is handled by CurrencyListHandler, which receives this activity and
     * the progress dialog.
     */
    private fun showCurrencyDialog() {
        val dialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_loading))

        App.networkComponent.transfersPresenter().getCurrencyPairs(
                onResult = CurrencyListHandler(this@ConversionActivity, dialog),
                onError = {
                    dialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }

    /**
     * Caches the loaded credits before showing them, so later clicks skip the request.
     */
    private fun loadCreditContracts() {
        val dialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_loading))

        App.networkComponent.transfersPresenter().getCredits(
                onResult = {
                    dialog.dismiss()
                    this.creditContracts = it
                    showCreditContractDialog(it)
                },
                onError = {
                    dialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }

    /**
     * The request is filtered by the credit currency shown in currency_2 at first load.
     */
    private fun loadCurrencyContracts() {
        val dialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_loading))

        App.networkComponent.transfersPresenter().getCurrencyContracts(
                this.currency_2.text.toString(),
                onResult = {
                    dialog.dismiss()
                    this.currencyContracts = it
                    showCurrencyContractDialog(it)
                },
                onError = {
                    dialog.dismiss()
                    checkInternetConnection(it)
                })
    }

    /**
     * Multi-choice dialog of credit contracts. Each row lists four title/value pairs, one per
     * line, with the titles styled smaller and grey.
     */
    private fun showCreditContractDialog(credits: List<Credit>) {
        val builder = AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_choose_credit_contract)

        val creditContractStrings = Array(credits.size) {
            // Inside with, `this` is the built row text, so SpannableStringBuilder(this) wraps it,
            // while getString and setContractSpannableString still resolve to the activity.
            with (
                    "${getString(R.string.starbusiness_description)}\n" +
                    "${credits[it].description}\n" +
                    "${getString(R.string.starbusiness_date)}\n" +
                    "${credits[it].dateTo}\n" +
                    "${getString(R.string.starbusiness_currency)}\n" +
                    "${credits[it].currency}\n" +
                    "${getString(R.string.starbusiness_total_amount)}\n" +
                    "${credits[it].sum}\n") {

                val spannableString =
                        SpannableStringBuilder(this)

                setContractSpannableString(spannableString,
                getString(R.string.starbusiness_description))

                setContractSpannableString(spannableString,
                getString(R.string.starbusiness_date))

                setContractSpannableString(spannableString,
                getString(R.string.starbusiness_currency))

                setContractSpannableString(spannableString,
                getString(R.string.starbusiness_total_amount))
                spannableString
            }
        }

        // A null array shows every row unchecked; otherwise each row takes its saved state by
        // code, defaulting to false.
        val checkedItems: BooleanArray? =
                if (checkedCreditContracts.isEmpty()) {
                    null
                } else {
                    BooleanArray(credits.size) {
                        checkedCreditContracts[credits[it].code] ?: false
                    }
                }

        // Each toggle rebuilds the selection from all checked credits in list order. Example:
        // codes A and B checked gives "A, B" on screen and "A,B" stored, and it clears any
        // currency contract so only one contract kind is sent.
        builder.setMultiChoiceItems(creditContractStrings,
                checkedItems) { _, which, isChecked ->

            credits[which].code.let {
                if (it != null) {
                    checkedCreditContracts[it] = isChecked
                }
            }

            val contractNumbers = StringBuilder()
            val justContractNumbers = StringBuilder()
            for (contract in credits) {

                if (checkedCreditContracts[contract.code] == true) {
                    if (contractNumbers.isNotEmpty()) {
                        contractNumbers.append(", ")
                    }
                    contractNumbers.append(contract.code)

                    if (justContractNumbers.isNotEmpty()) {
                        justContractNumbers.append(",")
                    }
                    justContractNumbers.append(contract.code)
                }
            }

            credit_contract.text = contractNumbers.toString()
            transferData.conversionData?.creditContract = justContractNumbers.toString()
            transferData.conversionData?.currencyContract = null
            setSpecialConditions(contractNumbers.toString())
        }

        builder.setPositiveButton(R.string.starbusiness_ok, CreditContractDismissListener).create().show()
    }

    /**
     * Multi-choice dialog of currency contracts, built like the credit dialog but with five
     * title/value pairs per row and check state keyed by contract id.
     */
    private fun showCurrencyContractDialog(contracts: List<CurrencyContract>) {
        val builder = AlertDialog.Builder(this)
                .setTitle(R.string.starbusiness_choose_currency_contract)

        val currencyContractStrings = Array(contracts.size) { index ->
            with(
                    "${getString(R.string.starbusiness_unk)}\n" +
                    "${contracts[index].numberUnk}\n" +
                    "${getString(R.string.starbusiness_number)}\n" +
                    "${contracts[index].number}\n" +
                    "${getString(R.string.starbusiness_date)}\n" +
                    "${contracts[index].contractDate}\n" +
                    "${getString(R.string.starbusiness_currency)}\n" +
                    "${contracts[index].currency}\n" +
                    "${getString(R.string.starbusiness_total_amount)}\n" +
                    "${contracts[index].sum}\n") {
                val spannableString =
                        SpannableStringBuilder(this)

                setContractSpannableString(spannableString,
                        getString(R.string.starbusiness_unk),
                        getString(R.string.starbusiness_number),
                        getString(R.string.starbusiness_date),
                        getString(R.string.starbusiness_currency),
                        getString(R.string.starbusiness_total_amount))
                spannableString
            }
        }

        // A null array shows every row unchecked; otherwise each row takes its saved state by id.
        val checkedItems: BooleanArray? =
                if (checkedCurrencyContracts.isEmpty()) {
                    null
                } else {
                    BooleanArray(contracts.size) {
                        checkedCurrencyContracts[contracts[it].id] ?: false
                    }
                }

        // On each toggle it rebuilds the display numbers, the special-conditions text, the id list
        // and the total sum from all checked contracts. It clears the credit contract, so only one
        // contract kind is sent.
        builder.setMultiChoiceItems(currencyContractStrings,
                checkedItems) { _, which, isChecked ->

            contracts[which].id.let {
                if (it != null) {
                    checkedCurrencyContracts[it] = isChecked
                }
            }

            var sum = 0.0
            val contractNumbers = StringBuilder()
            val justContractNumbers = StringBuilder()
            val justContractId = StringBuilder()

            for (contract in contracts) {

                if (checkedCurrencyContracts[contract.id] == true) {
                    if (contractNumbers.isNotEmpty()) {
                        contractNumbers.append(", ")
                    }
                    contractNumbers.append(contract.number)

                    // Builds "unk (number)" entries. Example: U1 with number N1 and U2 with no
                    // number give "U1 (N1), U2".
                    if (justContractNumbers.isNotEmpty()) {
                        justContractNumbers.append(", ")
                    }
                    justContractNumbers.append(contract.numberUnk)
                    if (!contract.number.isNullOrEmpty()) {
                        if (justContractNumbers.isNotEmpty() &&
                                justContractNumbers.last() != ' ') {
                            justContractNumbers.append(SINGLE_SPACE)
                        }
                        justContractNumbers.append("(" + contract.number + ")")
                    }
                    if (justContractId.isNotEmpty()) {
                        justContractId.append(",")
                    }
                    justContractId.append(contract.id)

                    // A null or empty sum counts as 0.0. Example: sums "100.5" and "" add up to
                    // 100.5, stored as "100.5".
                    sum += with(contract.sum) {
                        if (!isNullOrEmpty()) {
                            this@with!!.toDouble()
                        } else {
                            0.0
                        }
                    }
                }
            }

            currency_contract.text = contractNumbers.toString()
            transferData.conversionData!!.currencyContract = justContractId.toString()
            transferData.conversionData!!.creditContract = null
            transferData.conversionData!!.currencyContractsSum = sum.toString()
            setSpecialConditions(justContractNumbers.toString())
        }
        builder.setPositiveButton(R.string.starbusiness_ok, CurrencyContractDismissListener).create().show()
    }

    /**
     * For each title, styles its first occurrence in the row with a 12dp size and a grey colour;
     * every title passed here is one of the strings used to build the row.
     */
    private fun setContractSpannableString(spannableStringBuilder:
                                           SpannableStringBuilder, vararg title: String) {
        title.forEach {item ->
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true),
            spannableStringBuilder.indexOf(item),
            spannableStringBuilder.indexOf(item) + item.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.cool_gray11)),
                    spannableStringBuilder.indexOf(item),
                    spannableStringBuilder.indexOf(item) + item.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    /**
     * Appends ": <contracts>" to the special conditions and remembers the appended list in the
     * view's tag. If the tag is set and the text still contains it, the last tag length + 2
     * characters (the ": " and the old list) are cut off first. Example: "Pay" with "A" gives
     * "Pay: A"; then "A, B" cuts three characters and gives "Pay: A, B".
     */
    private fun setSpecialConditions(contracts: String) {
        var specialConditions = special_conditions.text.toString()
        val last = special_conditions.tag?.toString().orEmpty()

        // drop the previously appended contract list before appending the new one
        if (special_conditions.tag != null &&
                (last == contracts || specialConditions.contains(last)) &&
                (last != contracts || specialConditions.contains(contracts))) {
            if (last != contracts &&
                    specialConditions.contains(last)) {
                specialConditions = specialConditions.substring(
                        0,
                        specialConditions.length - (last.length + 2))
            } else {
                specialConditions = specialConditions.substring(
                        0,
                        specialConditions.length - (contracts.length + 2))
            }
        }

        special_conditions.setText(String.format("%s: %s", specialConditions, contracts))
        special_conditions.tag = contracts
    }

    /**
     * Computes both sides of the deal from the entered amount and the polled rate, freezes the
     * rate and asks the server to fix it. It returns early, changing nothing, when no pair is
     * chosen, no direction is checked or the amount is blank.
     */
    internal fun setCurrencyAmount() {
        if (this.currency.tag == -1) {
            return
        }

        val currencyRatio = CurrencyRatio.getCurrencyRatio(
                this.currency.text.toString()
        )

        amount_label.text = String.format(
                "%s: %s",
                getString(R.string.starbusiness_total_amount),
                currencyRatio.firstCurrency
        )

        val radioButtonId = buy_sell_radio_group.checkedRadioButtonId
        if (radioButtonId == -1) {
            return
        }

        if (amount.text.isBlank()) {
            return
        }

        // From here the rate is frozen: polling stops and the direction buttons are disabled, so
        // the amounts and the rate sent to fixCurrencyRate stay consistent.
        repeatWhenBoolean = false
        currencyRateDisposable?.dispose()

        sell_radio_button.isEnabled = false
        buy_radio_button.isEnabled = false

        val typeOfConversion: String
        var currencyAmount = 0.0
        var moneyRate = 0.0

        when (buy_sell_radio_group.checkedRadioButtonId) {
            // Sell: the debit side is the pair's first currency. Example: amount 100 at sell rate
            // 450.5 gives amount_1 100 and amount_2 45050, after the rounding and formatting done
            // by the utils.
            R.id.sell_radio_button -> {
                updateAmountLabels(currency_1, amount_label_1, currencyRatio.firstCurrency)
                updateAmountLabels(currency_2, amount_label_2, currencyRatio.secondCurrency)
                amount_1.setText(amount.rawText().toBigDecimal()
                        .roundBigDecimal()
                        .formatSpaceBigDecimalAmount())
                // If the rate label is not a number, polling restarts and nothing else is
                // recorded.
                try {
                    amount_2.setText(
                            amount.rawText().toBigDecimal()
                                    .multiply(sell_label.text.toString().toBigDecimal())
                                    .roundBigDecimal()
                                    .formatSpaceBigDecimalAmount())
                } catch (e: Exception) {
                    getCurrencyRate()
                    return
                }
                // currencyAmount is the amount in the pair's first currency in both branches, here
                // taken from the debit side.
                currencyAmount = amount_1.rawText().replace(" ", "").toDouble()
                moneyRate = sell_label.text.toString().toDouble()

                typeOfConversion = TYPE_CONVERSION_SELL
                transferData.conversionData?.type = "db"
                transferData.creditAmount = amount_2.rawText().replace(" ", "").toDouble()
            }
            else -> {
                updateAmountLabels(currency_1, amount_label_1, currencyRatio.secondCurrency)
                updateAmountLabels(currency_2, amount_label_2, currencyRatio.firstCurrency)
                try {
                    amount_1.setText(amount.rawText().toBigDecimal()
                            .multiply(buy_label.text.toString().toBigDecimal())
                            .roundBigDecimal()
                            .formatSpaceBigDecimalAmount())
                } catch (e: Exception) {
                    getCurrencyRate()
                    return
                }

                amount_2.setText(amount.rawText().toBigDecimal().roundBigDecimal()
                        .formatSpaceBigDecimalAmount())

                currencyAmount = amount_2.rawText().replace(" ", "").toDouble()
                moneyRate = buy_label.text.toString().toDouble()

                typeOfConversion = TYPE_CONVERSION_BUY
                transferData.conversionData?.type = "cr"
                transferData.creditAmount = amount_1.rawText().replace(" ", "").toDouble()
            }
        }
        transferData.conversionData?.debtCurrency = currency_1.text.toString()
        transferData.conversionData?.creditCurrency = currency_2.text.toString()
        transferData.totalAmount = amount.rawText().toDouble()
        // Accounts are cleared because the debit and credit currencies may have changed, and the
        // account menus filter by them.
        account_1.text = null
        account_2.text = null

        // The rate id comes from the latest polled map; if it is missing or not an integer, an
        // alert is shown and the rate is not fixed.
        currencyRate?.get(KEY_CURRENCY_RATE_ID)?.toIntOrNull()
                .let {
                    if (it == null) {
                        val alertMessage = this@ConversionActivity
                                .getString(R.string.starbusiness_repeat_again)
                        checkInternetConnection(alertMessage)
                    } else {
                        fixCurrencyRate(currencyRatio, typeOfConversion,
                                currencyAmount, moneyRate, it)
                    }
                }
    }

    /**
     * Fixes the rate on the server. Only on success are the fixed rate id stored and the fixed
     * rate label, account section and continue section shown.
     */
    private fun fixCurrencyRate(currencyRatio: CurrencyRatio,
                                typeOfConversion: String,
                                currencyAmount: Double,
                                moneyRate: Double,
                                currencyRateId: Int) {

        val fixDialog = ProgressDialog.show(
                this,
                getString(R.string.starbusiness_sending_data),
                getString(R.string.starbusiness_converting_conversion))
        App.networkComponent.transfersPresenter().fixCurrencyRate(
                currencyRatioFullName = currencyRatio.fullName,
                buySell = typeOfConversion,
                amount = currencyAmount,
                courseTr = moneyRate,
                rateId = currencyRateId,
                onResult = { fixedCourseId ->
                    fixDialog.dismiss()
                    transferData.conversionData?.fixedRateId = fixedCourseId
                    this@ConversionActivity.updateFixedRateLabel(moneyRate.toString())
                    account_layout.visibility = View.VISIBLE
                    continue_layout.visibility = View.VISIBLE
                },
                onError = {
                    fixDialog.dismiss()
                    checkInternetConnection(it)
                }
        )
    }
    private fun updateAmountLabels(currencyLabel: TextView,
                                   amountLabel: TextView, name: String?) {
        currencyLabel.text = name

        amountLabel.text = String.format(
                "%s: %s",
                getString(R.string.starbusiness_total_amount),
                name
        )
    }

    /**
     * Example: a rate received at 12:00:00 shows 12:05:00 as its expiry. If no rate time is known,
     * the text stays unchanged but the layout is still shown.
     */
    private fun updateFixedRateLabel(rate: String) {
        currencyRateTimeMillis?.let {
            // the fixed rate is valid for five minutes after it was loaded
            fixed_rate_label.text = String.format(
                    getString(R.string.starbusiness_fixed_currency_rate),
                    rate,
                    timeFormat.format(Date(it + 300000)))
        }
        fixed_rate_layout.visibility = View.VISIBLE
    }

    /**
     * Fields are checked in order and the && chain stops at the first empty one, so only that
     * field gets its error; contract fields are checked only while visible.
     */
    private fun attemptToTransfer() {
        currentFocus?.clearFocus()

        if (!isEmptyField(doc_number, R.string.starbusiness_field_is_empty) &&
                !isEmptyField(account_1, R.string.starbusiness_choose_account) &&
                !isEmptyField(account_2, R.string.starbusiness_choose_account) &&
                !isEmptyField(deal_type, R.string.starbusiness_select_deal_type) &&
                !isEmptyField(deal_target, R.string.starbusiness_select_deal_target) &&
                !isEmptyField(special_conditions, R.string.starbusiness_special_conditions_is_empty)) {
            if (credit_contract_layout.visibility == View.VISIBLE &&
                    isEmptyField(credit_contract, R.string.starbusiness_choose_credit_contract)) {
                // the error is already shown on the credit contract field
            } else if (currency_contract_layout.visibility == View.VISIBLE &&
                    isEmptyField(currency_contract, R.string.starbusiness_choose_currency_contract)) {
                // the error is already shown on the currency contract field
            } else {
                // Copies the form into transferData before sending; the value date is set to
                // today's date as dd.MM.yyyy.
                saveConversationTransfer()

                val makeConvertingDialog = ProgressDialog.show(
                        this,
                        getString(R.string.starbusiness_sending_data),
                        getString(R.string.starbusiness_converting_conversion))

                transferData.valueDate = SimpleDateFormat("dd.MM.yyyy",
                        Locale.getDefault()).format(Date())

                // The result is handled by TransferResultHandler with this activity and the
                // progress dialog.
                App.networkComponent.transfersPresenter().makeConverting(
                        data = transferData,
                        onResult = TransferResultHandler(this, makeConvertingDialog),
                        onError = {
                            makeConvertingDialog.dismiss()
                            checkInternetConnection(it)
                        }
                )
            }
        }

    }

    /**
     * Copies the editable fields into transferData; used before opening the deal target screen and
     * before submitting.
     */
    private fun saveConversationTransfer() {
        transferData.docNumber = doc_number.text.toString()
        transferData.directorIndItem = director.selectedItemPosition
        transferData.purpose = special_conditions.text.toString()
        transferData.chiefAccountantIndItem = chief_accountant.selectedItemPosition
        transferData.conversionData?.debtAccount = account_1.text.toString()
        transferData.conversionData?.creditAccount = account_2.text.toString()
    }

    /**
     * With approvalType 0 it opens the confirm screen (result under 1705) with the data and the
     * direction; any other value shows a message whose button closes this screen with RESULT_OK.
     */
    internal fun moveToConfirmTransfer() {
        if (transferData.approvalType == 0) {
            val intent = Intent(this, ConvertingConfirmActivity::class.java)
            intent.putExtra("transfer_data", transferData)
            intent.putExtra("convertion_type", if (this.buy_sell_radio_group.checkedRadioButtonId == sell_radio_button.id) TYPE_CONVERSION_SELL else TYPE_CONVERSION_BUY)
            startActivityForResult(intent, 1705)
        } else {
            this.showMessage(
                    message = getString(R.string.starbusiness_need_approve_transfer),
                    positiveListener = { _, _ ->
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            )
        }
    }

    /**
     * An error is set only when the field has none, so repeated checks do not reset it or scroll
     * again. The scroll is posted so it runs after pending layout. Only a zero-length text counts
     * as empty, not spaces.
     */
    private fun isEmptyField(field: TextView, resource: Int): Boolean {
        if (field.text == null || field.text.isEmpty()) {
            if (field.error == null || field.error.isEmpty()) {
                transfer_fields_scroll_container.post {
                    transfer_fields_scroll_container.requestChildFocus(field, field)
                }
                field.error = getString(resource)
            }
        }
        return (field.text == null || field.text.isEmpty())
    }
}

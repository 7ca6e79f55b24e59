/*
 * Collects the fields of a UNK opening request and sends them. bind wires each field to a popup
 * list, a date picker or a currency bottom sheet, and getAllInformation loads the option lists
 * from transfersPresenter into the fragment's ArrayList fields. A pick writes its text into the
 * views; the type, contract terms and tariff picks also set unkTypeInt, contractTypeEiInt and
 * tariff_send, so the views plus these fields are the shared state. On save, saveUnkStatement
 * validates the required views and asks checkSum to convert the amount, then compares the result
 * with CONTRACT_LIMIT_DOLLARS according to the UNK type. Only then does openUNK gather the views
 * into string, int and double maps and post them, and a successful post leads to UNKUploadFragment
 * with the new id.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.PopupItem
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.AccountsCOMList
import bcc.sapphire.network.response.AccountsDBList
import bcc.sapphire.network.response.ChiefList
import bcc.sapphire.network.response.ContraGentListUNK
import bcc.sapphire.network.response.ContractType
import bcc.sapphire.network.response.ContractTypeEi
import bcc.sapphire.network.response.CountryListUNK
import bcc.sapphire.network.response.CurrencyList
import bcc.sapphire.network.response.MainBkList
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.Tariff
import bcc.sapphire.network.response.TypeDoc
import bcc.sapphire.network.response.TypeDocEdit
import bcc.sapphire.network.response.TypeFile
import bcc.sapphire.network.response.UNKCreateResponse
import bcc.sapphire.network.response.UnkType
import bcc.sapphire.network.response.ValContract
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.screens.categories.transfers.OnSelectEventCurrency
import bcc.sapphire.utils.InputFilterMinMax
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnSelectEventCurrency so the currency bottom sheet can report the chosen payment
 * currencies back through onCurrencySelected.
 */
class OpenUNKFragment : BaseFragment(), OnSelectEventCurrency {

    /**
     * Numeric id of the chosen contract terms, parsed from ContractTypeEi.id in
     * showContractTypeEiList; it stays 0 until a pick, and openUNK sends it only when
     * contract_type_ei no longer shows its label text.
     */
    private var contractTypeEiInt: Int = 0

    /**
     * Every popup method reassigns this to a fresh adapter whose items follow the order of its
     * source list, so the clicked position indexes that list directly.
     */
    private lateinit var customAdapter: CustomPopupAdapter

    /**
     * Set from the fragment arguments in getMenuResponse and passed on to UNKUploadFragment after
     * a successful post.
     */
    private var menuResponse: MenuResponse? = null

    /**
     * Numeric id of the chosen UNK type, 0 until a pick. Value 2 reveals the registration number
     * and date fields, and value 3 reverses the amount check in saveUnkStatement and limits the
     * tariff popup to the last tariff.
     */
    private var unkTypeInt: Int = 0

    /**
     * Filled in getAllInformation, already sorted by code; it is internal, so code in the same
     * module can read it.
     */
    internal var countryList = ArrayList<CountryListUNK>()

    /**
     * Option lists that getAllInformation fills with addAll; nothing here clears them, so a second
     * load would append to what is already held.
     */
    private var chiefList = ArrayList<ChiefList>()
    private var mainBkList = ArrayList<MainBkList>()
    private var accountsDBList = ArrayList<AccountsDBList>()
    private var accountsCOMList = ArrayList<AccountsCOMList>()
    private var typeDoc = ArrayList<TypeDoc>()
    private var typeFile = ArrayList<TypeFile>()
    private var contractType = ArrayList<ContractType>()
    private var currencyList = ArrayList<CurrencyList>()
    /**
     * Payment currencies last chosen in the bottom sheet; onCurrencySelected points this field at
     * the list it receives.
     */
    private var currencyListCurrent = ArrayList<CurrencyList>()
    private var tariff = ArrayList<Tariff>()
    private var typeDocEdit = ArrayList<TypeDocEdit>()
    private var valContract = ArrayList<ValContract>()
    private var unkType = ArrayList<UnkType>()
    private var contractTypeEi = ArrayList<ContractTypeEi>()
    /**
     * Entries offered by showCrCliCodeValueList, which reads the list when it is clicked, so the
     * popup shows whatever the list holds at that moment.
     */
    internal var contraGentListUNK = ArrayList<ContraGentListUNK>()
    /**
     * Latest non-empty text typed into query_search; clearing the field leaves the previous value
     * here.
     */
    internal var queryChanger = ""
    private val accounts = ArrayList<Accounts>()

    /**
     * A single sheet per fragment: bind registers this fragment as its listener, getAllInformation
     * hands it currencyList, and onCurrencySelected passes the choice back to it and dismisses it.
     */
    private var currencyBottomSheetUNKCurrency = AccountsBottomSheetUNKCurrency()
    /**
     * Holds only the tariff code, without the description shown in tariff_show; openUNK sends this
     * value as tariff. It stays empty until a tariff is picked.
     */
    private var tariff_send = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_unk
    }

    /**
     * Wires the whole form. setPeriod must run before any date layout can be clicked, because
     * showCalendarDialog casts the clicked view's tag to Long, and setPeriod is what puts the
     * current time into those tags.
     */
    override fun bind() {

        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            getString(R.string.starbusiness_unk)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // The statement date defaults to today in dd.MM.yyyy form; for example, day 5 of month 3
        // formats as 05.03 followed by the four-digit year.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        val now = Date()
        val date = dateFormat.format(now)
        requireView().findViewById<AppCompatEditText>(R.id.value_date).setText(date)
        // getMenuResponse fills the client identifier and name at once, while getAllInformation
        // only starts the requests for option lists and countries, which fill the fields later in
        // their callbacks.
        getMenuResponse()
        getAllInformation()
        setPeriod()
        val repatriationDay = requireView().findViewById<AppCompatEditText>(R.id.repatriation_day)
        // Combines InputFilterMinMax with bounds 0 and 366 and a cap of three characters on the
        // repatriation day count.
        repatriationDay.filters =
            arrayOf(InputFilterMinMax("0", "366"), InputFilter.LengthFilter(3))

        requireView().findViewById<AppCompatTextView>(R.id.director).setOnClickListener {
            showDirectorsPopupMenu(it)
        }

        // The payment currency comes from the bottom sheet instead of a popup, and the sheet
        // returns a whole list through onCurrencySelected.
        requireView().findViewById<AppCompatTextView>(R.id.scurrency_pay).setOnClickListener {
            currencyBottomSheetUNKCurrency.show(this.requireFragmentManager())
        }

        requireView().findViewById<AppCompatTextView>(R.id.account_com).setOnClickListener {
            showAccountsCOMList(it)
        }


        requireView().findViewById<AppCompatTextView>(R.id.scurrency_contr).setOnClickListener {
            showCurrencyListContr(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.contract_type).setOnClickListener {
            showContractType(it)
        }

        // For UNK type 3 only the last loaded tariff is offered; any other type, including 0 when
        // no type has been picked, gets the full list.
        requireView().findViewById<AppCompatTextView>(R.id.tariff_show).setOnClickListener {
            val lastTariff = ArrayList<Tariff>()
            if (unkTypeInt == 3) {
                lastTariff.add(tariff.last())
                showTariffCodeList(it, lastTariff)
            } else {
                showTariffCodeList(it, tariff)
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.cr_cli_code).setOnClickListener {
            showCrCliCodeValueList(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.unk_type).setOnClickListener {
            showUnkTypeList(it)

        }

        requireView().findViewById<AppCompatTextView>(R.id.contract_type_ei).setOnClickListener {
            showContractTypeEiList(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.scountry).setOnClickListener {
            showSCountryPopupMenu(it)
        }

        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            saveUnkStatement()
        }

        requireView().findViewById<ConstraintLayout>(R.id.date_from_layout).setOnClickListener {
            showCalendarDialog(it)
        }

        // unkDate = true sends the picked date to unk_date. The tag this view needs is set in
        // showUnkTypeList, which also makes the layout visible when type 2 is picked.
        requireView().findViewById<ConstraintLayout>(R.id.unk_date_cv).setOnClickListener {
            showCalendarDialog(it, true)
        }

        //CUSTOM CURRENCY LIST

        currencyBottomSheetUNKCurrency.setOnAccountSelectEvent(this)

        val querySearch = requireView().findViewById<AppCompatEditText>(R.id.query_search)

        // The listener only records the text; it does not filter or reload any list.
        querySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Empty text is ignored, so queryChanger keeps the last non-empty query.
                if (s.isNotEmpty()) {
                    queryChanger = s.toString()
                    Log.e("size", "queryChanger + $queryChanger")
                }
            }
        })

        // Opens the same dialog as date_from; showCalendarDialog writes to date_to because this
        // view's id is not date_from_layout.
        requireView().findViewById<ConstraintLayout>(R.id.date_to_layout).setOnClickListener {
            showCalendarDialog(it)
        }

    }

    /**
     * Shows the chosen values joined by commas, stores the list in the sheet and closes the sheet.
     */
    override fun onCurrencySelected(account: ArrayList<CurrencyList>) {
        // Clears the previous list object before the field is pointed at the new one.
        currencyListCurrent.clear()
        currencyListCurrent = account
        // Appends each value followed by a comma; for values USD and EUR the builder holds
        // USD,EUR, at this stage.
        val valueStr = StringBuilder()
        currencyListCurrent.forEach {
            valueStr.append(it.value).append(",")
        }
        // Drops the trailing comma, so USD,EUR, becomes USD,EUR.
        valueStr.deleteCharAt(valueStr.lastIndex)
        requireView().findViewById<AppCompatTextView>(R.id.scurrency_pay).text = valueStr
        //APPLY THE SELECTION TO THE SHEET AND DISMISS IT
        currencyBottomSheetUNKCurrency.setCurrentAccounts(currencyListCurrent)
        currencyBottomSheetUNKCurrency.dismiss()
    }


    /**
     * Reads the MenuResponse parcelable stored under menuResponse. The arguments bundle must be
     * set, since arguments!! throws otherwise, and nothing is filled when the parcelable is
     * absent.
     */
    private fun getMenuResponse() {
        if (arguments!!.getParcelable<MenuResponse>("menuResponse") != null) {
            menuResponse = arguments!!.getParcelable("menuResponse")
            // Prefers bin; when bin is an empty string the iin is shown instead, so a client that
            // has only an iin still gets an identifier.
            val bin = if (menuResponse!!.bin.isNotEmpty()) {
                menuResponse!!.bin
            } else {
                menuResponse!!.iin
            }
            requireView().findViewById<AppCompatTextView>(R.id.idn_db).text = bin

            requireView().findViewById<AppCompatEditText>(R.id.acc_own_db).setText(menuResponse?.customer_name)
        }
    }

    /**
     * Precondition: view.tag must already hold a Long millisecond value, set by setPeriod or
     * showUnkTypeList. The dialog opens on that date.
     */
    private fun showCalendarDialog(view: View, unkDate: Boolean = false) {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = Date(view.tag as Long)
        // Stores the picked date in the view's tag and shows it in the matching date field
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // Saving the pick back into the tag makes the next opening of this dialog start on the
            // chosen date.
            view.tag = calendar.timeInMillis
            // The target field is unk_date when unkDate is set, date_from for date_from_layout,
            // and date_to for any other view.
            val textId = when {
                unkDate -> R.id.unk_date
                view.id == R.id.date_from_layout -> R.id.date_from
                else -> R.id.date_to
            }
            requireView().findViewById<TextView>(textId).text =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
        }
        // DatePickerDialog and Calendar.set both count months from zero, so the month passes
        // between them without adjustment.
        DatePickerDialog(
            requireContext(),
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Sets both ends of the period to the current moment. Each layout's tag gets the milliseconds
     * that showCalendarDialog reads, and each text gets the dd.MM.yyyy form, so the period starts
     * as a single day.
     */
    private fun setPeriod() {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        val dateToView = requireView().findViewById<ConstraintLayout>(R.id.date_to_layout)
        dateToView.tag = calendar.timeInMillis
        val dateToText = requireView().findViewById<TextView>(R.id.date_to)
        dateToText.text =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
        val dateFromView = requireView().findViewById<ConstraintLayout>(R.id.date_from_layout)
        dateFromView.tag = calendar.timeInMillis
        val dateFromText = requireView().findViewById<TextView>(R.id.date_from)
        dateFromText.text =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
    }

    /**
     * Checks the fields in this order: contract number, counterparty name in query_search,
     * registration number when its field is visible, client name, repatriation term, then amount.
     * The first failure shows its message through checkInternetConnection and stops, and only a
     * parsable amount reaches the network check.
     */
    private fun saveUnkStatement() {
        val contractNumm = requireView().findViewById<AppCompatEditText>(R.id.contract_numm)
        if (contractNumm.text.toString().isEmpty()) {
            checkInternetConnection("Напишите номер контракта")
        } else {
            val querySearch = requireView().findViewById<AppCompatEditText>(R.id.query_search)
            if (querySearch.text.toString().isEmpty()) checkInternetConnection("Напишите наименование контрагента")
            else {
                val unkNumLayout = requireView().findViewById<TextInputLayout>(R.id.unk_num_tv)
                // The registration number is required only while unk_num_tv is visible, and
                // showUnkTypeList makes it visible for type 2.
                if (unkNumLayout.visibility == View.VISIBLE) {
                    val unkNum = requireView().findViewById<AppCompatEditText>(R.id.unk_num)
                    if (unkNum.text.toString().isEmpty()) {
                        checkInternetConnection("Напишите учетный номер")
                        return
                    }
                }
                val accOwnDb = requireView().findViewById<AppCompatEditText>(R.id.acc_own_db)
                // The text is trimmed, so a name made only of spaces counts as empty.
                if (accOwnDb.text.toString().trim().isEmpty())
                    checkInternetConnection("Напишите наименование клиента")
                else {
                    val repatriationDay =
                        requireView().findViewById<AppCompatEditText>(R.id.repatriation_day)
                    val repatriationYear =
                        requireView().findViewById<AppCompatEditText>(R.id.repatriation_year)
                    // Either the day or the year is enough; when both are empty, both fields are
                    // marked and saving stops.
                    if (repatriationDay.text.toString().isEmpty() && repatriationYear.text.toString()
                            .isEmpty()
                    ) {
                        repatriationDay.error = "Напишите срок репатриации"
                        repatriationYear.error = "Напишите срок репатриации"
                        checkInternetConnection("Напишите срок репатриации")
                        return
                    }
                    // Clears the marks left by an earlier failed attempt.
                    repatriationYear.error = null
                    repatriationDay.error = null
                    val amount = requireView().findViewById<AppCompatEditText>(R.id.amount)
                    val amountDouble = amount.text.toString().toDoubleOrNull()
                    if (amountDouble == null) {
                        checkInternetConnection(getString(R.string.starbusiness_fill_the_amount))
                    } else {
                        showLoader()
                        // checkSum receives the amount, the contract currency text and the
                        // date_from text, and returns a string whose number is compared with
                        // CONTRACT_LIMIT_DOLLARS.
                        App.networkComponent.transfersPresenter().checkSum(
                            amountDouble,
                            requireView().findViewById<AppCompatTextView>(R.id.scurrency_contr).text.toString(),
                            requireView().findViewById<TextView>(R.id.date_from).text.toString(),
                            onResult = { result ->
                                hideLoader()
                                if (result.toDoubleOrNull() != null) {
                                    // Type 3 passes below the limit and every other type passes at
                                    // or above it. For example, a result of 42000 opens the UNK
                                    // for type 3 but gives type 2 the at-least message; a result
                                    // of 50000 gives type 3 the not-more message and lets other
                                    // types pass. A non-numeric result shows the generic error.
                                    if (unkTypeInt == 3 && result.toDouble() < CONTRACT_LIMIT_DOLLARS ||
                                        unkTypeInt != 3 && result.toDouble() >= CONTRACT_LIMIT_DOLLARS
                                    ) {
                                        openUNK()
                                    } else if (unkTypeInt == 3 && result.toDouble() >= CONTRACT_LIMIT_DOLLARS)
                                        checkInternetConnection(getString(R.string.starbusiness_contract_amount_must_not_be_more_50000_usd))
                                    else
                                        checkInternetConnection(getString(R.string.starbusiness_contract_amount_must_be_more_or_equal_50000_usd))
                                } else checkInternetConnection(getString(R.string.starbusiness_error))

                            },
                            onError = { error ->
                                hideLoader()
                                checkInternetConnection(error)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds three maps keyed by request field name, for strings, ints and doubles. A view that
     * still shows its label text is left out of its map, so optional choices that were never made
     * are not sent at all.
     */
    private fun openUNK() {
        // Sets isFileAdded to false before posting; nothing happens when App.prefs is null.
        App.prefs?.isFileAdded = false
        val infoMapString = HashMap<String, String>()
        val infoMapInt = HashMap<String, Int>()
        val infoMapDouble = HashMap<String, Double>()
        // sapp_type holds the 28 written by getAllInformation, or whatever the field holds if that
        // load has not finished yet.
        infoMapString["sapp_type"] = requireView().findViewById<AppCompatEditText>(R.id.sapp_type).text.toString()
        // Trimmed, comma-joined currencies picked in the bottom sheet, such as USD,EUR.
        requireView().findViewById<AppCompatTextView>(R.id.scurrency_pay).apply {
            if (text != "Валюта платежа")
                infoMapString["scurrency_pay"] = text.toString().trim()
        }
        requireView().findViewById<AppCompatEditText>(R.id.value_date).apply {
            if (text.toString() != "Дата заявления")
                infoMapString["valuedate"] = text.toString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.account_com).apply {
            if (text.toString() != getString(R.string.starbusiness_amount_order_account))
                infoMapString["account_com"] = text.toString()
        }
        // The client name passed validation in saveUnkStatement. acc_own_cr is filled only by a
        // counterparty pick in showCrCliCodeValueList, and both keys are always put into the map.
        infoMapString["acc_own_db"] = requireView().findViewById<AppCompatEditText>(R.id.acc_own_db).text.toString()
        infoMapString["acc_own_cr"] = requireView().findViewById<AppCompatTextView>(R.id.acc_own_cr).text.toString()
        requireView().findViewById<AppCompatTextView>(R.id.scurrency_contr).apply {
            if (text != "Валюта контракта")
                infoMapString["scurrency_contr"] = text.toString()
        }
        requireView().findViewById<AppCompatEditText>(R.id.amount).apply {
            val amount = text.toString().toDoubleOrNull()
            if (amount != null)
                infoMapDouble["amount"] = text.toString().toDouble()
        }
        requireView().findViewById<AppCompatTextView>(R.id.director).apply {
            if (text != getString(R.string.starbusiness_director))
                infoMapString["chief"] = text.toString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.idn_db).apply {
            if (text != "БИН/ИИН клиента") {
                infoMapString["idn_db"] = text.toString()
            }
        }
        // Both period dates are sent exactly as shown, in dd.MM.yyyy form.
        requireView().findViewById<TextView>(R.id.date_from).apply {
            infoMapString["date_begin"] = text.toString()
        }
        requireView().findViewById<TextView>(R.id.date_to).apply {
            infoMapString["date_end"] = text.toString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.contract_type).apply {
            if (text != "Тип контракта")
                infoMapString["contract_type"] = text.toString()
        }
        // An empty repatriation field is sent as 0, so one of day and year can be 0 when only the
        // other was filled.
        requireView().findViewById<AppCompatEditText>(R.id.repatriation_day).apply {
            if (text.toString() != "")
                infoMapInt["repatriation_day"] = text.toString().toInt()
            else
                infoMapInt["repatriation_day"] = 0
        }
        requireView().findViewById<AppCompatEditText>(R.id.repatriation_year).apply {
            if (text.toString() != "")
                infoMapInt["repatriation_year"] = text.toString().toInt()
            else
                infoMapInt["repatriation_year"] = 0
        }
        // The tariff key gets tariff_send, the bare code, and not the code-plus-description text
        // that is shown.
        requireView().findViewById<AppCompatTextView>(R.id.tariff_show).apply {
            if (text.toString() != "Тарифная категория")
                infoMapString["tariff"] = tariff_send
        }
        // The amount_com text comes from Tariff.value in showTariffCodeList and is parsed here
        // with toInt.
        requireView().findViewById<AppCompatTextView>(R.id.amount_com).apply {
            if (text.toString() != "Сумма комиссии")
                infoMapInt["amount_com"] = text.toString().toInt()
        }
        requireView().findViewById<AppCompatEditText>(R.id.contract_numm).apply {
            if (text.toString() != "Номер контракта")
                infoMapString["contract_numm"] = text.toString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.scountry).apply {
            if (text != "Страна контрагента")
                infoMapString["scountry"] = text.toString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.cr_cli_code).apply {
            if (text != "Код контрагента")
                infoMapString["cr_cli_code"] = text.toString()
        }
        // Sends the numeric id held in unkTypeInt, not the type name shown in the view.
        requireView().findViewById<AppCompatTextView>(R.id.unk_type).apply {
            if (text != "Тип УНК")
                infoMapInt["unk_type"] = unkTypeInt
        }
        requireView().findViewById<AppCompatTextView>(R.id.contract_type_ei).apply {
            if (text != "Условия договора")
                infoMapInt["contract_type_ei"] = contractTypeEiInt
        }
        // Parsed with toInt, and left out of the map when the field is empty.
        requireView().findViewById<AppCompatEditText>(R.id.unk_num).apply {
            if (text.toString() != "")
                infoMapInt["unk_num"] = text.toString().toInt()
        }
        // For types other than 2, showUnkTypeList writes this same literal into unk_date, so in
        // that case the registration date is left out of the request.
        requireView().findViewById<TextView>(R.id.unk_date).apply {
            if (text != "08.05.2018")
                infoMapString["unk_date"] = text.toString()
        }

        // On success the server response goes to showSuccessMessage; on error its message goes to
        // checkInternetConnection.
        showLoader()
        App.networkComponent.transfersPresenter().accountOpenUNKPost(
            infoMapString, infoMapInt, infoMapDouble,
            onResult = {
                hideLoader()
                showSuccessMessage(it)
            },
            onError = {
                hideLoader()
                checkInternetConnection(it)
            }
        )
    }

    /**
     * Shows a non-cancelable dialog with result.reason. Its positive button replaces
     * add_employee_container_unk with UNKUploadFragment and hands it menuResponse, the new id and
     * the loaded typeDoc list.
     */
    private fun showSuccessMessage(result: UNKCreateResponse) {
        showMessage(activity, getString(R.string.starbusiness_success_complete), result.reason, positiveListener = { _, _ ->
            val fragment = UNKUploadFragment()
            val bundle = Bundle()
            bundle.putParcelable("menuResponse", menuResponse)
            bundle.putInt("id", result.id)
            bundle.putParcelableArrayList("typeDoc", typeDoc)
            fragment.arguments = bundle
            requireFragmentManager().beginTransaction().replace(R.id.add_employee_container_unk, fragment).commit()
        }, cancelable = false)
    }

    /**
     * Starts two requests one after the other; each calls showLoader and hides the loader in its
     * own callback.
     */
    private fun getAllInformation() {
        showLoader()
        App.networkComponent.transfersPresenter().loadAllInfoUNKOpening(
            onResult = {
                hideLoader()
                mainBkList.addAll(it.mainBkList)
                chiefList.addAll(it.chiefList)
                accountsDBList.addAll(it.accountsDBList)
                accountsCOMList.addAll(it.accountsCOMList)
                typeDoc.addAll(it.typeDoc)
                typeFile.addAll(it.typeFile)
                contractType.addAll(it.contractType)
                tariff.addAll(it.tariff)
                currencyList.addAll(it.currencyList)
                typeDocEdit.addAll(it.typeDocEdit)
                valContract.addAll(it.valContract)
                unkType.addAll(it.unkType)
                contractTypeEi.addAll(it.contractTypeEi)
                requireView().findViewById<AppCompatEditText>(R.id.sapp_type).setText("28")
                currencyBottomSheetUNKCurrency.setAccountList(currencyList)
                currencyBottomSheetUNKCurrency.dismiss()
            },
            onError = {
                hideLoader()
                checkInternetConnection(it)
            }
        )
        // Countries are sorted by code before being appended, so the country popup lists codes in
        // ascending order and popup positions match countryList indices.
        showLoader()
        App.networkComponent.transfersPresenter().getCountryUNK(
            onResult = {
                hideLoader()
                val sortedCountries = it.items.sortedBy { country -> country.code }
                countryList.addAll(sortedCountries)
            },
            onError = {
                hideLoader()
                checkInternetConnection(it)
            }
        )
    }

    private fun showCurrencyList(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(currencyList.map { PopupItem(value = it.value?.trim()!!) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.scurrency_pay).text =
                currencyList[i].value?.trim()!!
            window.dismiss()
        }
        window.show()
    }

    /**
     * Offers two fixed choices, Import and Export, and the clicked index maps back into the same
     * list.
     */
    private fun showContractType(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        val contractTypeList = arrayListOf<String>("Импорт", "Экспорт")
        customAdapter.setItems(contractTypeList.map { PopupItem(value = it) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.contract_type).text =
                contractTypeList[i]
            window.dismiss()
        }
        window.show()
    }

    /**
     * Uses the same currencyList as the payment currencies but writes a single trimmed value into
     * scurrency_contr, which saveUnkStatement passes to checkSum.
     */
    private fun showCurrencyListContr(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(currencyList.map { PopupItem(value = it.value?.trim()!!) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.scurrency_contr).text =
                currencyList[i].value?.trim()!!
            window.dismiss()
        }
        window.show()
    }

    /**
     * Lists the trimmed row_val strings of accountsCOMList. The chosen text goes to account_com
     * and is sent under that key unless it still equals the order-account label.
     */
    private fun showAccountsCOMList(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(accountsCOMList.map { PopupItem(value = it.row_val?.trim()!!) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.account_com).text =
                accountsCOMList[i].row_val?.trim()!!
            window.dismiss()
        }
        window.show()
    }

    /**
     * Each item shows the trimmed code and description joined by a dash. A pick writes that text
     * to tariff_show, keeps the bare code in tariff_send and puts the tariff's value into
     * amount_com; code A1 with description Base, for example, shows A1 - Base and sends A1.
     */
    private fun showTariffCodeList(view: View, tariffList: ArrayList<Tariff>) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(tariffList.map {
            PopupItem(
                value = "${it.code?.trim()!!} - ${
                    it.description?.trim()!!
                }"
            )
        })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.tariff_show).text =
                "${tariffList[i].code?.trim()!!} - ${
                    tariffList[i].description?.trim()!!
                }"
            tariff_send = tariffList[i].code?.trim()!!
            requireView().findViewById<AppCompatTextView>(R.id.amount_com).text =
                tariffList[i].value?.trim()!!
            window.dismiss()
        }
        window.show()
    }

    /**
     * Shows each counterparty id. A pick puts the id into cr_cli_code and the matching value into
     * acc_own_cr, so both fields always come from the same entry.
     */
    private fun showCrCliCodeValueList(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(contraGentListUNK.map {
            PopupItem(
                value = it.id?.trim()!!
            )
        })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.cr_cli_code).text =
                contraGentListUNK[i].id?.trim()!!
            requireView().findViewById<AppCompatTextView>(R.id.acc_own_cr).text =
                contraGentListUNK[i].value?.trim()!!
            window.dismiss()
        }
        window.show()
    }

    /**
     * Besides storing the id, a pick switches the registration fields. Type 2 shows unk_num_tv,
     * view_gone and unk_date_cv, and seeds unk_date with today and its tag with the current
     * milliseconds; any other type hides them and writes the fixed literal that openUNK skips.
     */
    private fun showUnkTypeList(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(unkType.map {
            PopupItem(
                value = it.value?.trim()!!
            )
        })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.unk_type).text =
                unkType[i].value?.trim()!!
            // The id is trimmed before toInt, so spaces around it are accepted.
            unkTypeInt = unkType[i].id?.trim()!!.toInt()
            if (unkTypeInt != 2) {
                val dateToText = requireView().findViewById<TextView>(R.id.unk_date)
                dateToText.text = "08.05.2018"
                requireView().findViewById<TextInputLayout>(R.id.unk_num_tv).visibility = View.GONE
                requireView().findViewById<View>(R.id.view_gone).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.unk_date_cv).visibility =
                    View.GONE
            } else {
                val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
                val dateToView = requireView().findViewById<ConstraintLayout>(R.id.unk_date_cv)
                dateToView.tag = calendar.timeInMillis
                val dateToText = requireView().findViewById<TextView>(R.id.unk_date)
                dateToText.text =
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
                requireView().findViewById<TextInputLayout>(R.id.unk_num_tv).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.view_gone).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.unk_date_cv).visibility =
                    View.VISIBLE
            }
            // Resets the tariff text to its label, so a tariff picked from the full list is
            // dropped from the request until one is chosen again from the list that offers only
            // the last tariff.
            if (unkTypeInt == 3)
                requireView().findViewById<AppCompatTextView>(R.id.tariff_show).text =
                    "Тарифная категория"
            window.dismiss()
        }
        window.show()
    }

    /**
     * A pick shows the trimmed value and keeps its parsed id in contractTypeEiInt.
     */
    private fun showContractTypeEiList(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(contractTypeEi.map {
            PopupItem(
                value = it.value?.trim()!!
            )
        })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.contract_type_ei).text =
                contractTypeEi[i].value?.trim()!!
            contractTypeEiInt = contractTypeEi[i].id?.trim()!!.toInt()
            window.dismiss()
        }
        window.show()
    }

    /**
     * Lists country codes in the sorted order of countryList. Clicks go to
     * CountryPopupItemClickListener, which is given this fragment and the window.
     */
    private fun showSCountryPopupMenu(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(countryList.map { PopupItem(value = it.code!!) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener(CountryPopupItemClickListener(this, window))
        window.show()
    }

    /**
     * Lists chief row_val strings. The pick goes to director and is sent as chief unless it still
     * equals the director label.
     */
    private fun showDirectorsPopupMenu(view: View) {
        val window = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        customAdapter.setItems(chiefList.map { PopupItem(value = it.row_val!!) })
        window.setAdapter(customAdapter)
        window.anchorView = view
        window.setOnItemClickListener { _, _, i, _ ->
            requireView().findViewById<AppCompatTextView>(R.id.director).text =
                chiefList[i].row_val!!
            window.dismiss()
        }
        window.show()
    }

    companion object {
        /**
         * Threshold that saveUnkStatement compares with the checkSum result.
         */
        private const val CONTRACT_LIMIT_DOLLARS = 50_000
        private const val CURRENCY_REGISTRATION_TYPE_WITHOUT_ACCOUNT_NUMBER_ID = 3
    }

    /**
     * Nothing is reloaded after a relogin.
     */
    override fun onMadeRelogin() {
    }

    /**
     * Serves as the general error display: with a network connection it shows the given message
     * under the error title, and without one it shows a connection-aborted message instead.
     */
    internal fun checkInternetConnection(message: String){
        if (checkNetwork(requireContext())){
            showMessage(activity, getString(R.string.starbusiness_error), message)
        }
        else{
            showMessage(activity, getString(R.string.starbusiness_connection_error),  getString(R.string.starbusiness_connection_aborted))
        }
    }
}

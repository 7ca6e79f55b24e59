/*
 * Runs a form for applying to open a deposit. It prefills organisation data from the MenuResponse
 * argument and loads signers, deposit types and the next document number. The user then picks a
 * deposit type, a currency, a period and an amount. Choosing a currency loads that type's terms
 * into depositStatementDetail and the matching accounts into the bottom sheet, and the details
 * button loads the rates into depositPercent. Saving validates the form, fetches rates first if
 * the rate block is hidden, builds a DepositStatement from the views and both loaded objects,
 * posts it, and then opens MyStatementActivity for the first of today's applications.
 */
package bcc.sapphire.screens.categories.menu.deposit_statement

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.deposit_statement.DepositPercent
import bcc.sapphire.model.deposit_statement.DepositStatement
import bcc.sapphire.model.deposit_statement.DepositStatementDetails
import bcc.sapphire.model.deposit_statement.DepositType
import bcc.sapphire.model.not_grouped.MyApp
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.not_grouped.PopupItem
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.menu.adapter.DepositTypeAdapter
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.screens.categories.menu.statements.MyStatementActivity
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.screens.common.SeekBarCustomView
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.isFieldSame
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.showToast
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reacts to picks from AccountsBottomSheet through OnAccountSelectEvent. All state lives in the
 * fields below and the view tree, and every network callback writes straight into views found with
 * requireView().
 */
class DepositStatementFragment : BaseFragment(), OnAccountSelectEvent {

    /**
     * Terms for the chosen type and currency. It is assigned only in the success callback of
     * loadDepositStatementDetails, and setDepositStatementDetail, the amount check and
     * setDepositStatement all read it.
     */
    private lateinit var depositStatementDetail: DepositStatementDetails
    /**
     * Rates from the last successful getDepositPercent. setDepositStatement reads period_code and
     * both percents from it, so a save first fetches it whenever the rate block is hidden.
     */
    private lateinit var depositPercent: DepositPercent
    private lateinit var customAdapter: CustomPopupAdapter
    private lateinit var depositTypeAdapter: DepositTypeAdapter
    /**
     * Records which account field opened the bottom sheet. The debit_account click sets it to true
     * and the return_amount_account click sets it to false, and onAccountSelected reads it.
     */
    private var debitAccountBoolean = false
    /**
     * When true, the success callback of getDepositPercent goes on to saveDepositStatement.
     * saveDepositStatement sets it, and the details button clears it so that a plain rate lookup
     * never submits.
     */
    private var saveBtnBoolean = false
    private var accountsBottomSheet = AccountsBottomSheet(true)
    private var menuResponse: MenuResponse? = null
    /**
     * Holds the keys "date_begin" and "date_end". setDefaultPeriod fills them and loadApps passes
     * them as the query range.
     */
    private var defaultOptions: HashMap<String, String> = HashMap(2)
    /**
     * chiefAccountantList, directorList and depositTypeList are filled once by
     * getAnotherChiefAndDirectorList. A popup opened before that load finishes has no rows.
     */
    private var chiefAccountantList = ArrayList<Person>()
    private var directorList = ArrayList<Person>()
    private var depositTypeList = ArrayList<DepositType>()
    /**
     * Currency codes of the chosen deposit type, split from one comma string. The items may carry
     * leading spaces, so they are trimmed when shown and when picked.
     */
    private var currencyList = ArrayList<String>()
    private var minAmountList = ArrayList<String>()
    /**
     * Name of the chosen DepositType. It is sent as the type code in every terms, rate and save
     * request, and it stays empty until a type is chosen.
     */
    private var depTypeCode = ""
    /**
     * Value of type_period that means the period counts days. Any other value counts months.
     */
    private val depositTypeDay = "D"
    /**
     * Index into depositTypeList of the confirmed type, or -1 when none is chosen. The dialog
     * reads it to restore the highlighted row.
     */
    private var selectedDepositTypePosition = -1
    private var items = ArrayList<MyApp>()
    override fun getLayoutId() = R.layout.fragment_deposit_statement

    /**
     * Sets up the screen once its view exists. The organisation rows are filled from the arguments
     * and then hidden, but setDepositStatement still reads their text. The three loads start here
     * in parallel. The checkbox helpers run once so that the visible fields match the checkboxes'
     * starting state before any click.
     */
    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            getString(R.string.starbusiness_deposit_statement)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        accountsBottomSheet.setOnAccountSelectEvent(this)
        getMenuResponse()
        // The day is zero-padded and the month is not, for example day 5 of month 3 shows as 05/3
        // followed by the year. Validation only requires that the field is filled.
        val sdf = SimpleDateFormat("dd/M/yyyy")
        val dateTime = sdf.format(Date())
        requireView().findViewById<AppCompatEditText>(R.id.deposit_date).setText(dateTime)
        requireView().findViewById<TextInputLayout>(R.id.organization_name_tv).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.bin_tv).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.code_tv).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.statement_details_tv).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.contribution_details_tv).visibility =
            View.GONE
        getAnotherChiefAndDirectorList()
        getNextDocNumber()
        checkIndividualRate()
        checkAccount()
        requireView().findViewById<AppCompatTextView>(R.id.director).setOnClickListener {
            showDirectorsPopupMenu(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.chief_accountant).setOnClickListener {
            showChiefAccountantPopupMenu(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.currency).setOnClickListener {
            showCurrencyList(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.deposit_type).setOnClickListener {
            showDepositTypeList()
        }
        // The save button runs the full validation first. The details button skips it and only
        // fetches rates for display.
        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            checkAndGetDepositPercent()
        }
        requireView().findViewById<Button>(R.id.deposit_details).setOnClickListener {
            saveBtnBoolean = false
            getDepositPercent()
        }
        requireView().findViewById<AppCompatTextView>(R.id.debit_account).setOnClickListener {
            debitAccountBoolean = true
            accountsBottomSheet.show(fragmentManager!!)
        }
        requireView().findViewById<AppCompatTextView>(R.id.return_amount_account)
            .setOnClickListener {
                debitAccountBoolean = false
                accountsBottomSheet.show(fragmentManager!!)
            }

        requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box)
            .setOnClickListener {
                checkIndividualRate()
            }
        requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).setOnClickListener {
            checkAccount()
        }
    }

    /**
     * Does nothing when no "menuResponse" argument is present, and menuResponse then stays null.
     * loadApps copes with that by sending an empty string.
     */
    private fun getMenuResponse() {
        if (requireArguments().getParcelable<MenuResponse>("menuResponse") != null) {
            menuResponse = requireArguments().getParcelable<MenuResponse>("menuResponse")

            // Every active branch writes the name field, so with several active branches the last
            // one in the list is shown.
            for (branches in menuResponse!!.branchList) {
                if (branches.is_active) {
                    requireView().findViewById<AppCompatEditText>(R.id.organization_name)
                        .setText(branches.branch_name)
                }
            }
            // Falls back to the IIN when the BIN is empty.
            requireView().findViewById<AppCompatEditText>(R.id.bin)
                .setText(
                    if (menuResponse!!.bin.isNotEmpty()) menuResponse!!.bin else menuResponse!!.iin
                )
            requireView().findViewById<AppCompatEditText>(R.id.code).setText(menuResponse!!.code)
        }
    }

    /**
     * Appends to the lists without clearing them. It is called only from bind, so no duplicates
     * build up.
     */
    private fun getAnotherChiefAndDirectorList() {
        showLoader()
        App.networkComponent.transfersPresenter().loadChiefsAndDirectors({
            hideLoader()
            chiefAccountantList.addAll(it.chiefAccountantList)
            directorList.addAll(it.directorList)
            depositTypeList.addAll(it.depositType)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    /**
     * Fills the document number field. Validation refuses to save while that field is empty.
     */
    private fun getNextDocNumber() {
        showLoader()
        App.networkComponent.transfersPresenter().getNextDocNumber({
            hideLoader()
            requireView().findViewById<AppCompatEditText>(R.id.next_doc_number).setText(it)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    /**
     * Checked means manual rate inputs: the two input layouts are shown and the two computed rate
     * texts are hidden, and unchecked swaps them. checkAndGetDepositPercent and
     * setDepositStatement read the same checkbox to decide which values are required and sent.
     */
    private fun checkIndividualRate() {
        requireView().findViewById<TextInputLayout>(R.id.text_input_layout).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<TextInputLayout>(R.id.text_input_layout1).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<AppCompatTextView>(R.id.interest_rate).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked) {
                View.GONE
            } else {
                View.VISIBLE
            }
        requireView().findViewById<AppCompatTextView>(R.id.annual_interest_rate).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Checked shows typed fields for BIK, debit account and return account and hides the two
     * account pickers, and unchecked does the reverse. Validation checks the pickers only when
     * unchecked, and setDepositStatement reads the typed fields when checked and the pickers
     * otherwise.
     */
    private fun checkAccount() {
        requireView().findViewById<TextInputLayout>(R.id.bik_layout).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<TextInputLayout>(R.id.debit_account_layout).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<TextInputLayout>(R.id.return_amount_account_layout).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<AppCompatTextView>(R.id.debit_account).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
                View.GONE
            } else {
                View.VISIBLE
            }
        requireView().findViewById<AppCompatTextView>(R.id.return_amount_account).visibility =
            if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Bolds from the first occurrence of boldText to the end of the string, so callers append the
     * value last. For example, in "Base: 365" with "365" the span covers indices 6 to 9. boldText
     * must occur in the string, or indexOf gives -1 as the start.
     */
    private fun textWithBoldStyle(
        spannableString: SpannableString,
        boldText: String
    ): SpannableString {
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            spannableString.indexOf(boldText),
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Rows are built in directorList order, so the clicked position indexes straight back into
     * directorList.
     */
    private fun showDirectorsPopupMenu(view: View) {
        val listPopupWindow = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        val items = ArrayList<PopupItem>()

        for (i in directorList.indices) {
            val item = directorList[i].name
            items.add(PopupItem(item))
        }
        customAdapter.setItems(items)
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            // Handle item click
            requireView().findViewById<AppCompatTextView>(R.id.director)
                .text = directorList[position].name
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Same as the director popup, but over chiefAccountantList and writing to the chief_accountant
     * view.
     */
    private fun showChiefAccountantPopupMenu(view: View) {
        val listPopupWindow = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())
        val items = ArrayList<PopupItem>()

        for (i in chiefAccountantList.indices) {
            val item = chiefAccountantList[i].name
            items.add(PopupItem(item))
        }
        customAdapter.setItems(items)
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            // Handle item click
            requireView().findViewById<AppCompatTextView>(R.id.chief_accountant)
                .text = chiefAccountantList[position].name
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * The list is empty until a deposit type has been chosen. A pick loads both the terms and the
     * accounts for that currency, using the current depTypeCode.
     */
    private fun showCurrencyList(view: View) {
        val listPopupWindow = ListPopupWindow(requireContext())
        customAdapter = CustomPopupAdapter(requireContext())

        val items = ArrayList<PopupItem>()
        for (i in currencyList.indices) {
            val item = currencyList[i].trim()
            items.add(PopupItem(item))
        }
        customAdapter.setItems(items)
        listPopupWindow.setAdapter(customAdapter)
        listPopupWindow.anchorView = view

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            // Handle item click
            requireView().findViewById<AppCompatTextView>(R.id.currency)
                .text = currencyList[position].trim()
            // The trimmed text just written to the view is what gets passed, so the requests never
            // see the leading spaces from the split.
            loadDepositStatementDetails(
                requireView().findViewById<AppCompatTextView>(R.id.currency).text.toString()
            )
            getAccountList(
                requireView().findViewById<AppCompatTextView>(R.id.currency).text.toString()
            )
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    private fun loadDepositStatementDetails(currency: String) {
        showLoader()
        App.networkComponent.transfersPresenter().loadDepositStatementDetails(
            depTypeCode,
            currency,
            {
                hideLoader()
                depositStatementDetail = it
                setDepositStatementDetail()
            }, {
                hideLoader()
                checkInternetConnection(it)
            }
        )
    }

    /**
     * Each label is built as its string resource, a space and then the value, and the value is
     * bolded. For example, when add_amount is 1 the label ends in "есть" (yes), and for any other
     * value in "нет" (no).
     */
    private fun setDepositStatementDetail() {
        val capitalization = SpannableString(
            "${getString(R.string.starbusiness_capitalization_2)} ${depositStatementDetail.interval_capital}"
        )
        requireView().findViewById<AppCompatTextView>(R.id.capitalization).text =
            textWithBoldStyle(capitalization, depositStatementDetail.interval_capital)

        val settlementBase = SpannableString(
            "Количество дней и база расчета: ${depositStatementDetail.base}"
        )
        requireView().findViewById<AppCompatTextView>(R.id.settlement_base).text =
            textWithBoldStyle(settlementBase, depositStatementDetail.base.toString())

        val minimumBalance = SpannableString(
            "${getString(R.string.starbusiness_minimum_balance)} ${depositStatementDetail.min_amount}"
        )
        requireView().findViewById<AppCompatTextView>(R.id.minimum_balance).text =
            textWithBoldStyle(minimumBalance, depositStatementDetail.min_amount.toString())

        val thresholdAmount = SpannableString(
            "${getString(R.string.starbusiness_threshold_amount)} ${depositStatementDetail.threshold_amount}"
        )
        requireView().findViewById<AppCompatTextView>(R.id.threshold_amount).text =
            textWithBoldStyle(thresholdAmount, depositStatementDetail.threshold_amount.toString())

        val specialRewardAmount = SpannableString(
            "${getString(R.string.starbusiness_special_reward_amount)} ${depositStatementDetail.special_percent}"
        )
        requireView().findViewById<AppCompatTextView>(R.id.special_reward_amount).text =
            textWithBoldStyle(
                specialRewardAmount,
                depositStatementDetail.special_percent.toString()
            )

        if (depositStatementDetail.partly_demand == 1) {
            val partialSeizures =
                SpannableString(
                    "${getString(R.string.starbusiness_partial_seizures)} есть"
                )
            requireView().findViewById<AppCompatTextView>(R.id.partial_seizures).text =
                textWithBoldStyle(partialSeizures, "есть")
        } else {
            val partialSeizures =
                SpannableString(
                    "${getString(R.string.starbusiness_partial_seizures)} нет"
                )
            requireView().findViewById<AppCompatTextView>(R.id.partial_seizures).text =
                textWithBoldStyle(partialSeizures, "нет")
        }

        if (depositStatementDetail.add_amount == 1) {
            val additionalFees =
                SpannableString(
                    "${getString(R.string.starbusiness_additional_fees)} есть"
                )
            requireView().findViewById<AppCompatTextView>(R.id.additional_fees).text =
                textWithBoldStyle(additionalFees, "есть")
        } else {
            val additionalFees =
                SpannableString(
                    "${getString(R.string.starbusiness_additional_fees)} нет"
                )
            requireView().findViewById<AppCompatTextView>(R.id.additional_fees).text =
                textWithBoldStyle(additionalFees, "нет")
        }

        // type_period also decides in setDepositStatement whether the seek bar value is sent as
        // days or as months.
        if (depositStatementDetail.type_period == depositTypeDay) {
            requireView().findViewById<AppCompatTextView>(R.id.month_or_day_text).text =
                getString(R.string.starbusiness_day)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.month_or_day_text).text =
                getString(R.string.starbusiness_month)
        }

        // Prefills the amount with the minimum, so an untouched field passes the minimum check.
        requireView().findViewById<AppCompatEditText>(R.id.amount)
            .setText(depositStatementDetail.min_amount.toString())

        // A max_period of 0 leaves the seek bar with its previous range.
        if (depositStatementDetail.max_period != 0) {
            requireView().findViewById<SeekBarCustomView>(R.id.monthSeekBar)
                .setMinMaxValue(
                    depositStatementDetail.min_period,
                    depositStatementDetail.max_period
                )
        }
    }

    /**
     * Replaces the bottom sheet's accounts with those in the given currency. Both account fields
     * pick from this one list.
     */
    private fun getAccountList(currency: String) {
        showLoader()
        App.networkComponent.transfersPresenter().getAccountList(currency, {
            hideLoader()
            accountsBottomSheet.setAccountList(it.accounts_all)
        }, {
            hideLoader()
            checkInternetConnection(it)
        })
    }

    /**
     * A new adapter and dialog are built on each open. selectedPosition restores the last
     * confirmed row, and change animations are turned off on the item animator.
     */
    private fun showDepositTypeList() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.deposit_type_layout, null)
        builder.setView(dialogView)
        depositTypeAdapter = DepositTypeAdapter(requireContext())
        depositTypeAdapter.setItems(depositTypeList)
        if (selectedDepositTypePosition != -1) {
            depositTypeAdapter.selectedPosition = selectedDepositTypePosition
        }
        dialogView.findViewById<RecyclerView>(R.id.deposit_type_recycler_view).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.deposit_type_recycler_view).adapter =
            depositTypeAdapter
        (dialogView.findViewById<RecyclerView>(R.id.deposit_type_recycler_view).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        val alertDialog = builder.create()
        alertDialog.show()
        dialogView.findViewById<Button>(R.id.choose_btn).setOnClickListener {
            selectedDepositTypePosition = depositTypeAdapter.getDepositTypePosition()
            // A confirmed type resets dependent state. The rate block is hidden so that the next
            // save fetches fresh rates, and the currency returns to its placeholder because
            // currencies belong to the type. The comma strings are split again; for example "KZT,
            // USD" gives "KZT" and " USD".
            if (selectedDepositTypePosition != -1) {
                requireView().findViewById<LinearLayout>(R.id.linearLayout).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.currency)
                    .setText(R.string.starbusiness_currency)
                requireView().findViewById<AppCompatTextView>(R.id.deposit_type)
                    .text = depositTypeList[selectedDepositTypePosition].description
                depTypeCode = depositTypeList[selectedDepositTypePosition].name
                minAmountList.clear()
                minAmountList.addAll(
                    depositTypeList[selectedDepositTypePosition].min_amount.trim().split(",")
                )
                currencyList.clear()
                currencyList.addAll(
                    depositTypeList[selectedDepositTypePosition].currency.trim().split(",")
                )
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Returns silently while the currency or the deposit type still shows its placeholder. The
     * period sent is the seek bar's current value.
     */
    private fun getDepositPercent() {
        if (requireView().findViewById<AppCompatTextView>(R.id.currency).text ==
            getString(R.string.starbusiness_currency)
        ) {
            return
        }
        if (requireView().findViewById<AppCompatTextView>(R.id.deposit_type).text ==
            getString(R.string.starbusiness_contribution_type)
        ) {
            return
        }
        showLoader()
        App.networkComponent.transfersPresenter().getDepositPercent(
            depTypeCode,
            requireView().findViewById<AppCompatTextView>(R.id.currency).text.toString(),
            requireView().findViewById<SeekBarCustomView>(R.id.monthSeekBar).getProgressValue(),
            {
                hideLoader()
                depositPercent = it
                // Showing the rate block marks the rates as loaded. saveDepositStatement tests
                // exactly this visibility.
                requireView().findViewById<LinearLayout>(R.id.linearLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.interest_rate)
                    .text = textWithBoldStyle(
                    SpannableString("Ставка вознаграждения (годовых): ${depositPercent.percent}"),
                    depositPercent.percent
                )
                requireView().findViewById<AppCompatTextView>(R.id.annual_interest_rate)
                    .text = textWithBoldStyle(
                    SpannableString("Годовая эффективная ставка \nвознаграждения: ${depositPercent.effect_percent}"),
                    depositPercent.effect_percent.toString()
                )
                if (saveBtnBoolean) {
                    saveDepositStatement()
                }
            }, {
                hideLoader()
                checkInternetConnection(it)
            }
        )
    }

    /**
     * debitAccountBoolean is set by the click listener that opened the sheet, and the debit field
     * takes the account only when that flag is true.
     */
    override fun onAccountSelected(account: Accounts) {
        if (debitAccountBoolean) {
            requireView().findViewById<AppCompatTextView>(R.id.debit_account)
                .text = account.account
        }
        requireView().findViewById<AppCompatTextView>(R.id.return_amount_account)
            .text = account.account
        accountsBottomSheet.dismiss()
    }

    override fun onMadeRelogin() {
    }

    /**
     * Validates the fields in screen order and stops at the first check that returns true. The
     * placeholder label passed to isFieldSame is the text each field shows until it is filled or
     * picked. A zero period returns without any message.
     */
    private fun checkAndGetDepositPercent() {
        if (isFieldSame(
                requireView().findViewById<EditText>(R.id.next_doc_number),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_statement_numeration)
            )
        ) return
        if (isFieldSame(
                requireView().findViewById<EditText>(R.id.deposit_date),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_date_of_statement)
            )
        ) return
        if (isFieldSame(
                requireView().findViewById<TextView>(R.id.deposit_type),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_contribution_type)
            )
        ) return
        if (isFieldSame(
                requireView().findViewById<TextView>(R.id.currency),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_currency)
            )
        ) return
        if (requireView().findViewById<SeekBarCustomView>(R.id.monthSeekBar)
                .getProgressValue() == 0
        ) {
            return
        }
        if (isFieldEmpty(
                requireView().findViewById<EditText>(R.id.amount),
                R.string.starbusiness_field_is_empty
            )
        ) return
        // Input that is not a number is treated as below the minimum. The amount is prefilled
        // with min_amount in setDepositStatementDetail, so an untouched field passes.
        if (requireView().findViewById<EditText>(R.id.amount).text.toString()
                .toDoubleOrNull()?.let { it < depositStatementDetail.min_amount } != false
        ) {
            // For example, with min_amount 1000, "1500" gives false and passes, while "999.5"
            // gives true and shows this error.
            requireView().findViewById<EditText>(R.id.amount).error =
                "Введенная сумма должна быть больше минимальной суммы ${depositStatementDetail.min_amount}"
            return
        }
        // The two manual rate inputs are required only while the individual rate checkbox is
        // checked.
        if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked && isFieldEmpty(
                requireView().findViewById<EditText>(R.id.interest_rate_edit_text),
                R.string.starbusiness_field_is_empty
            )
        ) return
        if (requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked && isFieldEmpty(
                requireView().findViewById<EditText>(R.id.annual_interest_rate_edit_text),
                R.string.starbusiness_field_is_empty
            )
        ) return
        // The account pickers are required only while check_box_agree is unchecked. The typed
        // account fields that replace them are not checked.
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked && isFieldSame(
                requireView().findViewById<TextView>(R.id.debit_account),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_debit_account)
            )
        ) return
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked && isFieldSame(
                requireView().findViewById<TextView>(R.id.return_amount_account),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_return_amount_account)
            )
        ) return
        if (isFieldSame(
                requireView().findViewById<TextView>(R.id.director),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_director)
            )
        ) return
        if (isFieldSame(
                requireView().findViewById<TextView>(R.id.chief_accountant),
                R.string.starbusiness_field_is_empty,
                getString(R.string.starbusiness_chief_accountant)
            )
        ) return
        // Validation passed, so saveDepositStatement either submits directly or loops once through
        // getDepositPercent.
        showLoader()
        saveDepositStatement()
    }

    /**
     * With the rate block hidden, depositPercent may be missing or belong to an earlier type. In
     * that case the method sets saveBtnBoolean and fetches rates, and that callback calls this
     * method again, now with the block visible, so the second pass submits.
     */
    private fun saveDepositStatement() {
        if (requireView().findViewById<LinearLayout>(R.id.linearLayout).visibility == View.GONE) {
            saveBtnBoolean = true
            getDepositPercent()
        } else {
            showLoader()
            App.networkComponent.transfersPresenter().createDepositStatement(
                setDepositStatement(),
                {
                    hideLoader()
                    showSuccessMessage(it)
                    // The date range is set just before loadApps reads it, so the application list
                    // is queried for today only.
                    setDefaultPeriod()
                    loadApps(0)
                }, {
                    hideLoader()
                    checkInternetConnection(it)
                }
            )
        }
    }

    /**
     * Both ends are today's date as dd.MM.yyyy in the default locale, which differs from the
     * deposit_date format.
     */
    private fun setDefaultPeriod() {
        defaultOptions["date_begin"] = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
            Date(System.currentTimeMillis())
        )
        defaultOptions["date_end"] = defaultOptions["date_begin"]!!
    }

    /**
     * The response is cast to MyApp, and the id of its first element is passed to
     * MyStatementActivity together with menuResponse and depTypeCode, under request code 1705.
     */
    private fun loadApps(type_id: Int) {
        App.networkComponent.statementsPresenter().getMyApplications(
            type_id,
            menuResponse?.isUserChief ?: "",
            defaultOptions["date_begin"],
            defaultOptions["date_end"],
            { response: ArrayList<Any> ->
                hideLoader()
                items = response as ArrayList<MyApp>
                showToast(items.first().id.toInt().toString())
                val intent = Intent(requireContext(), MyStatementActivity::class.java)
                intent.putExtra("menuResponse", menuResponse as Parcelable?)
                intent.putExtra("id", (items.first().id).toInt())
                intent.putExtra("deposit_type", depTypeCode)
                startActivityForResult(intent, 1705)
            }, { error ->
                hideLoader()
                checkInternetConnection(error)
            }
        )
    }

    /**
     * Shows the server's reason under a success title. Its positive button finishes the host
     * activity.
     */
    private fun showSuccessMessage(result: BaseResponse) {
        showMessage(
            requireActivity(),
            getString(R.string.starbusiness_success_complete),
            result.reason,
            null,
            null,
            null,
            positiveListener = { _, _ ->
                requireActivity().finish()
            },
            false
        )
    }

    /**
     * Builds the request from the current views and both loaded objects, so it must run only after
     * depositStatementDetail and depositPercent are set. saveDepositStatement ensures this through
     * the rate block check.
     */
    private fun setDepositStatement(): DepositStatement {
        val depositStatement = DepositStatement()
        depositStatement.sapp_type = "17"
        depositStatement.acc_own_db = requireView().findViewById<AppCompatEditText>(
            R.id.organization_name
        ).text.toString()
        depositStatement.idn_db = requireView().findViewById<AppCompatEditText>(
            R.id.bin
        ).text.toString()
        depositStatement.kod = requireView().findViewById<AppCompatEditText>(
            R.id.code
        ).text.toString()
        depositStatement.ndoc = requireView().findViewById<AppCompatEditText>(
            R.id.next_doc_number
        ).text.toString()
        depositStatement.scurrency = requireView().findViewById<AppCompatTextView>(
            R.id.currency
        ).text.toString().trim()
        depositStatement.hold_type_code = depTypeCode
        depositStatement.hold_type = requireView().findViewById<AppCompatTextView>(
            R.id.deposit_type
        ).text.toString()
        // Exactly one of period_day and period_month gets the seek bar value, and the other is
        // null.
        if (depositStatementDetail.type_period == depositTypeDay) {
            depositStatement.period_month = null
            depositStatement.period_day = requireView().findViewById<SeekBarCustomView>(
                R.id.monthSeekBar
            ).getProgressValue()
        } else {
            depositStatement.period_month = requireView().findViewById<SeekBarCustomView>(
                R.id.monthSeekBar
            ).getProgressValue()
            depositStatement.period_day = null
        }
        depositStatement.period_code = depositPercent.period_code
        depositStatement.amount = requireView().findViewById<AppCompatEditText>(
            R.id.amount
        ).text.toString()
        depositStatement.interval_capital = depositStatementDetail.interval_capital
        depositStatement.basic_calc = depositStatementDetail.base
        depositStatement.min_balance = depositStatementDetail.min_amount
        depositStatement.threshold = depositStatementDetail.threshold_amount
        depositStatement.account_sgv = depositStatementDetail.special_percent
        depositStatement.part_seizures = depositStatementDetail.partly_demand
        depositStatement.add_contribut = depositStatementDetail.add_amount
        depositStatement.comm_rate_year = depositPercent.percent
        depositStatement.account_sev = depositPercent.effect_percent
        depositStatement.narrative = requireView().findViewById<AppCompatEditText>(
            R.id.special_conditions
        ).text.toString()
        // The signers are copied only when they differ from their placeholder labels, and
        // otherwise keep DepositStatement's defaults.
        if (requireView().findViewById<AppCompatTextView>(
                R.id.director
            ).text.toString() != resources.getString(R.string.starbusiness_director)
        ) {
            depositStatement.chief = requireView().findViewById<AppCompatTextView>(
                R.id.director
            ).text.toString()
        }
        if (requireView().findViewById<AppCompatTextView>(
                R.id.chief_accountant
            ).text.toString() != resources.getString(R.string.starbusiness_chief_accountant)
        ) {
            depositStatement.mainbk = requireView().findViewById<AppCompatTextView>(
                R.id.chief_accountant
            ).text.toString()
        }
        // Unchecked means no individual rates: both fields are null and the flag is "0". Checked
        // sends the parsed rates with the flag "1".
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.individual_rate_check_box).isChecked) {
            depositStatement.indiv_comm_rate_year = null
            depositStatement.indiv_account_sev = null
            depositStatement.individ_rate = "0"
        } else {
            // Rates are fractional, typed with a dot or a comma. checkAndGetDepositPercent stops an
            // empty field; other text that is not a number is sent as no rate.
            depositStatement.indiv_comm_rate_year =
                requireView().findViewById<AppCompatEditText>(R.id.interest_rate_edit_text)
                    .text.toString().replace(',', '.').toDoubleOrNull()
            depositStatement.indiv_account_sev =
                requireView().findViewById<AppCompatEditText>(R.id.annual_interest_rate_edit_text)
                    .text.toString().replace(',', '.').toDoubleOrNull()
            depositStatement.individ_rate = "1"
        }
        // The account source follows check_box_agree, in line with the fields checkAccount shows.
        if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box_agree).isChecked) {
            depositStatement.account_com =
                requireView().findViewById<AppCompatEditText>(R.id.debit_account_edit_text)
                    .text.toString()
            depositStatement.account_db_f =
                requireView().findViewById<AppCompatEditText>(R.id.return_amount_account_edit_text)
                    .text.toString()
        } else {
            depositStatement.account_com =
                requireView().findViewById<AppCompatTextView>(R.id.debit_account)
                    .text.toString()
            depositStatement.account_db_f =
                requireView().findViewById<AppCompatTextView>(R.id.return_amount_account)
                    .text.toString()
        }
        return depositStatement
    }

    /**
     * Every failure callback on this screen routes here. With a network present it shows the given
     * message under an error title, and otherwise it shows a generic connection-aborted message.
     */
    private fun checkInternetConnection(message: String) {
        if (requireContext().checkNetwork()) {
            showMessage(
                requireActivity(), getString(R.string.starbusiness_error), message
            )
        } else
            showMessage(
                requireActivity(),
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }
}

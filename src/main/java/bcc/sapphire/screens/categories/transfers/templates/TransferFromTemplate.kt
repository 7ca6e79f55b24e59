/*
 * Shows a transfer form filled from a saved template and then sends the transfer. onCreate sets up
 * the views and calls loadData, which asks the transfers presenter for user info and passes the
 * template id to the success callback. buildInterface then draws transferData, picking the title
 * and the visible sections from transferType, and calls setListeners. transferData is the shared
 * state: the listeners, the date picker and onActivityResult write edits back into it, and
 * attemptToTransfer checks it, fills the remaining fields and passes it to sendDataTransfer. Types
 * with a register keep their receivers in receiverAdapter, whose header totals become totalAmount
 * and register on submit.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.OnItemRemovedEvent
import bcc.sapphire.screens.categories.transfers.adapter.ReceiversExpandableAdapter
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.EditAmountActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.SelectReceiversActivity
import bcc.sapphire.screens.reference.KBKReferenceActivity
import bcc.sapphire.screens.reference.KnpReferenceActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.resizeExpList
import bcc.sapphire.utils.showMessage
import co.dravera.currencymask.rawText
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_pre_confirm_transfer.*
import kz.landavo.database.entity.KBK
import kz.landavo.database.entity.KNP
import timber.log.Timber

class TransferFromTemplate : AppCompatActivity() {

    /**
     * Parses and formats every date shown and stored in transferData, such as 05.03.2024 with day
     * first, in the device locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    internal var transferData = TransferData()
    internal var checkedItemId: Int = -1
    /**
     * Filled once in onCreate from the nds_list string array.
     */
    internal var ndsList: Array<String> = emptyArray()

    /**
     * Pixel height of one receiver header row, passed to resizeExpList whenever the receiver list
     * changes size.
     */
    internal var baseHeight = 0
    private lateinit var receiverAdapter: ReceiversExpandableAdapter
    /**
     * Amount a receiver had before it was sent to EditAmountActivity; editedReceivers uses it to
     * find the change in the total and then resets it to zero.
     */
    private var tempAmount = 0.0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_confirm_transfer)

        toolbar.apply {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }

        // AmountTextWatcher receives this activity, so it can reach the internal members such as
        // transferData and setNDS.
        amount.addTextChangedListener(AmountTextWatcher(this))

        baseHeight = resources.getDimensionPixelSize(R.dimen.receiver_header_layout_height)
        ndsList = resources.getStringArray(R.array.nds_list)

        switcher_label.setText(R.string.starbusiness_send_copy_to_mail)
        // Launching with templates=true hides the option to save this transfer as a template
        // again.
        if(intent.getBooleanExtra("templates", false))
            save_to_temp_layout.visibility = View.GONE

        // A missing extra_data gives a template id of -1, which is still passed on to loadData.
        loadData(intent.getIntExtra("extra_data", -1))

        // The adapter is created only after loadData has started its request, and setRegisterList
        // uses it, so buildInterface must not run before this line.
        receiverAdapter = ReceiversExpandableAdapter(this)
    }

    private fun loadData(templateId: Int) {
        // The document date and value date both default to today, so buildInterface has dates to
        // show.
        transferData.documentDate = dateFormat.format(Date(System.currentTimeMillis()))
        transferData.valueDate = transferData.documentDate

        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        // The error lambda cancels the progress dialog before it shows the message. Closing the
        // dialog on success is left to LoadTemplateMenuCallback, which gets it.
        App.networkComponent.transfersPresenter()
                .getUserInfo(
                        LoadTemplateMenuCallback(this, templateId, dialog),
                        { dialog.cancel(); checkInternetConnection(it) }
                )
    }

    /**
     * Copies transferData into the views and then attaches the listeners, so it must run after
     * transferData holds the loaded template. The title choice also shows or hides sections, and
     * register-based types switch to the receiver list.
     */
    internal fun buildInterface() {
        remove.visibility = View.GONE
        supportActionBar?.run {
            setTitle(
                    when (transferData.transferType) {
                        "internal.simple" ->
                            if(transferData.sender.indNumber == transferData.beneficiary.iin)
                                R.string.starbusiness_between_accounts
                            else
                                R.string.starbusiness_inside_bank

                        "external.slb.simple", "external.slb.gross" ->
                            R.string.starbusiness_transfer_to_another_bank

                        "external.budget" -> {
                            kbk_layout.visibility = View.VISIBLE
                            kbk_desc.visibility = View.VISIBLE
                            nds_layout.visibility = View.GONE
                            R.string.starbusiness_to_budget
                        }

                        "external.gcvp.pension.optional", "external.gcvp.pension.professional",
                        "external.gcvp.pension.empmandatory", "external.gcvp.pension.mandatory" -> {
                            value_date_layout.visibility = View.GONE
                            add_receivers.visibility = View.VISIBLE
                            // Pension, salary and social types all replace the single amount field
                            // with the register list.
                            setRegisterList()
                            R.string.starbusiness_pension
                        }

                        "internal.cards.salary", "external.slb.cards", "internal.deposit" -> {
                            setRegisterList()
                            add_receivers.visibility = View.VISIBLE
                            R.string.starbusiness_salary
                        }

                        "external.gcvp.social", "external.gcvp.mandatsocial",
                        "external.gcvp.medical" -> {
                            setRegisterList()
                            add_receivers.visibility = View.VISIBLE
                            R.string.starbusiness_social
                        }

                        else -> R.string.app_name
                    }
            )
        }

        sender_company.text = transferData.sender.name
        sender_account_number.text = transferData.sender.accountNumber
        sender_ind_number.text = transferData.sender.indNumber
        sender_code.text = transferData.sender.code
        sender_bank.text = "%s (%s)".format(transferData.sender.bankName, transferData.sender.bik)

        // The name is built as first name, last name, middle name, with single spaces between
        // them.
        receiver_name.text = "${transferData.beneficiary.firstname} ${transferData.beneficiary.lastname} ${transferData.beneficiary.middlename}"
        Log.d("Проверка", "%s %s %s".format(transferData.beneficiary.firstname, transferData.beneficiary.lastname,
                transferData.beneficiary.middlename))
        ind_number.text = transferData.beneficiary.iin
        kbe.text = transferData.beneficiary.kod
        bank.text = "%s (%s)".format(transferData.beneficiary.bank_name, transferData.beneficiary.bank_id)
        account.text = transferData.beneficiary.account

        doc_number.setText(transferData.docNumber)
        // Moves the cursor to the end of the document number, ready for editing.
        doc_number.setSelection(doc_number.length())
        commission.text = getString(R.string.starbusiness_commission_format, "0", "KZT")

        // Both date layouts get the same millisecond timestamp in their tags. showCalendarDialog
        // and checkValueDate read these tags, not the text, to compare dates.
        doc_date_layout.tag = System.currentTimeMillis()
        doc_date.setText(transferData.documentDate)
        value_date_layout.tag = doc_date_layout.tag
        value_date.setText(transferData.valueDate)

        director.adapter = SimplePersonAdapter(this, transferData.director)
        // The selection is posted so that it runs after the spinner has taken its adapter. The
        // spinner is then disabled, so the template's director cannot be changed here.
        director.post {
            director.setSelection(transferData.directorIndItem)
        }
        director.isEnabled = false

        chief_accountant.adapter = SimplePersonAdapter(this, transferData.chiefAccountant)
        chief_accountant.post {
            chief_accountant.setSelection(transferData.chiefAccountantIndItem)
        }
        chief_accountant.isEnabled = false

        purpose_code.setText(transferData.knp)
        purpose_desc.text = transferData.knpDesc

        kbk_code.text = transferData.kbkCode

        purpose.setText(transferData.purpose)
        amount.setText(transferData.totalAmount.toString())

        // A rate of 0 shows the no-VAT label and 12 shows 12%. Any other value leaves nds_value as
        // the layout set it.
        when(transferData.nds) {
            0 -> nds_value.setText(R.string.starbusiness_without_nds)
            12 -> nds_value.text = "12%"
        }

        continue_layout.visibility = View.VISIBLE
        btn_continue.setText(R.string.starbusiness_make_transfer)

        setListeners()
    }

    /**
     * Hides the single amount field and shows the register instead, loading it with the template's
     * receivers and total. Removal and edit events from the adapter are sent to deleteReceiver and
     * editReceiver.
     */
    private fun setRegisterList() {
        receiver_layout.visibility = View.VISIBLE
        amount_layout.visibility = View.GONE

        receiverAdapter.apply {
            setItems(transferData.register.size, transferData.totalAmount, transferData.register)
            removeEvent = object : OnItemRemovedEvent {
                override fun onItemRemoved(ind: Int, amount: Double) {
                    deleteReceiver(ind, amount)
                }
            }
            editItem = object : ReceiversExpandableAdapter.OnItemEdit {
                override fun onItemEdit(pos: Int, receiverInfo: ReceiverInfo) {
                    editReceiver(pos, receiverInfo)
                }
            }
        }

        receiver_list.setAdapter(receiverAdapter)
    }

    /**
     * Only recomputes the list height after the adapter has removed a row. The index and amount it
     * is given are not used here.
     */
    private fun deleteReceiver(ind: Int, amount: Double) {
        resizeExpList(receiver_list, baseHeight, true)
    }

    /**
     * The position travels as pdivision and comes back in the result, so onActivityResult can tell
     * which receiver to update.
     */
    private fun editReceiver(pos: Int, receiverInfo: ReceiverInfo) {
        tempAmount = receiverInfo.amount
        startActivityForResult(Intent(this, EditAmountActivity::class.java).apply {
            putExtra("receiver_info", receiverInfo)
            putExtra("type", "pension-and-social")
            putExtra("pdivision", pos)
        }, 1704)
    }

    private fun editedReceivers(data: Intent, position: Int) {
        data.run {
            getParcelableExtra<ReceiverInfo>("receiver_info")?.run {
                receiverAdapter.updateChildItem(position, this)
                // The header total changes by the difference, not by the new amount. For example,
                // an old amount of 5000 edited to 7000 adds 2000.
                receiverAdapter.updateHeaderItemsBy(this.amount - tempAmount)
            }
        }
        tempAmount = 0.0
    }

    private fun addReceivers() {
        // The current receivers are passed as selected_items, and the type string is derived from
        // transferType. Pension types and any unlisted type fall back to pension-and-social.
        startActivityForResult(
                Intent(this, SelectReceiversActivity::class.java)
                        .putExtra("pay_type", transferData.transferType)
                        .putExtra("action_type", transferData.actionType)
                        .putExtra("selected_items", receiverAdapter.childItems as Serializable)
                        .putExtra("type", when(transferData.transferType) {
                            "internal.cards.salary" -> "cards"
                            "external.slb.cards" -> "another-bank-card"
                            "internal.deposit" -> "deposit"
                            else -> "pension-and-social"
                        }),
                1701)
    }

    /**
     * Adds the receivers chosen in SelectReceiversActivity to the current ones. Nothing changes if
     * either extra is missing.
     */
    private fun selectReceivers(data: Intent?) {
        val selectedAmount = data?.getDoubleExtra("selected_amount", 0.0)
        val selectedReceivers = data?.getParcelableArrayListExtra<ReceiverInfo>("new_selected_received")

        if(selectedAmount != null && selectedReceivers != null) {
            receiverAdapter.run {
                // Copies the existing receivers into a new list so that setItems gets the old and
                // new receivers together, in that order.
                val receiverList = ArrayList<ReceiverInfo>().apply {
                    this@run.childItems.forEach { add(it) }
                }

                receiverList.addAll(selectedReceivers)
                val size = receiverList.size

                // The new total is the old header amount plus the amount of the new selection. For
                // example, 10000 plus 2500 gives 12500.
                setItems(size, headerItems.amount + selectedAmount, receiverList)

                Timber.d(childItems.toString())
                // The height is only recomputed when the first group is open, because a collapsed
                // list does not show the child rows.
                if(receiver_list.isGroupExpanded(0))
                    resizeExpList(receiver_list, baseHeight, true)
            }
        }
    }

    private fun setListeners() {
        // Clicking the header shows or hides the sender details, and the caption and arrow icon
        // are swapped to match.
        sender_header_layout.setOnClickListener {
            sender_more_info_layout.apply {
                visibility = if(visibility == View.GONE) {
                    group_ind_desc.setText(R.string.starbusiness_hide_info)
                    group_indicator.setImageResource(R.drawable.icon_up)
                    View.VISIBLE
                } else {
                    group_ind_desc.setText(R.string.starbusiness_more_info)
                    group_indicator.setImageResource(R.drawable.icon_down)
                    View.GONE
                }
            }
        }

        // The return value of resizeExpList is the click listener's result, which tells the list
        // whether the group click was handled.
        receiver_list.setOnGroupClickListener { parent, _, _, _ ->
            resizeExpList(parent, baseHeight)
        }

        add_receivers.setOnClickListener { addReceivers() }
        doc_date_layout.setOnClickListener { showCalendarDialog(it) }
        value_date_layout.setOnClickListener { showCalendarDialog(it) }
        purpose_code_layout.setOnClickListener {
            purpose_code.error = null
            // The KNP list stored in transferData is sent to the reference screen, and the pick
            // comes back under request code 1706.
            startActivityForResult(Intent(it.context, KnpReferenceActivity::class.java)
                    .putParcelableArrayListExtra("knp_list", transferData.knpList),
                1706)
        }
        kbk_layout.setOnClickListener {
            startActivityForResult(Intent(it.context, KBKReferenceActivity::class.java),
                    1711)
        }

        amount.setOnEditorActionListener { _, i, _ -> when(i) {
                EditorInfo.IME_ACTION_DONE -> {
                    // VAT is recalculated only if setNDS has already stored a VAT text in the
                    // purpose tag and the rate is 12.
                    if(purpose.tag != null && transferData.nds == 12) {
                        val ndsVal =
                            if(amount.text.isNullOrEmpty()) 0.0
                            else (amount.rawText().toDouble() * 12) / 112
                        val nds = getString(R.string.starbusiness_nds_format_2, ndsVal)

                        setNDS(nds)
                    }
                }
            }
            // Returning false lets the keyboard carry out its own Done action as well.
            false
        }
        nds_layout.setOnClickListener(NdsClickListener(this))
        btn_continue.setOnClickListener { attemptToTransfer() }

        save_to_template.setOnClickListener {
            // Clicking anywhere on the row toggles the switch.
            val c = save_to_switch.isChecked
            save_to_switch.isChecked = !c
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed sub-screen is ignored for every request code.
        if(resultCode != Activity.RESULT_OK) return
        else when(requestCode) {
            1701 -> selectReceivers(data)
            1704 -> {
                // An OK result for 1704 must include an Intent. A pdivision of -1 means no
                // position was sent back, and nothing is updated.
                val ind = data!!.getIntExtra("pdivision", -1)
                if(ind != -1) editedReceivers(data, ind)
            }
            // A 1705 result closes this screen and passes RESULT_OK back to the screen that opened
            // it.
            1705 -> { setResult(Activity.RESULT_OK); finish() }
            1706 -> {
                // The chosen KNP updates both the views and transferData, so the choice is kept on
                // submit.
                data?.getParcelableExtra<KNP>("knp_item")?.run {
                    purpose_code.setText(code)
                    purpose_desc.text = description

                    transferData.knp = code
                    transferData.knpDesc = description
                }
            }
            1711 -> {
                data?.getParcelableExtra<KBK>("extra_data")?.run {
                    kbk_code.text = code
                    kbk_desc.text = description

                    // Only the KBK code is stored in transferData. The description is only shown.
                    transferData.kbkCode = code
                }
            }
            else -> {}
        }
    }

    /**
     * The clicked layout's tag holds the date in milliseconds. The picker opens on that date and
     * writes the chosen date back to the tag.
     */
    private fun showCalendarDialog(view: View) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val time = view.tag as Long
        calendar.time = Date(time)

        val dateListener = DatePickerDialog.OnDateSetListener {_, year, month, day ->
            calendar.set(year, month, day)
            view.tag = calendar.timeInMillis

            // The lookup searches only inside the clicked layout. If doc_date is not found there,
            // the view must be the value-date layout.
            val tv = view.findViewById<EditText>(R.id.doc_date) ?: view.findViewById(R.id.value_date)
            tv.setText(dateFormat.format(calendar.time))

            if(tv.id == R.id.value_date) {
                transferData.valueDate = tv.text.toString()
                // A value date more than 10 days after the document date shows a warning, but the
                // value is still stored.
                checkValueDate()
            } else {
                value_date_layout.apply {
                    val dt = tag as Long
                    // If the new document date is later than the value date, the value date moves
                    // up to match it. This way the value date never comes before the document
                    // date.
                    if (dt < calendar.timeInMillis) {
                        tag = calendar.timeInMillis
                        value_date.setText(tv.text.toString())
                        transferData.valueDate = value_date.text.toString()
                    }
                }

                transferData.documentDate = tv.text.toString()
            }
        }

        val dialog = DatePickerDialog(
                this,
                dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )

        when(view.id) {
            // The value date cannot be earlier than the document date, since both branches end
            // with the document date's timestamp as the minimum.
            R.id.value_date_layout -> {
                if(value_date_layout.tag == doc_date_layout.tag)
                    dialog.datePicker.minDate = (value_date_layout.tag as Long)
                else
                    dialog.datePicker.minDate = (doc_date_layout.tag as Long)
            }
            else -> dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        }

        dialog.show()
    }

    private fun checkValueDate() {
        // Uses the difference between the two layout tags. TimeUnit drops any part of a day, so 10
        // days and 23 hours counts as 10 and gives no warning.
        val dif = value_date_layout.tag.toString().toLong() -
                doc_date_layout.tag.toString().toLong()

        if(TimeUnit.DAYS.convert(dif, TimeUnit.MILLISECONDS) > 10)
            showMessage(this, message = getString(R.string.starbusiness_value_date_incorrect))
    }

    /**
     * Checks the form, copies the edited fields into transferData, sets actionType for the
     * transfer type and sends it with a version number: 3 for pension and social, 2 for salary, 4
     * for budget, and 1 otherwise. A type not listed here sends nothing.
     */
    private fun attemptToTransfer() {
        // Check if amount is empty, so user didn't set register
        if(amount_layout.visibility == View.VISIBLE)
            if(amount.isFieldEmpty(R.string.starbusiness_field_is_empty))
                return

        // Checks if user didn't set receiver, when it needs to be there
        if((receiverAdapter.headerItems.receivers.isEmpty()) && when(transferData.transferType){
                    "internal.cards.salary", "external.gcvp.pension.professional",
                    "external.slb.cards", "external.gcvp.social", "external.gcvp.mandatsocial",
                    "internal.deposit", "external.gcvp.medical" -> true
                    else -> false
                })
        {
            val err = getString(R.string.starbusiness_fill_receivers_field)
            // The missing-receiver message is shown through checkInternetConnection. Without a
            // network, the connection error replaces it.
            checkInternetConnection(err)
            return
        }

        // The spinner positions are stored so that they can be restored in buildInterface the next
        // time the data is shown.
        transferData.directorIndItem = director.selectedItemPosition
        transferData.chiefAccountantIndItem = chief_accountant.selectedItemPosition

        transferData.purpose = purpose.text.toString()
        transferData.docNumber = doc_number.text.toString()

        when(transferData.transferType) {
            // Pension
            "external.gcvp.pension.optional", "external.gcvp.pension.professional",
            "external.gcvp.pension.empmandatory", "external.gcvp.pension.mandatory" -> {
                transferData.actionType = ActionType.getPension()
                // For register types, the amount and receivers sent are taken from the adapter's
                // header, not from the amount field.
                val list = (receiver_list.expandableListAdapter as ReceiversExpandableAdapter).headerItems
                transferData.totalAmount = list.amount
                transferData.register = list.receivers

                val title = getString(R.string.starbusiness_sending_data)
                val message = getString(R.string.starbusiness_pension)
                sendDataTransfer(3, title, message)
            }
            // Salary
            "internal.cards.salary", "external.slb.cards", "internal.deposit" -> {
                transferData.actionType = ActionType.getSalary()
                val list = (receiver_list.expandableListAdapter as ReceiversExpandableAdapter).headerItems
                transferData.totalAmount = list.amount
                transferData.register = list.receivers

                val title = getString(R.string.starbusiness_sending_data)
                val message = getString(R.string.starbusiness_salary)
                sendDataTransfer(2, title, message)
            }
            // Between own accounts or inside the bank
            "internal.simple" ->
                if(transferData.sender.indNumber == transferData.beneficiary.iin) {
                    transferData.actionType = ActionType.getBetweenAccounts()
                    val title = getString(R.string.starbusiness_sending_data)
                    val message = getString(R.string.starbusiness_between_accounts)
                    sendDataTransfer(title = title, message = message)
                } else {
                    transferData.actionType = ActionType.getInsideBank()
                    val title = getString(R.string.starbusiness_sending_data)
                    val message = getString(R.string.starbusiness_inside_bank)
                    sendDataTransfer(title = title, message = message)
                }
            // Another bank
            "external.slb.simple", "external.slb.gross" -> {
                transferData.actionType = ActionType.getToAnotherBank()
                val title = getString(R.string.starbusiness_sending_data)
                val message = getString(R.string.starbusiness_to_another_bank)
                sendDataTransfer(title = title, message = message)
            }
            // To budget
            "external.budget" -> {
                transferData.actionType = ActionType.getBudget()
                val title = getString(R.string.starbusiness_sending_data)
                val message = getString(R.string.starbusiness_to_budget)
                sendDataTransfer(4, title, message)
            }
            // Social
            "external.gcvp.social", "external.gcvp.mandatsocial", "external.gcvp.medical" -> {
                transferData.actionType = ActionType.getSocial()
                val list = (receiver_list.expandableListAdapter as ReceiversExpandableAdapter).headerItems
                transferData.totalAmount = list.amount
                transferData.register = list.receivers

                // Each receiver in a social register is given an operation code for its type: S, M
                // or R, with C as the fallback.
                transferData.register.forEach {
                    it.operation = when (transferData.transferType) {
                        "external.gcvp.social" -> "S"
                        "external.gcvp.mandatsocial" -> "M"
                        "external.gcvp.medical" -> "R"
                        else -> "C"
                    }
                }

                val title = getString(R.string.starbusiness_sending_data)
                val message = getString(R.string.starbusiness_social)
                sendDataTransfer(3, title, message)
            }
        }
    }

    /**
     * The error lambda dismisses the progress dialog and shows the message. On success, the dialog
     * is given to SendTransferCallback.
     */
    private fun sendDataTransfer(ver: Int = 1, title: String, message: String) {
        val dialog = ProgressDialog.show(this, title, message)

        App.networkComponent
                .transfersPresenter()
                .makeTransfer(transferData, ver,
                        SendTransferCallback(this, dialog),
                        {
                            dialog.dismiss()
                            checkInternetConnection(it)
                        })
    }

    /**
     * Adds the VAT text to the end of purpose and keeps it in purpose.tag, so the next call can
     * replace that text instead of adding a second one.
     */
    internal fun setNDS(nds: String) {
        purpose.run {
            val str = text.toString()

            // The first call only appends. For example, Payment becomes Payment 120.
            if (tag == null)
                setText("%s %s".format(str, nds))
            else {
                val ndsText = tag.toString()

                if (ndsText != nds) {
                    if (str.contains(ndsText)) {
                        // Cuts off the old VAT text and the space before it, taking for granted
                        // that they sit at the end. For example, Payment 120 with a tag of 120
                        // cuts to length 11 - 4 = 7, giving Payment, and then becomes Payment 240.
                        val ind = str.length - (ndsText.length + 1)
                        val tmp = str.substring(0, ind)

                        setText("%s %s".format(tmp, nds))
                    } else
                        setText("%s %s".format(str, nds))
                } else {
                    // When the VAT text is the same as before, the ending is cut and added back,
                    // so the text stays the same.
                    if (str.contains(nds)) {
                        val ind = str.length - (nds.length + 1)
                        val tmp = str.substring(0, ind)

                        setText("%s %s".format(tmp, nds))
                    } else
                        setText("%s %s".format(str, nds))
                }
            }

            // The tag is updated on every call. This lets the Done key in amount recalculate VAT
            // from then on.
            tag = nds
        }
    }

    /**
     * Shows the passed error message if the network is available,
     * otherwise shows a connection error message.
     * */
    internal fun checkInternetConnection(message: String) {
        if(checkNetwork(this))
            showMessage(this, title = getString(R.string.starbusiness_error), message = message)
        else {
            showMessage(this,
                    title = getString(R.string.starbusiness_connection_error),
                    message = getString(R.string.starbusiness_connection_aborted))
        }
    }
}

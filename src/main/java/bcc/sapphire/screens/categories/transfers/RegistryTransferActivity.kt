/*
 * Drives the registry transfer form over the shared transferData. makeInit sets the action type
 * and wires the receivers list with its remove callback. It then loads the sender and installs the
 * listeners. Subclasses supply actionType, the pay-type radio group and each receiver's operation
 * code. transferData.register and receiverInfoList are kept index-aligned, so adding or removing a
 * receiver always touches both at the same position. Results come back through onActivityResult:
 * request 1701 appends the picked receivers, and 1726 closes the screen.
 */
package bcc.sapphire.screens.categories.transfers

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.screens.categories.transfers.adapter.ReceiversExpandableAdapter
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.KEY_NEW_SELECTED_RECEIVERS
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.SelectReceiversActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.resizeExpList

/**
 * The registry transfers (salary, pension, social): the sender account, the kind of payment (a
 * radio button whose tag is its pay type), the beneficiary that pay type names (getPaymentType),
 * the receivers picked in SelectReceiversActivity, then PreConfirmTransferActivity.
 */
abstract class RegistryTransferActivity : BaseTransfersActivity() {

    /** The receivers already in the transfer (SelectReceiversActivity does not offer them again). */
    val receiverInfoList = ArrayList<ReceiverInfo>()
    /**
     * The receivers header height in pixels, read in makeInit and given to resizeExpList whenever
     * the receivers list changes size.
     */
    var baseHeight = 0
    /**
     * Built on first use in makeInit, once the activity can serve as its context.
     */
    private val receiverAdapter by lazy { ReceiversExpandableAdapter(this) }

    /**
     * Copied into transferData.actionType in makeInit, and from there sent to
     * SelectReceiversActivity.
     */
    abstract val actionType: Int
    /**
     * Id of the RadioGroup whose buttons carry their pay type as a String tag; a button without
     * one breaks the cast in the check listener.
     */
    abstract val payTypeGroupId: Int

    /** The receivers' operation code for the chosen pay type. */
    abstract fun operation(transferType: String): String

    override fun makeInit() {
        // Set first so the action type is in transferData before any listener passes it on.
        transferData.actionType = actionType
        baseHeight = resources.getDimensionPixelSize(R.dimen.receiver_header_layout_height)
        receiverAdapter.removeEvent = object : OnItemRemovedEvent {
            // Removes the same index from both lists so they stay aligned, then shrinks the list
            // and rechecks Continue. Totals are summed again at Continue from register.
            override fun onItemRemoved(ind: Int, amount: Double) {
                transferData.register.removeAt(ind)
                receiverInfoList.removeAt(ind)
                findViewById<ExpandableListView>(R.id.receiver_list).resizeExpList(baseHeight, true)
                showContinue()
            }
        }
        findViewById<ExpandableListView>(R.id.receiver_list).setAdapter(receiverAdapter)
        // The sender is loaded and the listeners are installed only after the adapter and its
        // remove callback are in place.
        loadSender()
        setListeners()
    }

    open fun setListeners() {
        findViewById<TextView>(R.id.account_number).setOnClickListener {
            showBottomAccountsMenu(transferData.sender.accountNumber)
        }
        // A cleared group reports NO_ID and is ignored; otherwise the checked button's tag becomes
        // the pay type.
        findViewById<RadioGroup>(payTypeGroupId).setOnCheckedChangeListener { group, id ->
            if (id != View.NO_ID) selectPayType(group.findViewById<View>(id).tag as String)
        }
        // The listener returns what resizeExpList returns; a true result tells ExpandableListView
        // the click is handled, so its own expand and collapse are skipped.
        findViewById<ExpandableListView>(R.id.receiver_list).setOnGroupClickListener { parent, _, _, _ ->
            resizeExpList(parent, baseHeight)
        }
        // Sends the current pay type, the action type and the receivers already chosen, which the
        // picker leaves out. The type extra maps the pay type to a receiver category:
        // internal.deposit gives deposit, and any pay type not listed gives pension-and-social.
        findViewById<View>(R.id.add_receivers).setOnClickListener {
            startActivityForResult(Intent(this, SelectReceiversActivity::class.java)
                .putExtra("pay_type", transferData.transferType)
                .putExtra("action_type", transferData.actionType)
                .putExtra("selected_items", receiverInfoList)
                .putExtra("type", when (transferData.transferType) {
                    "internal.cards.salary" -> "cards"
                    "external.slb.cards" -> "another-bank-card"
                    "internal.deposit" -> "deposit"
                    else -> "pension-and-social"
                }), 1701)
        }
        // saveToTemp decides whether Continue requires a template name, and the name field is
        // shown only while it is on.
        findViewById<CompoundButton>(R.id.save_to_switch).setOnCheckedChangeListener { _, checked ->
            transferData.saveToTemp = checked
            findViewById<View>(R.id.template_name).visibility = if (checked) View.VISIBLE else View.GONE
        }
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // With saving on, an empty template name stops Continue before the beneficiary,
            // operations or total are touched.
            if (transferData.saveToTemp) {
                if (findViewById<EditText>(R.id.template_name).isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                transferData.tempName = findViewById<EditText>(R.id.template_name).text.toString()
            }
            // Subclasses read a typed-in beneficiary here, before the data is passed on.
            takeBeneficiary()
            // The operation code is applied at Continue from the current pay type, so receivers
            // added before a pay-type change still get the right code.
            for (r in transferData.register) r.operation = operation(transferData.transferType)
            // The total is summed afresh each time; for example, receivers of 1000 and 2500 give
            // 3500.
            transferData.totalAmount = transferData.register.sumOf { it.amount }
            // Request 1726: an OK result from the confirm screen finishes this one.
            startActivityForResult(Intent(this, PreConfirmTransferActivity::class.java)
                .putExtra("transfer_data", transferData as Parcelable), 1726)
        }
    }

    /** Takes the beneficiary (the pay type's receiving bank account) from the payment types reference. */
    open fun selectPayType(payType: String) {
        // The pay type is stored before the lookup answers. The beneficiary only changes when the
        // lookup succeeds; on error, the previous beneficiary stays.
        transferData.transferType = payType
        App.networkComponent.preferencePresenter().getPaymentType(payType, { type ->
            transferData.beneficiary = Client().apply {
                firstname = type.receiverName
                account = type.receiverAccount
                iin = type.receiverBin
                kod = type.receiverCode
                bank_name = type.bankName
                bank_id = type.bankCode
            }
            showBeneficiary()
            showContinue()
        }, { showError(it) })
    }

    /** Reads a beneficiary that the form lets the user type in (none by default). */
    open fun takeBeneficiary() {}

    /**
     * Copies the beneficiary onto the six text views; it is called here after each successful
     * pay-type lookup.
     */
    protected fun showBeneficiary() {
        findViewById<TextView>(R.id.beneficiary_name).text = transferData.beneficiary.firstname
        findViewById<TextView>(R.id.beneficiary_bank).text = transferData.beneficiary.bank_name
        findViewById<TextView>(R.id.beneficiary_bank_bik).text = transferData.beneficiary.bank_id
        findViewById<TextView>(R.id.beneficiary_account).text = transferData.beneficiary.account
        findViewById<TextView>(R.id.beneficiary_iin).text = transferData.beneficiary.iin
        findViewById<TextView>(R.id.beneficiary_kbe).text = transferData.beneficiary.kod
    }

    /** Shows the transfer's registry (transferData.register) in the receivers list. */
    fun getReceivers() {
        // The adapter receives the receiver count, the summed amount and the registry itself.
        receiverAdapter.setItems(transferData.register.size, transferData.register.sumOf { it.amount }, transferData.register)
        val list = findViewById<ExpandableListView>(R.id.receiver_list)
        // A collapsed list is left at its current size.
        if (list.isGroupExpanded(0)) list.resizeExpList(baseHeight, true)
    }

    /** Continue shows once the sender account, the kind of payment and at least one receiver are there. */
    fun showContinue() {
        // All three conditions must hold. For example, removing the last receiver empties the
        // registry and hides Continue again.
        findViewById<View>(R.id.continue_layout).visibility =
            if (transferData.sender.accountNumber.isNotEmpty() && transferData.transferType.isNotEmpty() &&
                transferData.register.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Stores the account picked from the bottom menu as the sender and rechecks Continue.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        transferData.sender.accountNumber = account.account
        findViewById<TextView>(R.id.account_number).text = account.account
        showContinue()
    }

    override fun afterLoadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result from either screen leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Picked receivers are appended to both lists in the same order, which keeps their
            // indices aligned; a missing extra changes nothing.
            1701 -> data?.getParcelableArrayListExtra<ReceiverInfo>(KEY_NEW_SELECTED_RECEIVERS)?.let {
                transferData.register.addAll(it)
                receiverInfoList.addAll(it)
                getReceivers()
                showContinue()
            }
            1726 -> finish()
        }
    }
}

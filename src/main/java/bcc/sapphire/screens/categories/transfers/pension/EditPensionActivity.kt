/*
 * Opens an existing pension transfer for editing by loading it with the id from the launching
 * intent. The loaded result fills the inherited transferData, its receiver register and the form
 * fields. Continue sets each receiver's operation code from the transfer type and passes
 * transferData to PreConfirmTransferActivity with the edit extra. A RESULT_OK reply for request
 * 1726 hands the returned transfer back to this activity's caller and finishes. transferId must be
 * read before the load starts, and the success steps run in a fixed order because each builds on
 * what the one before put into transferData.
 */
package bcc.sapphire.screens.categories.transfers.pension

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.Registry
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.resizeExpList
import java.util.ArrayList
import java.util.HashMap

class EditPensionActivity : PensionActivity() {

    /**
     * Query options for the load request; mode and id are overwritten on each call.
     */
    private val defaultOptions = HashMap<String, String>(3)
    /**
     * Stays empty when the intent has no transferId extra, so the load request is then sent with
     * an empty id.
     */
    private var transferId = ""

    override fun setListeners() {
        super.setListeners()
        // Read here, before getEditableTransferData below, because the request is built from
        // transferId.
        intent?.getStringExtra("transferId")?.let { transferId = it }

        getAccounts()
        getEditableTransferData()

        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            approveTransfer()
        }

    }

    private fun getEditableTransferData() {
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading))
        // Asks for one transfer only, the one whose id is transferId.
        defaultOptions["mode"] = "single"
        defaultOptions["id"] = transferId

        App.networkComponent
                .viewPaymentsPresenter()
                .loadMadePaymentsList(defaultOptions, { result ->
                    with(result) {
                        dialog.dismiss()
                        // setTransferData runs first because setReceivers appends to
                        // transferData.register. getEditTransferData then copies that register
                        // into receiverInfoList and reads the beneficiary and sender fields from
                        // transferData.
                        setTransferData(this)
                        setReceivers(registry)
                        getEditTransferData()
                        showContinue()
                    }
                }, {
                    // The dialog is dismissed here as in the first callback, so a failed load does
                    // not leave it showing.
                    dialog.dismiss()
                    checkInternetConnection(it)
                })
    }

    private fun approveTransfer() {
        // When the transfer is to be saved as a template, an empty template name stops here before
        // anything is sent; isFieldEmpty receives the empty-field message.
        if (transferData.saveToTemp) {
            if (findViewById<EditText>(R.id.template_name).isFieldEmpty(R.string.starbusiness_field_is_empty)) return
            transferData.tempName = findViewById<EditText>(R.id.template_name).text.toString()
        }

        // Operation code of each receiver depends on the pension transfer type
        for (r in transferData.register) {
            // For example, type external.gcvp.pension.mandatory gives every receiver operation C,
            // and any type not listed here gives E.
            when (transferData.transferType) {
                "external.gcvp.pension.optional" -> r.operation = "V"
                "external.gcvp.pension.professional" -> r.operation = "P"
                "external.gcvp.pension.mandatory" -> r.operation = "C"
                else -> r.operation = "E"
            }
        }
        val i = Intent(this, PreConfirmTransferActivity::class.java)
        // The cast selects the Parcelable overload of putExtra.
        i.putExtra("transfer_data", transferData as Parcelable)
        i.putExtra("edit", true)
        // 1726 must match the request code checked in onActivityResult, or the reply is ignored.
        startActivityForResult(i, 1726)
    }

    private fun setReceivers(registry: ArrayList<Registry>) {
        // Each Registry row becomes a new ReceiverInfo copied field by field and appended to
        // transferData.register, so an empty registry adds nothing.
        registry.forEach {
            val model = ReceiverInfo()
            model.firstname = it.nm
            model.lastname = it.fm
            model.middlename = it.ft
            model.birthday = it.dt
            model.indNumber = it.idn
            model.amount = it.amount
            model.id = it.id
            model.period = it.period
            transferData.register.add(model)
        }

        getReceivers()

        val receiverList = findViewById<ExpandableListView>(R.id.receiver_list)
        // The list is resized against baseHeight only when its first group is already expanded.
        if (receiverList.isGroupExpanded(0))
            receiverList.resizeExpList(baseHeight, true)
    }

    private fun getEditTransferData() {
        findViewById<TextView>(R.id.beneficiary_name).text = transferData.beneficiary.firstname
        findViewById<TextView>(R.id.beneficiary_bank).text = transferData.beneficiary.bank_name
        findViewById<TextView>(R.id.beneficiary_bank_bik).text = transferData.beneficiary.bank_id
        findViewById<TextView>(R.id.beneficiary_account).text = transferData.beneficiary.account
        findViewById<TextView>(R.id.beneficiary_iin).text = transferData.beneficiary.iin
        findViewById<TextView>(R.id.beneficiary_kbe).text = transferData.beneficiary.kod
        findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber

        // receiverInfoList receives the same ReceiverInfo objects held in transferData.register.
        receiverInfoList.addAll(transferData.register)

        val groupPensionTarget = findViewById<RadioGroup>(R.id.group_pension_target)
        // Checks the radio button whose tag equals transferType. If none matches, nothing is
        // checked, and if several match, the last one ends up checked.
        for (i in 0 until groupPensionTarget.childCount) {
            if (groupPensionTarget.getChildAt(i).tag!! != transferData.transferType) continue
            groupPensionTarget.check(groupPensionTarget.getChildAt(i).id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the confirm screen for request 1726 ends this activity;
        // any other result leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1726) {
            Intent().also {
                // The transfer_data returned by the confirm screen is passed on unchanged to this
                // activity's caller.
                it.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

}

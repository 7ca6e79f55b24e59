/*
 * Edit mode of the transfer to another bank: when started with an "edit" extra that holds a
 * TransferData, it fills the inherited form from that data. On continue it copies the form back
 * into transferData and opens PreConfirmTransferActivity. When that screen returns RESULT_OK, it
 * passes the returned transfer_data on as its own result and closes. transferData is the one
 * object that is filled, edited and sent on.
 */
package bcc.sapphire.screens.categories.transfers.to_another_bank

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import bcc.sapphire.R
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.common.AccountField

class EditTransferToAnotherBankActivity : TransferToAnotherBankActivity() {

    override fun setListeners() {

        super.setListeners()

        // The "edit" extra is both the edit flag and the data source; without it no field is
        // prefilled, but accounts still load and continue still goes through moveToTransferForm.
        if (intent.getParcelableExtra<Parcelable>("edit") != null) {

            // The cast requires the extra to be a TransferData; any other Parcelable throws
            // ClassCastException here.
            transferData = intent.getParcelableExtra<Parcelable>("edit") as TransferData
            getEditTransferData()

        }

        getAccounts()

        // Runs after super.setListeners, and setOnClickListener replaces any listener the base
        // class put on this button.
        findViewById<Button>(R.id.btn_continue).setOnClickListener { moveToTransferForm() }

    }

    private fun getEditTransferData() {

        findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber

        findViewById<AccountField>(R.id.receiver_account).setText(transferData.beneficiary.account)
        findViewById<EditText>(R.id.receiver_code).setText(transferData.kbe)
        findViewById<EditText>(R.id.receiver_name).setText(transferData.beneficiary.firstname)
        findViewById<EditText>(R.id.receiver_iin).setText(transferData.beneficiary.iin)

        findViewById<TextView>(R.id.receiver_bank).text = transferData.beneficiary.bank_name

        // Only the exact type string external.slb.gross turns the urgent switch on; any other type
        // leaves it as the layout set it.
        if (transferData.transferType == "external.slb.gross")
            findViewById<SwitchCompat>(R.id.urgent_transfer_switcher).isChecked = true

        continueVisibility()

    }

    private fun moveToTransferForm() {

        // When isFromPrefsClient() is true, the beneficiary stays as it was loaded; otherwise the
        // fields overwrite it, and the account is upper-cased, e.g. "kz01ab" becomes "KZ01AB".
        if (!isFromPrefsClient()) {

            transferData.beneficiary.kod = findViewById<EditText>(R.id.receiver_code).text.toString()
            transferData.beneficiary.firstname = findViewById<EditText>(R.id.receiver_name).text.toString()
            transferData.beneficiary.iin = findViewById<EditText>(R.id.receiver_iin).text.toString()
            transferData.beneficiary.account = findViewById<AccountField>(R.id.receiver_account).text.toString().uppercase()

        }

        val intent = Intent(this, PreConfirmTransferActivity::class.java)
        intent.putExtra("transfer_data", transferData as Parcelable)

        // The next screen receives "edit" as a plain true only when this screen itself got an edit
        // extra.
        if (getIntent().getParcelableExtra<Parcelable>("edit") != null) {

            intent.putExtra("edit", true)

        }

        // Request code 1726 must match the check in onActivityResult, or the result is never
        // passed on.
        startActivityForResult(intent, 1726)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel or any other request code leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1726) {

            val intent = Intent()
            intent.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
            setResult(Activity.RESULT_OK, intent)

            finish()

        }
    }
}

/*
 * Edit mode of the budget transfer: when started with an "edit" extra that holds a TransferData,
 * it fills the inherited budget form from that data and shows continue. On continue it sends
 * transferData unchanged to ToBudgetTransferActivity with request code 1726. A RESULT_OK from that
 * screen is passed back to this screen's caller, and this screen finishes.
 */
package bcc.sapphire.screens.categories.transfers.to_budget

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.TransferData

class EditToBudgetActivity : ToBudgetActivity() {

    override fun setListeners() {

        super.setListeners()

        // Without the "edit" extra nothing is prefilled, but accounts load and the continue
        // listener is still replaced.
        if (intent.getParcelableExtra<Parcelable>("edit") != null) {

            // The cast requires the extra to be a TransferData; any other Parcelable throws
            // ClassCastException.
            transferData = intent.getParcelableExtra<Parcelable>("edit") as TransferData
            getEditTransferData()

        }

        getAccounts()

        findViewById<Button>(R.id.btn_continue).setOnClickListener { moveToTransferForm() }

    }

    private fun getEditTransferData() {

        findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber

        // Only external.budget shows the beneficiary block; every other type is treated as a fine,
        // and its amount field gets totalAmount as text.
        if (transferData.transferType == "external.budget") {

            findViewById<LinearLayout>(R.id.beneficiary_info_layout).visibility = View.VISIBLE

        } else { // fines

            findViewById<EditText>(R.id.fines_payment_amount).setText(transferData.totalAmount.toString())

        }

        findViewById<EditText>(R.id.budget_org_iin_bin).setText(transferData.beneficiary.iin)
        // Moves the cursor to the end of the prefilled text, e.g. to position 12 for a
        // 12-character IIN/BIN.
        findViewById<EditText>(R.id.budget_org_iin_bin).setSelection(findViewById<EditText>(R.id.budget_org_iin_bin).length())

        findViewById<TextView>(R.id.budget_org_name).text = transferData.beneficiary.firstname

        findViewById<TextView>(R.id.beneficiary_bank).text = transferData.beneficiary.bank_name
        findViewById<TextView>(R.id.beneficiary_bank_bik).text = transferData.beneficiary.bank_id
        findViewById<TextView>(R.id.beneficiary_account).text = transferData.beneficiary.account
        findViewById<TextView>(R.id.beneficiary_kbe).text = transferData.beneficiary.kod
        findViewById<TextView>(R.id.beneficiary_iin).text = transferData.beneficiary.rnn

        // Runs only after every field is filled from transferData.
        showContinue()

    }

    private fun moveToTransferForm() {

        // Unlike the other edit screen, no field is read back here; transferData goes on as it was
        // loaded or as the base screen changed it.
        val intent = Intent(this, ToBudgetTransferActivity::class.java)
        intent.putExtra("transfer_data", transferData as Parcelable)

        if (getIntent().getParcelableExtra<Parcelable>("edit") != null) {

            intent.putExtra("edit", true)

        }

        // 1726 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 1726)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel or any other request code keeps this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1726) {

            val intent = Intent()
            intent.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
            setResult(Activity.RESULT_OK, intent)

            finish()

        }
    }
}

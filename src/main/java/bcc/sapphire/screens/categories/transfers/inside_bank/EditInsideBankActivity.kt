/*
 * Reuses the inside-bank transfer form to edit an existing transfer. It limits the receiver to an
 * account, prefills fields from the TransferData passed as the "edit" extra, and sends the data to
 * PreConfirmTransferActivity. On success it passes the returned transfer_data back to its own
 * caller and closes.
 */
package bcc.sapphire.screens.categories.transfers.inside_bank

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.common.AccountField
import bcc.sapphire.utils.mask.MaskedEditText

class EditInsideBankActivity : InsideBankActivity() {

    override fun setListeners() {
        super.setListeners()

        // Hides the card option and selects account, so this screen only offers account receivers.
        findViewById<RadioButton>(R.id.rb_card).visibility = View.GONE
        findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_account)

        getAccounts()

        // Fields are prefilled only when an edit extra is supplied.
        if (intent.getParcelableExtra<Parcelable>("edit") != null) {
            transferData = intent.getParcelableExtra<TransferData>("edit")
            getEditTransferData()
        }
        // Set after super.setListeners, so this replaces any continue listener registered there.
        findViewById<Button>(R.id.btn_continue).setOnClickListener { moveToTransferForm() }
    }

    private fun getEditTransferData() {
        findViewById<AccountField>(R.id.receiver_account).setText(transferData.beneficiary.account)
        findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber
        getAccount()
    }

    private fun getAccount() {
        findViewById<LinearLayout>(R.id.receiver_iin_layout).visibility = View.GONE
        // Copies the GONE just set, hiding the card number field as well.
        findViewById<LinearLayout>(R.id.card_number_layout).visibility = findViewById<LinearLayout>(R.id.receiver_iin_layout).visibility
        findViewById<EditText>(R.id.receiver_in).setText(null)
        // Copies the just-cleared IIN text, so the card number is emptied too.
        findViewById<MaskedEditText>(R.id.receiver_card_number).setText(findViewById<EditText>(R.id.receiver_in).text)

        findViewById<RelativeLayout>(R.id.receiver_account_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE
    }

    private fun moveToTransferForm() {
        val i = Intent(this, PreConfirmTransferActivity::class.java)
        i.putExtra("transfer_data", transferData)

        // Tells the confirmation screen that an existing transfer is being edited.
        if (intent.getParcelableExtra<Parcelable>("edit") != null) {
            i.putExtra("edit", true)
        }
        startActivityForResult(i, 1726)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1726 must match the request code used in moveToTransferForm.
            if (requestCode == 1726) {
                val i = Intent()
                // Relies on the confirmation screen returning data together with RESULT_OK; a null
                // intent would throw here.
                i.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
                setResult(Activity.RESULT_OK, i)
                finish()
            }
        }
    }
}

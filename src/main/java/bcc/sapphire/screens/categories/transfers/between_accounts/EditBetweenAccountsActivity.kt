/*
 * Shows a saved transfer for editing and passes the confirmed transfer back. When started with an
 * "edit" transfer, it puts that transfer into transferData and fills the sender and receiver
 * account labels. Continue forwards transferData to PreConfirmTransferActivity. When that screen
 * returns RESULT_OK, this screen hands its transfer to the caller and closes.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts

import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity

class EditBetweenAccountsActivity : BetweenAccountsActivity() {
    
    /**
     * The edit transfer is read only when the "edit" extra is present; otherwise transferData
     * keeps its prior value.
     */
    override fun setListeners() {
        super.setListeners()
        getAccounts()
        
        if (intent.getParcelableExtra<Parcelable?>("edit") != null) {
            transferData = intent.getParcelableExtra("edit")
            getEditTransferData()
        }
        
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            moveToTransferForm()
        }
    }
    
    private fun getEditTransferData() {
        findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber
        
        findViewById<TextView>(R.id.receiver_account).text = transferData.beneficiary.account
    }
    
    private fun moveToTransferForm() {
        val intent = Intent(this, PreConfirmTransferActivity::class.java)
        intent.putExtra("transfer_data", transferData)
        // The edit state is forwarded as a boolean flag, while the transfer itself travels under
        // "transfer_data".
        if (this.intent.getParcelableExtra<Parcelable?>("edit") != null){
            intent.putExtra("edit", true)
        }
        startActivityForResult(intent, 1726)
    }
    
    @Suppress("NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Any result other than RESULT_OK keeps this screen open, and no result is set here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1726 -> {
                    val intent = Intent()
                    intent.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}

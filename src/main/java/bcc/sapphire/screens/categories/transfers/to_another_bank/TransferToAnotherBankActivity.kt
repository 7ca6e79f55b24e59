/*
 * makeInit sets the to-another-bank action with the non-urgent "external.slb.simple" type and
 * loads the sender. When a correspondent is passed it becomes the beneficiary and prefills the
 * fields before the listeners are wired. The bank comes from ChooseBankActivity under request 1725
 * and is written straight into the beneficiary. Continue copies the typed receiver fields into it
 * and starts PreConfirmTransferActivity under request 1726, whose RESULT_OK finishes this screen.
 */
package bcc.sapphire.screens.categories.transfers.to_another_bank

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.common.AccountField
import bcc.sapphire.screens.reference.ChooseBankActivity
import bcc.sapphire.screens.reference.correspondents.KEY_CORRESPONDENT
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.isFieldEmpty
import kz.landavo.database.entity.Bank

/**
 * Tenge transfer to another bank: receiver account, KBE, name, IIN/BIN and bank (ChooseBankActivity),
 * urgent (gross) or not, then PreConfirmTransferActivity. A correspondent from the references
 * arrives as a Client under KEY_CORRESPONDENT and fills the receiver.
 */
open class TransferToAnotherBankActivity : BaseTransfersActivity() {

    override fun getContentLayoutId() = R.layout.activity_transfer_to_another_bank

    override fun makeInit() {
        transferData.actionType = ActionType.getToAnotherBank()
        transferData.transferType = "external.slb.simple"
        loadSender()
        intent.getParcelableExtra<Client>(KEY_CORRESPONDENT)?.let {
            // The correspondent object itself becomes the beneficiary, so its bank code and name
            // carry over even though only the name is shown.
            transferData.beneficiary = it
            findViewById<AccountField>(R.id.receiver_account).setText(it.account)
            findViewById<EditText>(R.id.receiver_code).setText(it.kod)
            findViewById<EditText>(R.id.receiver_name).setText(it.firstname)
            findViewById<EditText>(R.id.receiver_iin).setText(it.iin)
            findViewById<TextView>(R.id.receiver_bank).text = it.bank_name
            continueVisibility()
        }
        setListeners()
    }

    /** True when the receiver came from the correspondents list and must not be retyped. */
    fun isFromPrefsClient() = intent.getParcelableExtra<Client>(KEY_CORRESPONDENT) != null

    /**
     * Only ever shows Continue; nothing in this class hides it again.
     */
    fun continueVisibility() {
        findViewById<View>(R.id.continue_layout).visibility = View.VISIBLE
    }

    open fun setListeners() {
        findViewById<TextView>(R.id.account_number).setOnClickListener {
            showBottomAccountsMenu(transferData.sender.accountNumber)
        }
        findViewById<TextView>(R.id.receiver_bank).setOnClickListener {
            // The current beneficiary bank is passed so the chooser can start from it; it is empty
            // when nothing was picked or prefilled.
            startActivityForResult(Intent(this, ChooseBankActivity::class.java).putExtra(ChooseBankActivity.KEY_SELECTED_BANK,
                Bank(transferData.beneficiary.bank_id, transferData.beneficiary.bank_name)), 1725)
        }
        // The switch is the only thing that changes the type: on gives "external.slb.gross", off
        // gives "external.slb.simple".
        findViewById<SwitchCompat>(R.id.urgent_transfer_switcher).setOnCheckedChangeListener { _, urgent ->
            transferData.transferType = if (urgent) "external.slb.gross" else "external.slb.simple"
        }
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // A blank receiver name stops here with its message, before the account is read.
            if (isFieldEmpty(findViewById<EditText>(R.id.receiver_name), R.string.starbusiness_receiver_name_is_empty)) return@setOnClickListener
            val account = findViewById<AccountField>(R.id.receiver_account).text.toString().uppercase()
            // The account is uppercased and must be exactly 20 characters; a shorter or longer one
            // is flagged on the field and nothing is sent.
            if (account.length != 20) {
                findViewById<AccountField>(R.id.receiver_account).error = getString(R.string.starbusiness_incorrect_account)
                return@setOnClickListener
            }
            transferData.beneficiary.account = account
            transferData.beneficiary.kod = findViewById<EditText>(R.id.receiver_code).text.toString()
            transferData.beneficiary.firstname = findViewById<EditText>(R.id.receiver_name).text.toString()
            transferData.beneficiary.iin = findViewById<EditText>(R.id.receiver_iin).text.toString()
            // The KBE is kept both on the beneficiary and on transferData itself.
            transferData.kbe = transferData.beneficiary.kod
            startActivityForResult(Intent(this, PreConfirmTransferActivity::class.java)
                .putExtra("transfer_data", transferData), 1726)
        }
    }

    /**
     * Picking the sender shows Continue right away, even before the receiver is filled in.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        transferData.sender.accountNumber = account.account
        findViewById<TextView>(R.id.account_number).text = account.account
        continueVisibility()
    }

    override fun afterLoadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result is dropped for both requests, so a cancelled bank choice keeps the
        // previous bank.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1725 -> data?.getParcelableExtra<Bank>(ChooseBankActivity.KEY_SELECTED_BANK)?.let {
                transferData.beneficiary.bank_id = it.code
                transferData.beneficiary.bank_name = it.name
                findViewById<TextView>(R.id.receiver_bank).text = it.name
            }
            1726 -> finish()
        }
    }
}

/*
 * makeInit marks transferData with the between-accounts action and the "internal.simple" type,
 * loads the sender and then wires the listeners. Both account fields open the shared bottom
 * accounts menu, and the choice comes back through selectedAccount, where isSecondField tells the
 * receiver from the sender. Continue is shown only once both account numbers are set. It hands
 * transferData to PreConfirmTransferActivity under request 1726, and a RESULT_OK from there closes
 * this screen.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.utils.ActionType

/**
 * Transfer between the client's own accounts: the sender account, the kind of the receiving
 * account (current, card, deposit) and the receiving account, then PreConfirmTransferActivity.
 */
open class BetweenAccountsActivity : BaseTransfersActivity() {

    override fun getContentLayoutId() = R.layout.activity_between_accounts

    override fun makeInit() {
        transferData.actionType = ActionType.getBetweenAccounts()
        transferData.transferType = "internal.simple"
        loadSender()
        setListeners()
    }

    open fun setListeners() {
        findViewById<TextView>(R.id.account_number).setOnClickListener {
            // The sender menu is unfiltered: every account type and no currency restriction.
            showBottomAccountsMenu(transferData.sender.accountNumber, accountType = "all", currency = "")
        }
        findViewById<TextView>(R.id.receiver_account).setOnClickListener {
            // The receiver menu is filtered by the checked account kind. Card gives "10", deposit
            // gives "01", and any other or no choice gives "00".
            val type = when (findViewById<RadioGroup>(R.id.group_account_type).checkedRadioButtonId) {
                R.id.card -> "10"
                R.id.deposit -> "01"
                else -> "00"
            }
            // The sender's currency and account number go along too, so the receiver list depends
            // on the sender being picked first.
            showBottomAccountsMenu(transferData.beneficiary.account, true, type, transferData.currency,
                transferData.sender.accountNumber)
        }
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            startActivityForResult(Intent(this, PreConfirmTransferActivity::class.java)
                .putExtra("transfer_data", transferData), 1726)
        }
    }

    /**
     * The receiver copies the sender's name, IIN, code, bank name and BIK, since both accounts
     * belong to the same client; only the account number differs.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        if (isSecondField) {
            transferData.beneficiary.account = account.account
            transferData.beneficiary.firstname = transferData.sender.name
            transferData.beneficiary.iin = transferData.sender.indNumber
            transferData.beneficiary.kod = transferData.sender.code
            transferData.beneficiary.bank_name = transferData.sender.bankName
            transferData.beneficiary.bank_id = transferData.sender.bik
            findViewById<TextView>(R.id.receiver_account).text = account.account
        } else {
            transferData.sender.accountNumber = account.account
            // The currency is the account's first listed currency, or "KZT" when its list is
            // empty.
            transferData.currency = account.currency.firstOrNull() ?: "KZT"
            findViewById<TextView>(R.id.account_number).text = account.account
        }
        // Re-evaluated after either pick. An empty sender or receiver account number hides
        // Continue again.
        findViewById<View>(R.id.continue_layout).visibility =
            if (transferData.sender.accountNumber.isNotEmpty() && transferData.beneficiary.account.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun afterLoadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful confirmation closes the form; a cancel leaves the typed values in
        // place.
        if (requestCode == 1726 && resultCode == Activity.RESULT_OK) finish()
    }
}

/*
 * makeInit sets the inside-bank action and "internal.simple" type, loads the sender and wires the
 * listeners. The radio group switches the form between an account field and a card-number-plus-IIN
 * pair. Continue runs findReceiver, which checks the input and asks the presenter for the
 * receiver's client data behind a progress dialog. The returned client becomes the beneficiary
 * before PreConfirmTransferActivity starts under request 1726, and RESULT_OK from it finishes this
 * screen.
 */
package bcc.sapphire.screens.categories.transfers.inside_bank

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.common.AccountField
import bcc.sapphire.screens.reference.correspondents.KEY_CORRESPONDENT
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.mask.MaskedEditText

/**
 * Transfer to another client of the bank, to an account or to a card (with the holder's IIN).
 * The receiver is looked up with getClientInfo, then PreConfirmTransferActivity follows.
 */
open class InsideBankActivity : BaseTransfersActivity() {

    override fun getContentLayoutId() = R.layout.activity_inside_bank

    override fun makeInit() {
        transferData.actionType = ActionType.getInsideBank()
        transferData.transferType = "internal.simple"
        loadSender()
        setListeners()
        // setListeners has already run, so checking rb_account here also fires the change
        // listener, which shows the account field and Continue for the prefilled correspondent.
        intent.getParcelableExtra<Client>(KEY_CORRESPONDENT)?.let {
            findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_account)
            findViewById<AccountField>(R.id.receiver_account).setText(it.account)
        }
    }

    open fun setListeners() {
        findViewById<TextView>(R.id.account_number).setOnClickListener {
            showBottomAccountsMenu(transferData.sender.accountNumber)
        }
        // Any change shows Continue. In card mode the account field is hidden and the card and IIN
        // fields shown; in account mode it is the other way round.
        findViewById<RadioGroup>(R.id.account_type_rbg).setOnCheckedChangeListener { _, id ->
            val toCard = id == R.id.rb_card
            findViewById<View>(R.id.receiver_account_layout).visibility = if (toCard) View.GONE else View.VISIBLE
            findViewById<View>(R.id.card_number_layout).visibility = if (toCard) View.VISIBLE else View.GONE
            findViewById<View>(R.id.receiver_iin_layout).visibility = if (toCard) View.VISIBLE else View.GONE
            findViewById<View>(R.id.continue_layout).visibility = View.VISIBLE
        }
        findViewById<Button>(R.id.btn_continue).setOnClickListener { findReceiver() }
    }

    private fun findReceiver() {
        val toCard = findViewById<RadioGroup>(R.id.account_type_rbg).checkedRadioButtonId == R.id.rb_card
        // The account is uppercased before the length check and the lookup.
        val account = findViewById<AccountField>(R.id.receiver_account).text.toString().uppercase()
        val card = findViewById<MaskedEditText>(R.id.receiver_card_number).unMaskedText
        val iin = findViewById<EditText>(R.id.receiver_in).text.toString()
        // Only the account mode is validated here: it needs exactly 20 characters. Card mode sends
        // whatever card and IIN were typed.
        if (!toCard && account.length != 20) {
            findViewById<AccountField>(R.id.receiver_account).error = getString(R.string.starbusiness_incorrect_account)
            return
        }
        val progressDialog = ProgressDialog.show(this, getString(R.string.starbusiness_search), getString(R.string.starbusiness_search_for_client))
        // Each lookup key is passed only in its own mode: the IIN and the card's last four digits
        // for a card, the typed account for an account; the others go as null. Both callbacks
        // dismiss the dialog first.
        presenter.getClientInfo(iin.takeIf { toCard }, account.takeIf { !toCard }, card.takeLast(4).takeIf { toCard }, null, {
            progressDialog.dismiss()
            // For a card the beneficiary's account becomes the card's cardAccount from the lookup;
            // otherwise it is the account typed in.
            transferData.beneficiary = it.client.apply { this.account = if (toCard) this.card.cardAccount else account }
            startActivityForResult(Intent(this, PreConfirmTransferActivity::class.java)
                .putExtra("transfer_data", transferData), 1726)
        }, {
            progressDialog.dismiss()
            showError(it)
        })
    }

    /**
     * Only the sender field uses the menu here, so isSecondField is not looked at. The currency
     * falls back to "KZT" when the account lists none.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        transferData.sender.accountNumber = account.account
        transferData.currency = account.currency.firstOrNull() ?: "KZT"
        findViewById<TextView>(R.id.account_number).text = account.account
    }

    override fun afterLoadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1726 && resultCode == Activity.RESULT_OK) finish()
    }
}

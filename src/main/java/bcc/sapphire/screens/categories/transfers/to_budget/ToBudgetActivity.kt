/*
 * makeInit starts in plain budget mode ("external.budget") and wires the listeners. The pay-type
 * radio group switches actionType and transferType together between budget and fines and shows or
 * hides the fines block. The budget organization picked under request 1701 becomes the beneficiary
 * and reveals its details and Continue; a fine picked under 1702 fills the KBK, KNP, purpose and
 * amount. Continue passes transferData to ToBudgetTransferActivity under 1726, and RESULT_OK from
 * it closes this screen.
 */
package bcc.sapphire.screens.categories.transfers.to_budget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.transfers.BudgetOrganization
import bcc.sapphire.model.transfers.Fine
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.utils.ActionType

/**
 * Transfer to the budget or payment of fines: the sender account, the budget organization
 * (SelectBudgetOrganizationActivity) and, for fines, the fine (SelectFinesActivity); then
 * ToBudgetTransferActivity.
 */
open class ToBudgetActivity : BaseTransfersActivity() {

    override fun getContentLayoutId() = R.layout.activity_to_budget

    override fun makeInit() {
        transferData.actionType = ActionType.getBudget()
        transferData.transferType = "external.budget"
        loadSender()
        setListeners()
    }

    open fun setListeners() {
        findViewById<TextView>(R.id.account_number).setOnClickListener {
            showBottomAccountsMenu(transferData.sender.accountNumber)
        }
        // actionType and transferType are always switched together. Switching back to budget hides
        // the fines block but keeps any KBK, KNP or purpose taken from an earlier fine.
        findViewById<RadioGroup>(R.id.transfer_pay_type_rbg).setOnCheckedChangeListener { _, id ->
            val fines = id == R.id.rb_payment_of_fines
            transferData.actionType = if (fines) ActionType.getPaymentOfFines() else ActionType.getBudget()
            transferData.transferType = if (fines) "external.budget.penalty" else "external.budget"
            findViewById<View>(R.id.payment_of_fines_layout).visibility = if (fines) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.budget_org_name).setOnClickListener {
            // The IIN/BIN typed so far is sent as "budget_organization_iden"; it may be empty.
            startActivityForResult(Intent(this, SelectBudgetOrganizationActivity::class.java)
                .putExtra("budget_organization_iden", findViewById<EditText>(R.id.budget_org_iin_bin).text.toString()), 1701)
        }
        findViewById<TextView>(R.id.fines_name).setOnClickListener {
            startActivityForResult(Intent(this, SelectFinesActivity::class.java), 1702)
        }
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // The amount is read only in fines mode. An empty or unparseable entry gives 0.0:
            // "1500.5" becomes 1500.5, "12,5" becomes 0.0.
            if (transferData.actionType == ActionType.getPaymentOfFines())
                transferData.totalAmount = findViewById<EditText>(R.id.fines_payment_amount).text.toString().toDoubleOrNull() ?: 0.0
            startActivityForResult(Intent(this, ToBudgetTransferActivity::class.java).putExtra("transfer_data", transferData), 1726)
        }
    }

    /**
     * Called only once a budget organization is chosen, so Continue never shows without a
     * beneficiary.
     */
    fun showContinue() {
        findViewById<View>(R.id.continue_layout).visibility = View.VISIBLE
    }

    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        transferData.sender.accountNumber = account.account
        findViewById<TextView>(R.id.account_number).text = account.account
    }

    override fun afterLoadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The beneficiary's IIN falls back to the BIN when the IIN is empty. Note that the
            // screen's IIN line shows the RNN.
            1701 -> data?.getParcelableExtra<BudgetOrganization>(SelectBudgetOrganizationActivity.KEY_BUDGET_ORGANIZATION)?.let {
                transferData.beneficiary = Client().apply {
                    firstname = it.description
                    iin = it.iin.ifEmpty { it.bin }
                    rnn = it.rnn
                    kod = it.kbe
                    account = it.account
                    bank_id = it.bankId
                    bank_name = it.bankCr
                }
                findViewById<TextView>(R.id.budget_org_name).text = it.description
                findViewById<TextView>(R.id.beneficiary_bank).text = it.bankCr
                findViewById<TextView>(R.id.beneficiary_bank_bik).text = it.bankId
                findViewById<TextView>(R.id.beneficiary_account).text = it.account
                findViewById<TextView>(R.id.beneficiary_kbe).text = it.kbe
                findViewById<TextView>(R.id.beneficiary_iin).text = it.rnn
                findViewById<View>(R.id.beneficiary_info_layout).visibility = View.VISIBLE
                showContinue()
            }
            1702 -> data?.getParcelableExtra<Fine>(SelectFinesActivity.KEY_PAYMENT_OF_FINES)?.let {
                transferData.kbkCode = it.kbk
                transferData.knp = it.knp
                // Joins the protocol number, last name and first name with single spaces; this
                // text is also what the fines field shows.
                transferData.purpose = String.format("%s %s %s", it.protocolnum, it.lastName, it.firstName)
                findViewById<TextView>(R.id.fines_name).text = transferData.purpose
                // The fine's balance prefills the amount, which stays editable and is what
                // Continue reads.
                findViewById<EditText>(R.id.fines_payment_amount).setText(it.balancesize.toString())
            }
            1726 -> finish()
        }
    }
}

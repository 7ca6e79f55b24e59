/*
 * Plugs salary specifics into RegistryTransferActivity and adds a second beneficiary form for
 * another bank's cards. selectPayType swaps the two beneficiary layouts, leaving this bank's pay
 * types to the base handling. takeBeneficiary builds the receiver from the typed fields only for
 * "external.slb.cards".
 */
package bcc.sapphire.screens.categories.transfers.salary

import android.view.View
import android.widget.EditText
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.screens.categories.transfers.RegistryTransferActivity
import bcc.sapphire.utils.ActionType

/**
 * Salary to a registry of receivers: to this bank's cards or deposits (the beneficiary comes from
 * the pay type), or to another bank's cards (the other bank's account is typed in).
 */
open class SalaryActivity : RegistryTransferActivity() {

    override val actionType get() = ActionType.getSalary()
    override val payTypeGroupId get() = R.id.group_salary_target

    override fun getContentLayoutId() = R.layout.activity_salary_transfer

    /**
     * Salary uses the same default operation for every transfer type.
     */
    override fun operation(transferType: String) = ReceiverInfo.OPERATION_DEFAULT

    override fun selectPayType(payType: String) {
        val anotherBank = payType == "external.slb.cards"
        findViewById<View>(R.id.beneficiary_layout_1).visibility = if (anotherBank) View.GONE else View.VISIBLE
        findViewById<View>(R.id.beneficiary_layout_2).visibility = if (anotherBank) View.VISIBLE else View.GONE
        // This bank's pay types stop here and let the base class set the type and beneficiary. For
        // another bank the type is set directly, the beneficiary starts as an empty Client and
        // Continue is shown at once.
        if (!anotherBank) return super.selectPayType(payType)
        transferData.transferType = payType
        transferData.beneficiary = Client()
        showContinue()
    }

    /**
     * Does nothing for this bank's pay types, so the beneficiary set by the base class stays. The
     * account number is uppercased.
     */
    override fun takeBeneficiary() {
        if (transferData.transferType != "external.slb.cards") return
        transferData.beneficiary = Client().apply {
            firstname = findViewById<EditText>(R.id.receiver_name).text.toString()
            iin = findViewById<EditText>(R.id.receiver_iin).text.toString()
            kod = findViewById<EditText>(R.id.receiver_kbe).text.toString()
            account = findViewById<TextView>(R.id.receiver_account_number).text.toString().uppercase()
            bank_id = findViewById<EditText>(R.id.bank_bin).text.toString()
            bank_name = findViewById<TextView>(R.id.receiver_bank).text.toString()
        }
    }
}

package bcc.sapphire.screens.categories.transfers

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.InsideBankActivity
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.SelectReceiversActivity
import bcc.sapphire.screens.categories.transfers.pension.PensionActivity
import bcc.sapphire.utils.ActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransfersTest {

    @Before
    fun core() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    private fun sent(action: String) = Host.gateway.requests().last { it.actionCode() == action }

    @Test
    fun insideTheBankIsMadeThenConfirmedBySms() {
        // The transfers tab starts the form with no account: the main account is taken as sender.
        val form = Host.start(InsideBankActivity::class.java, Intent())
        Host.settle { form.findViewById<TextView>(R.id.account_number).text.isNotEmpty() }
        form.findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_account)
        form.findViewById<EditText>(R.id.receiver_account).setText("KZ558560000000099999")
        Host.click(form, R.id.btn_continue)
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }

        val pre = Host.next(form) as PreConfirmTransferActivity
        assertTrue(Host.texts(pre).contains("Partner Trade LLP"))
        pre.findViewById<EditText>(R.id.purpose_code).setText("119")
        pre.findViewById<EditText>(R.id.purpose).setText("Payment under contract 7")
        pre.findViewById<EditText>(R.id.amount).setText("125000")
        Host.click(pre, R.id.btn_continue)
        Host.settle { shadowOf(pre).peekNextStartedActivity() != null }

        val made = sent("add_payment").fields()
        assertEquals(listOf("KZ558560000000099999"), made["account_cr"])
        assertEquals(listOf("KZ12345000000000001"), made["account_db"])
        assertEquals(listOf("119"), made["knp"])
        assertEquals(listOf("Payment under contract 7"), made["narrative"])
        assertEquals(listOf("125000.0"), made["amount"])
        assertEquals(listOf("Aidar Seitkali"), made["chief"])

        val confirm = Host.next(pre) as ConfirmTransferActivity
        confirm.findViewById<EditText>(R.id.sms_code).setText("4321")
        Host.click(confirm, R.id.btn_confirm_transfer)
        Host.settle { Host.gateway.requests().any { it.actionCode() == "send_payment" } }
        val confirmed = sent("send_payment")
        assertEquals("4321", confirmed.headers()["HTTP_OTP_VALUE"])
        assertEquals(listOf("501"), confirmed.fields()["id"])
    }

    @Test
    fun preConfirmChecksTheFieldsInOrder() {
        val data = TransferData().apply {
            actionType = ActionType.getInsideBank()
            docNumber = ""
            director = arrayListOf(Person("Aidar Seitkali"))
        }
        val pre = Host.start(PreConfirmTransferActivity::class.java, Intent().putExtra("transfer_data", data))
        val error = { id: Int -> pre.findViewById<TextView>(id).error?.toString() }
        val empty = pre.getString(R.string.starbusiness_field_is_empty)
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.doc_number))
        pre.findViewById<EditText>(R.id.doc_number).setText("16")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.purpose_code))
        pre.findViewById<EditText>(R.id.purpose_code).setText("119")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.purpose))
        pre.findViewById<EditText>(R.id.purpose).setText("Rent")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.amount))
        pre.findViewById<EditText>(R.id.amount).setText("100")
        Host.click(pre, R.id.btn_continue)
        // A director is there but no chief accountant: the chief accountant's message.
        assertTrue(Host.texts(pre).contains(pre.getString(R.string.starbusiness_pick_main_accountant)))
        assertNull(shadowOf(pre).peekNextStartedActivity())
    }

    @Test
    fun pensionIsMadeForTheReceiversPickedFromTheRegister() {
        val form = Host.start(PensionActivity::class.java, Intent())
        Host.settle { form.findViewById<TextView>(R.id.account_number).text.isNotEmpty() }
        form.findViewById<RadioGroup>(R.id.group_pension_target).check(R.id.mandatory_pp)
        Host.settle { Host.texts(form).contains("KZ12009NPS0413609816") }
        assertEquals(listOf("external.gcvp.pension.mandatory"), sent("get_payment_types").fields()["code"])

        Host.click(form, R.id.add_receivers)
        val asked = shadowOf(form).nextStartedActivity
        val select = Host.start(SelectReceiversActivity::class.java, asked)
        val list = select.findViewById<RecyclerView>(R.id.receiver_list)
        Host.settle { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.receiver_check).performClick()
        // The ticked receiver's amount comes back from AddAmountActivity.
        val amountAsked = shadowOf(select).nextStartedActivity
        val register = amountAsked.getParcelableExtra<Register>("receiver_info")!!.apply { amount = 15000.0; period = "12.2026" }
        shadowOf(select).receiveResult(amountAsked, Activity.RESULT_OK, Intent().putExtra("receiver_info", register))
        Host.click(select, R.id.btn_continue)
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).resultIntent)
        Host.settle(500)

        Host.click(form, R.id.btn_continue)
        val pre = Host.next(form) as PreConfirmTransferActivity
        pre.findViewById<EditText>(R.id.purpose_code).setText("010")
        pre.findViewById<EditText>(R.id.purpose).setText("Pension contributions for December")
        Host.click(pre, R.id.btn_continue)
        Host.settle { shadowOf(pre).peekNextStartedActivity() != null }
        val made = sent("add_payment").fields()
        assertEquals(listOf("external.gcvp.pension.mandatory"), made["pay_type"])
        assertEquals(listOf("KZ12009NPS0413609816"), made["account_cr"])
        assertEquals(listOf("C"), made["ri_operation"])
        assertEquals(listOf("Sapar"), made["ri_fm"])
        assertEquals(listOf("900215400123"), made["ri_idn"])
        assertEquals(listOf("15000.0"), made["ri_amount"])
    }
}

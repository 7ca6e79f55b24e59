/*
 * Opens single payments from a payment stage list and drives the confirm screen. It covers
 * confirming by token, card cells or fingerprint, accepting a commission, approving, sharing as
 * PDF, deleting, and editing each payment kind in its form. core runs before each test and answers
 * get_list with seven entered payments, ids 101 to 107, one per entry of kinds. open starts
 * ViewPaymentsActivity with a confirm type and a payment state, taps a row and returns the
 * ConfirmTransferActivity that tap starts. kinds and forms are parallel lists: the payment at
 * index i has pay type kinds[i] and must be edited in forms[i].
 */
package bcc.sapphire.screens.categories.transfers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.EditBetweenAccountsActivity
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.EditInsideBankActivity
import bcc.sapphire.screens.categories.transfers.pension.EditPensionActivity
import bcc.sapphire.screens.categories.transfers.salary.EditSalaryActivity
import bcc.sapphire.screens.categories.transfers.socials.EditSocialsActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.EditTransferToAnotherBankActivity
import bcc.sapphire.screens.categories.transfers.to_budget.EditToBudgetActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 5: one payment confirmed, approved, shared as PDF, deleted or edited from its stage; job 6: the Edit* forms. */
@RunWith(RobolectricTestRunner::class)
class PaymentEditTest {

    /**
     * Touches Host.gateway and builds App on the Robolectric application, then sets the list
     * answer. Each test therefore starts from the seven entered payments, whatever list an earlier
     * test answered.
     */
    @Before
    fun core() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        // Ids count up from 101 by index: index 0, internal.simple, is 101, and index 6,
        // external.gcvp.social, is 107.
        Host.answer("payment_kzt/get_list", "{\"success\": true, \"reason\": \"\", \"payments\": [" +
            kinds.withIndex().joinToString(",") { (i, kind) -> payment(101 + i, kind) } + "]}")
    }

    /** The pay types of the stage's payments, one of each form's kind. */
    private val kinds = listOf("internal.simple", "external.slb.simple", "external.budget", "internal.kzt.inside",
        "internal.cards.salary", "external.gcvp.pension.mandatory", "external.gcvp.social")
    /**
     * Parallel to kinds: forms[i] is the edit screen expected for a payment of type kinds[i].
     */
    private val forms = listOf(EditInsideBankActivity::class.java, EditTransferToAnotherBankActivity::class.java, EditToBudgetActivity::class.java,
        EditBetweenAccountsActivity::class.java, EditSalaryActivity::class.java, EditPensionActivity::class.java, EditSocialsActivity::class.java)

    /** The register of the salary, pension and social payments: one receiver. */
    private val receiver = """{"id": 7, "fm": "Seitova", "nm": "Aigerim", "ft": "Bolatovna", "dt": "01.02.1990",
        "idn": "900201400123", "amount": 125000.0, "period": "122026"}"""

    /**
     * Builds one payment as JSON at stage CLIENT_ENTERED with amount 125000.0. Tests change the
     * stage by replacing text in this string.
     */
    private fun payment(id: Int, payType: String) = """{"id": $id, "pay_type": "$payType", "stage_code": "CLIENT_ENTERED",
        "account_db": "KZ12345000000000001", "account_cr": "KZ558560000000033333", "bank_id_cr": "SMPLKZKA",
        "acc_own_cr": "Supplier LLP", "idn_cr": "987654321098", "ndoc": "15", "datedoc": "10.12.2026",
        "valuedate": "10.12.2026", "amount": 125000.0, "kod": "17", "kbe": "17", "knp": "710", "knp_desc": "Goods",
        "narrative": "Goods under contract 7", "currency": "KZT", "chief": "Aidar Seitkali", "mainbk": "Dana Omarova",
        "bank_cr": "Sample Bank JSC", "acc_own_db": "Sample Company LLP", "idn_db": "123456789012",
        "bank_id_db": "SMPLKZKA", "bank_db": "Sample Bank JSC"}"""

    /**
     * The latest recorded request for an action. List.last throws NoSuchElementException when none
     * was sent.
     */
    private fun sent(action: String) = Host.sent(action).last()
    private fun count(action: String) = Host.sent(action).size

    /** Opens the [index]th payment of stage [state] (entered by default) as the accounts tab's stage row does, for a client who confirms by [kind]. */
    private fun open(kind: String, index: Int = 0, state: Int = 1): ConfirmTransferActivity {
        // Starts the stage screen as its row in the accounts tab would, with approval type 0 and
        // the given confirm type and payment state.
        val stage = Host.start(ViewPaymentsActivity::class.java, Intent().putExtra("title", "Entered")
            .putExtra("approval_type", 0).putExtra("confirm_type", kind).putExtra("phone", "+77011234567")
            .putExtra("user_access", "").putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, state))
        // Runs the main looper's work scheduled within the next 300 ms before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = stage.findViewById<RecyclerView>(R.id.view_payments_list)
        Host.settle { (list.adapter?.itemCount ?: 0) > index }
        // Scrolls to the row and lays the list out 2000 pixels tall so its holder exists before
        // the tap.
        list.scrollToPosition(index)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The tap must start a ConfirmTransferActivity; otherwise the cast throws.
        return Host.next(stage) as ConfirmTransferActivity
    }

    @Test
    fun anEnteredPaymentIsConfirmedByTokenAndCardCodesButNotByAbsentTouchId() {
        val before = count("send_payment")
        val token = open("OTPTOKEN")
        token.findViewById<EditText>(R.id.otp_code_from_token).setText("778899")
        Host.click(token, R.id.btn_confirm_transfer)
        Host.settle { count("send_payment") == before + 1 }
        // Confirming first checks the commission for payment 101. send_payment then carries the
        // token code and its type as headers.
        assertEquals(listOf("101"), sent("check_comission").fields()["id"])
        assertEquals("778899", sent("send_payment").headers()["HTTP_OTP_VALUE"])
        assertEquals("OTPTOKEN", sent("send_payment").headers()["HTTP_OTP_TYPE"])

        // The card's cells come from get_cell_request; the value is its check id and both cells' digits.
        val card = open("OTPCARD")
        // The settle waits for the card path's confirm button to enable before the cells are
        // typed.
        Host.settle { card.findViewById<android.view.View>(R.id.btn_confirm_transfer).isEnabled }
        assertTrue(Host.texts(card).any { it.contains("14") })
        card.findViewById<EditText>(R.id.code_from_cell_1).setText("52")
        card.findViewById<EditText>(R.id.code_from_cell_2).setText("63")
        Host.click(card, R.id.btn_confirm_transfer)
        Host.settle { count("send_payment") == before + 2 }
        // Joined by colons in the order check id, first cell, second cell: 9001, 52 and 63 give
        // 9001:52:63.
        assertEquals("9001:52:63", sent("send_payment").headers()["HTTP_OTP_VALUE"])
        assertEquals("OTPCARD", sent("send_payment").headers()["HTTP_OTP_TYPE"])

        // Without fingerprint hardware (Robolectric has none) the confirm button does nothing.
        val touch = open("TOUCHID")
        Host.click(touch, R.id.btn_confirm_transfer)
        assertEquals(before + 2, count("send_payment"))
        assertFalse(touch.isFinishing)
    }

    @Test
    fun aCommissionIsConfirmedOnlyAfterTheUserAcceptsIt() {
        // The commission check answers with a reason holding a braced part and a bracketed word,
        // which makes the screen ask before sending.
        Host.answer("payment_kzt/check_comission",
            """{"success": true, "reason": "", "payments": [{"id": 101, "reason": "A fee of 500 KZT applies {http://bank/fees.pdf}, see [fees]"}]}""")
        val before = count("send_payment")
        val screen = open("OTPTOKEN")
        screen.findViewById<EditText>(R.id.otp_code_from_token).setText("778899")
        Host.click(screen, R.id.btn_confirm_transfer)
        Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reset once the dialog shows, so any later check finds no fee.
        Host.answer("payment_kzt/check_comission", """{"success": true, "payments": []}""")
        // The braced part is dropped and the square brackets are removed, which leaves a space
        // before the comma.
        assertTrue(Host.texts(screen).contains("A fee of 500 KZT applies , see fees"))
        assertEquals(before, count("send_payment"))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the dialog's positive button sends payment 101.
        Host.settle { count("send_payment") == before + 1 }
        assertEquals(listOf("101"), sent("send_payment").fields()["id"])
    }

    @Test
    fun aPaymentAwaitingApprovalIsApprovedByTheButtonOrByItsCode() {
        // Two payments for stage 2: 101 is rewritten to CLIENT_HALF_APPROVED, and 102 has its
        // stage code cleared.
        Host.answer("payment_kzt/get_list", "{\"success\": true, \"payments\": [" +
            payment(101, kinds[0]).replace("CLIENT_ENTERED", "CLIENT_HALF_APPROVED") + "," +
            payment(102, kinds[0]).replace("CLIENT_ENTERED", "") + "]}")
        val approves = count("approve_payment")
        val half = open("OTPTOKEN", 0, state = 2)
        // On the half-approved payment, continue approves without a code. approve_payment carries
        // id 101 and no HTTP_OTP_VALUE header, the state reads approved and the result is
        // RESULT_OK.
        Host.click(half, R.id.btn_continue)
        Host.settle { count("approve_payment") == approves + 1 }
        assertEquals(listOf("101"), sent("approve_payment").fields()["id"])
        assertEquals(null, sent("approve_payment").headers()["HTTP_OTP_VALUE"])
        assertEquals(half.getString(R.string.starbusiness_payment_approved), half.findViewById<TextView>(R.id.state).text)
        assertEquals(Activity.RESULT_OK, shadowOf(half).resultCode)

        // A stage the screen doesn't name (1719) approves by the one-time code; a refused code shows the reason.
        val coded = open("OTPTOKEN", 1, state = 2)
        // Payment 102's confirm button is labelled approve transfer, so approval goes through the
        // typed code.
        val button = coded.findViewById<Button>(R.id.btn_confirm_transfer)
        assertEquals(coded.getString(R.string.starbusiness_approve_transfer), button.text)
        // The refusing answer stays only until the refusal is shown; success is then restored for
        // the second try.
        Host.answer("payment_kzt/approve_payment", """{"success": false, "reason": "Wrong one-time code"}""")
        coded.findViewById<EditText>(R.id.otp_code_from_token).setText("111111")
        button.performClick()
        Host.settle(10000) { Host.texts(coded).contains("Wrong one-time code") }
        Host.answer("payment_kzt/approve_payment", """{"success": true, "reason": ""}""")
        assertTrue(Host.texts(coded).contains("Wrong one-time code"))
        // After a refusal the success layout stays hidden, and the dialog is dismissed before the
        // code is typed again.
        assertEquals(View.GONE, coded.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
        ShadowDialog.getLatestDialog().dismiss()
        coded.findViewById<EditText>(R.id.otp_code_from_token).setText("778899")
        button.performClick()
        // The retry with 778899 shows the success layout and sends id 102 with the code and the
        // OTPTOKEN type as headers.
        Host.settle(10000) { coded.findViewById<View>(R.id.transfer_sent_success_layout).visibility == View.VISIBLE }
        assertEquals(listOf("102"), sent("approve_payment").fields()["id"])
        assertEquals("778899", sent("approve_payment").headers()["HTTP_OTP_VALUE"])
        assertEquals("OTPTOKEN", sent("approve_payment").headers()["HTTP_OTP_TYPE"])
        assertEquals(coded.getString(R.string.starbusiness_approve_success), coded.findViewById<TextView>(R.id.state).text)
    }

    @Test
    fun aPaymentsPdfIsFetchedAndShared() {
        val screen = open("OTPTOKEN")
        shadowOf(screen).clickMenuItem(R.id.mi_share)
        Host.settle { shadowOf(screen).peekNextStartedActivity() != null }
        // print_payments carries the id bracketed as a list, together with the PDF format.
        assertEquals(listOf("[101]"), sent("print_payments").fields()["ids"])
        assertEquals(listOf("PDF"), sent("print_payments").fields()["format"])
        // The share goes through a chooser that wraps an ACTION_SEND of application/pdf, whose
        // stream is a URI under the app's file provider authority.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val file = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("bcc.sapphire.fileprovider", file.authority)
        // The file is looked up in the external files directory under the URI's last path segment,
        // and its text must begin with the PDF header.
        assertTrue(java.io.File(screen.getExternalFilesDir(null), file.lastPathSegment!!).readText().startsWith("%PDF"))
    }

    @Test
    fun anEnteredPaymentIsDeleted() {
        val screen = open("OTPTOKEN")
        shadowOf(screen).clickMenuItem(R.id.mi_delete)
        // Deleting sends remove_payments with id 101, sets RESULT_OK and finishes the screen.
        Host.settle { screen.isFinishing }
        assertEquals(listOf("101"), sent("remove_payments").fields()["id"])
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun anEnteredPaymentOfEachKindIsEditedInItsKindsFormPrefilled() {
        // Each pass answers the stage with that payment alone, so open's default index 0 is that
        // payment.
        for ((index, form) in forms.withIndex()) {
            // The stage lists the payment alone, and its form reloads it by id (mode=single) with its register.
            Host.answer("payment_kzt/get_list", """{"success": true, "reason": "", "payments": [${payment(101 + index, kinds[index])}], "registry": [$receiver]}""")
            val screen = open("OTPTOKEN")
            // mi_edit must start forms[index]. kinds[index] is the failure message, so a failure
            // names the pay type.
            shadowOf(screen).clickMenuItem(R.id.mi_edit)
            val asked = shadowOf(screen).nextStartedActivity
            assertEquals(kinds[index], form.name, asked.component!!.className)
            // The form is started from the asked intent and given 500 ms to load the payment.
            val edit = Host.start(form, asked)
            Host.settle(500)
            // Indices 4 to 6, the salary, pension and social kinds, carry a register. For these
            // the form's receiver list is clicked at its first child, and the receiver's full name
            // is checked instead of the account.
            val registered = index > 3
            if (registered) edit.findViewById<ExpandableListView>(R.id.receiver_list)!!.run { performItemClick(getChildAt(0), 0, 0) }.also { Host.settle(300) }
            assertTrue(kinds[index], Host.texts(edit).contains(if (registered) "Seitova Aigerim Bolatovna" else "KZ558560000000033333"))
            Host.click(edit, R.id.btn_continue)
            val next = Host.next(edit)!!
            val amount = next.findViewById<EditText>(R.id.amount)
            if (!registered) {
                // The amount is shown with grouping spaces. Stripping them gives 125000, parsed as
                // 125000.0, which must match exactly.
                assertEquals(125000.0, amount.text.toString().replace(" ", "").toDouble(), 0.0)
                amount.setText("130000")
            }
            // Counted before continuing, so the settle waits for this pass's edit_payment.
            val edits = count("edit_payment")
            Host.click(next, R.id.btn_continue)
            Host.settle { count("edit_payment") > edits }
            val edited = sent("edit_payment").fields()
            assertEquals(listOf("${101 + index}"), edited["id"])
            // A register payment sends the receiver's last name, IIN and amount as single ri_
            // fields. The others send the new amount as 130000.0.
            if (registered) assertEquals(kinds[index], listOf("Seitova", "900201400123", "125000.0"), listOf("ri_fm", "ri_idn", "ri_amount").map { edited[it]!!.single() })
            else assertEquals(kinds[index], listOf("130000.0"), edited["amount"])
        }
    }
}

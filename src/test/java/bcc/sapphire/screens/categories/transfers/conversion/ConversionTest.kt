/*
 * Drives the currency conversion screens end to end under Robolectric against canned gateway
 * answers, and checks both what the screens show and the request fields each step sends. The
 * helpers build a form in the order the screen needs it. pair() opens the form and picks a
 * currency pair until its rate shows. fix() then enters an amount, a buy or sell side and the two
 * accounts. dealTarget() picks a deal target through a separate list screen whose result is handed
 * back by hand. Each test reads the last recorded request of a kind through Host.sent and compares
 * its fields, which come as lists of strings.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.common.AccountsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConversionTest {

    @Before
    fun core() {
        // Host.gateway is evaluated here only for the effect of evaluating it, and before
        // App.build runs, so this statement is not removable as an unused read.
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /** Clicks the [index]th item of the dialog's list on top. */
    private fun pickInDialog(index: Int) {
        // Waits until the latest alert dialog is actually showing, so the item click does not land
        // on an earlier dialog or a null one.
        Host.settle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        Host.settle(500)
    }

    /** Picks the [index]th account of the bottom sheet that [layout] opens. */
    private fun account(form: ConversionActivity, layout: Int, index: Int) {
        Host.click(form, layout)
        // The sheet is found among the activity's fragments by type; first() throws if clicking
        // the layout added no AccountsBottomSheet.
        val list = form.supportFragmentManager.fragments.filterIsInstance<AccountsBottomSheet>().first()
            .requireView().findViewById<RecyclerView>(R.id.accounts_list)
        // The accounts fill in after the sheet opens, so the wait needs more than index rows; for
        // index 1 that means at least two.
        Host.settle { (list.adapter?.itemCount ?: 0) > index }
        list.scrollToPosition(index)
        // Under Robolectric the RecyclerView gets no layout pass of its own, so it is measured and
        // laid out by hand; without this no view holder exists and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        Host.settle(300)
    }

    /** The transfers tab's conversion entry with a currency pair chosen and its rate loaded. */
    private fun pair(): ConversionActivity {
        val form = Host.start(ConversionActivity::class.java, Intent())
        // A filled document number marks the form as loaded, and only then is the currency dialog
        // opened.
        Host.settle { form.findViewById<TextView>(R.id.doc_number).text.isNotEmpty() }
        Host.click(form, R.id.currency_layout)
        pickInDialog(0)
        // The sell label reading 505.20 shows the first pair's rate has arrived; the sums asserted
        // later are derived from that rate.
        Host.settle { form.findViewById<TextView>(R.id.sell_label).text.toString() == "505.20" }
        return form
    }

    /** An amount, buy or sell (the rate is then fixed) and the two accounts. */
    private fun fix(form: ConversionActivity, side: Int, debit: Int, credit: Int) {
        // The amount goes in before the side is checked, because a side checked with an empty
        // amount is refused, as the second test shows.
        form.findViewById<EditText>(R.id.amount).setText("1000")
        form.findViewById<RadioGroup>(R.id.buy_sell_radio_group).check(side)
        // The account block is only shown once the side is accepted, so the accounts are picked
        // after this wait.
        Host.settle { form.findViewById<View>(R.id.account_layout).visibility == View.VISIBLE }
        account(form, R.id.account_layout_1, debit)
        account(form, R.id.account_layout_2, credit)
    }

    /** Opens the deal targets and picks the one at [index]. */
    private fun dealTarget(form: Activity, index: Int) {
        Host.click(form, R.id.deal_target_layout)
        // Robolectric records the started activity instead of running it, so the targets screen is
        // started from the recorded intent and its result is delivered back with receiveResult.
        val asked = shadowOf(form).nextStartedActivity
        val targets = Host.start(Class.forName(asked.component!!.className) as Class<Activity>, asked)
        val list = targets.findViewById<ListView>(R.id.knp_list)
        Host.settle { (list.adapter?.count ?: 0) > index }
        // A null view is enough for performItemClick to reach the list's item listener, which sets
        // the targets screen's result.
        list.performItemClick(null, index, 0)
        shadowOf(form).receiveResult(asked, shadowOf(targets).resultCode, shadowOf(targets).resultIntent)
        Host.settle(500)
    }

    @Test
    fun dollarsAreSoldAtTheFixedRateThenConfirmedBySms() {
        val form = pair()
        fix(form, R.id.sell_radio_button, 0, 1)
        // Checking the sell side fixes the rate, sending fix_exc_rates_tr with the pair and the
        // course id.
        assertEquals(listOf("USD/KZT"), Host.sent("fix_exc_rates_tr").last().fields()["type_ric"])
        assertEquals(listOf("77"), Host.sent("fix_exc_rates_tr").last().fields()["id_course"])
        // 1000 sold at 505.20 is 505200, shown with a space between thousands and two decimals.
        assertTrue(Host.texts(form).contains("505 200.00"))
        dealTarget(form, 1)
        form.findViewById<EditText>(R.id.special_conditions).setText("Sale of export proceeds")
        Host.click(form, R.id.btn_continue)
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }

        val made = Host.sent("add_order").last().fields()
        assertEquals(listOf("KZ228560000000067890"), made["account_db"])
        assertEquals(listOf("KZ118560000000012345"), made["account_cr"])
        // Amounts are sent as Double text, so 1000 becomes 1000.0 and the credit side 1000 ×
        // 505.20 becomes 505200.0.
        assertEquals(listOf("1000.0"), made["amount_db"])
        assertEquals(listOf("505200.0"), made["amount_cr"])
        assertEquals(listOf("02"), made["purpose"])
        assertEquals(listOf("9001"), made["fix_rate_id"])
        assertEquals(listOf("Sale of export proceeds"), made["narrative"])

        val confirm = Host.next(form) as ConvertingConfirmActivity
        assertTrue(Host.texts(confirm).containsAll(listOf("Sample Company LLP", "USD > KZT", "KZ228560000000067890")))
        // Share: the order's PDF (a conversion keeps the tenge currency, so the tenge report) goes out in a chooser.
        shadowOf(confirm).clickMenuItem(R.id.mi_share)
        Host.settle { shadowOf(confirm).peekNextStartedActivity() != null }
        // Sharing asks print_payments for the created order in PDF, its id wrapped in brackets;
        // the same 601 is later sent as the id to confirm.
        assertEquals(listOf("[601]"), Host.sent("print_payments").last().fields()["ids"])
        assertEquals(listOf("PDF"), Host.sent("print_payments").last().fields()["format"])
        val chooser = shadowOf(confirm).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(share.action, share.type))
        // The PDF goes out as a content URI under the app's own file provider authority, not as a
        // file path.
        assertEquals("bcc.sapphire.fileprovider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        confirm.findViewById<EditText>(R.id.sms_code).setText("4321")
        Host.click(confirm, R.id.btn_confirm_transfer)
        Host.settle { Host.sent("send_order").isNotEmpty() }
        // The SMS code travels as the HTTP_OTP_VALUE header rather than as a form field.
        assertEquals("4321", Host.sent("send_order").last().headers()["HTTP_OTP_VALUE"])
        assertEquals(listOf("601"), Host.sent("send_order").last().fields()["id"])
        Host.settle { confirm.findViewById<View>(R.id.transfer_sent_success_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
    }

    @Test
    fun buyingWithTengeForAnImportNeedsTheAmountFirstThenACurrencyContract() {
        val form = pair()
        // Request counts are taken first so the test can prove later that no new rate fix or order
        // was sent.
        val fixed = Host.sent("fix_exc_rates_tr").size
        val made = Host.sent("add_order").size
        val group = form.findViewById<RadioGroup>(R.id.buy_sell_radio_group)
        // No amount yet: the side is not kept and the rate is not fixed.
        group.check(R.id.buy_radio_button)
        // With the amount empty, the check is undone to -1 (nothing checked) and the amount field
        // gets the empty-field error.
        assertEquals(-1, group.checkedRadioButtonId)
        assertEquals(form.getString(R.string.starbusiness_field_is_empty), form.findViewById<EditText>(R.id.amount).error)
        assertEquals(fixed, Host.sent("fix_exc_rates_tr").size)

        // Tenge debited and an import deal target: the stand-in's check_sum asks for a contract.
        fix(form, R.id.buy_radio_button, 1, 0)
        dealTarget(form, 2)
        // Picking the import target sends check_sum for the bought currency, and the answer makes
        // the contract block visible.
        assertEquals(listOf("USD"), Host.sent("check_sum").last().fields()["currency"])
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.currency_contract_layout).visibility)
        form.findViewById<EditText>(R.id.special_conditions).setText("Import of goods")
        Host.click(form, R.id.btn_continue)
        // Without a contract, continue stops at an error on the contract field, and the add_order
        // count stays unchanged.
        assertEquals(form.getString(R.string.starbusiness_choose_currency_contract), form.findViewById<TextView>(R.id.currency_contract).error)
        assertEquals(made, Host.sent("add_order").size)

        Host.click(form, R.id.currency_contract_layout)
        pickInDialog(0)
        // After the item is picked, the dialog's positive button confirms the contract.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.click(form, R.id.btn_continue)
        Host.settle { Host.sent("add_order").size > made }
        val order = Host.sent("add_order").last().fields()
        assertEquals(listOf("KZT"), order["scurrency_db"])
        // With tenge debited, the credit side sent for the 1000 entered is 498700.0.
        assertEquals(listOf("498700.0"), order["amount_cr"])
        assertEquals(listOf("31"), order["val_contract_id"])
        assertEquals(listOf("80000.0"), order["sum_val_contr_check"])
        // The narrative joins the special conditions, the contract's registration number and, in
        // brackets, its number, as "conditions: reg number (num)".
        assertEquals(listOf("Import of goods: 0201/0001/2026 (IMP-7)"), order["narrative"])
    }

    @Test
    fun anAmountTheBankPassesNeedsNoCurrencyContract() {
        // The original check_sum answer is read from disk first, so the finally block can restore
        // it for later tests.
        val data = java.io.File("stubs/gateway/data/CONVERSION/check_sum.json").readText()
        // A check_sum answer of true means the amount passes without a contract.
        Host.answer("CONVERSION/check_sum", """{"success": true, "reason": "", "check_sum": true}""")
        try {
            val form = pair()
            fix(form, R.id.buy_radio_button, 1, 0)
            val checked = Host.sent("check_sum").size
            dealTarget(form, 2)
            // Picking the deal target sends exactly one more check_sum request.
            assertEquals(checked + 1, Host.sent("check_sum").size)
            // With the sum passing, the contract block stays GONE.
            assertEquals(View.GONE, form.findViewById<View>(R.id.currency_contract_layout).visibility)
        } finally {
            Host.answer("CONVERSION/check_sum", data)
        }
    }

    @Test
    fun aConversionTemplateIsMadeAgainWithTheNextWorkday() {
        // As the templates tab opens a conversion template.
        val form = Host.start(ConversionTransferActivity::class.java, Intent().putExtra("extra_data", 305).putExtra("templates", true))
        // The debit account text filling in shows the template has loaded.
        Host.settle { form.findViewById<TextView>(R.id.account_debt).text.isNotEmpty() }
        // The template is fetched by the id passed as extra_data.
        assertEquals(listOf("305"), Host.sent("get_template").last().fields()["id"])
        assertTrue(Host.texts(form).containsAll(listOf("KZ228560000000067890", "Payment for services", "Sale for salaries")))
        Host.click(form, R.id.btn_continue)
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }
        // On continue the next workday of type TOM is requested, and the date it returns is what
        // the order sends as valuedate.
        assertEquals(listOf("TOM"), Host.sent("get_next_workday").last().fields()["type"])
        val made = Host.sent("add_order").last().fields()
        assertEquals(listOf("17.12.2026"), made["valuedate"])
        assertEquals(listOf("2500.0"), made["amount_db"])
        assertEquals(listOf("KZ118560000000012345"), made["account_cr"])
        // The remade template goes to the same confirm screen as a new conversion.
        assertEquals(ConvertingConfirmActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}

/*
 * Fills the deposit statement reached from the menu and checks what add_order and get_percent
 * carry. The type is chosen in a dialog with its own list and choose button. Currency, director
 * and chief accountant come from the latest popup through pick, and the debit account comes from
 * the AccountsBottomSheet. termDepositInTenge runs the shared steps for three of the tests. The
 * other tests type account numbers, enter individual rates, or start with a deposit type whose
 * min_period is 0. The last test puts back the deposit-type answer in a finally block.
 */
package bcc.sapphire.screens.categories.menu.deposit_statement

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.screens.categories.menu.fromMenu
import bcc.sapphire.screens.categories.menu.statements.MyStatementActivity
import bcc.sapphire.screens.common.AccountsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The deposit statement from the menu: type, currency, term, amount, accounts, signers, then the new request. */
@RunWith(RobolectricTestRunner::class)
class DepositStatementTest {

    /**
     * Clicks position in the latest popup window's list, then settles 300 ms for the choice to
     * apply.
     */
    private fun pick(position: Int) {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
        Host.settle(300)
    }

    /**
     * Lays the list out by hand at 1000 by 2000 so the row at position has a holder. Otherwise the
     * !! throws.
     */
    private fun RecyclerView.row(position: Int) =
        also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    /** The statement screen from the menu with the term deposit in tenge, the account and the signers chosen. */
    private fun termDepositInTenge(): AppCompatActivity {
        val screen = fromMenu(R.id.deposit_statement) as AppCompatActivity
        // Waits for get_data to have been sent and for the next document number to be filled. Both
        // mark the screen as loaded.
        Host.settle { Host.sent("get_data").isNotEmpty() && screen.findViewById<EditText>(R.id.next_doc_number).text.isNotEmpty() }
        Host.click(screen, R.id.deposit_type)
        val types = ShadowDialog.getLatestDialog()
        // Row 0 of the type dialog is Term deposit, and the choose button writes it into the type
        // field.
        types.findViewById<RecyclerView>(R.id.deposit_type_recycler_view).row(0).performClick()
        types.findViewById<Button>(R.id.choose_btn).performClick()
        assertEquals("Term deposit", screen.findViewById<TextView>(R.id.deposit_type).text.toString())
        Host.click(screen, R.id.currency)
        // Position 0 of the currency list is tenge, sent as KZT. Choosing it fills the amount,
        // which the next line waits for.
        pick(0)
        Host.settle { screen.findViewById<EditText>(R.id.amount).text.isNotEmpty() }
        Host.click(screen, R.id.debit_account)
        // single() needs exactly one AccountsBottomSheet attached. Its first account becomes
        // account_com.
        screen.supportFragmentManager.fragments.filterIsInstance<AccountsBottomSheet>().single()
            .requireView().findViewById<RecyclerView>(R.id.accounts_list).row(0).performClick()
        Host.settle(300)
        Host.click(screen, R.id.director); pick(0)
        Host.click(screen, R.id.chief_accountant); pick(0)
        return screen
    }

    @Test
    fun depositStatementIsSentWithTheChosenTermsAndTheNewRequestOpens() {
        val screen = termDepositInTenge()
        // After the currency is chosen, the default amount is 1000000.
        assertEquals("1000000", screen.findViewById<EditText>(R.id.amount).text.toString())
        // With the usual deposit-type answer, progress 5 is sent as a period of 6 in both
        // get_percent and period_month.
        screen.findViewById<SeekBar>(R.id.customSeekBar).progress = 5
        screen.findViewById<EditText>(R.id.amount).setText("2000000")
        Host.click(screen, R.id.save_button)
        // Waits both for get_applications and for a started activity. That activity is
        // MyStatementActivity, opened with id 501.
        Host.settle { Host.sent("get_applications").isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(listOf("6"), Host.sent("get_percent").last().fields()["period"])
        val order = Host.sent("add_order").last().fields()
        assertEquals(listOf("DEP_TERM"), order["hold_type_code"])
        assertEquals(listOf("KZT"), order["scurrency"])
        assertEquals(listOf("2000000"), order["amount"])
        assertEquals(listOf("6"), order["period_month"])
        assertEquals(listOf("KZ118560000000012345"), order["account_com"])
        assertEquals(listOf("Director A. Directorov"), order["chief"])
        assertEquals(listOf("Accountant B. Bookkeeper"), order["mainbk"])
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MyStatementActivity::class.java.name, opened.component!!.className)
        assertEquals(501, opened.getIntExtra("id", 0))
    }

    @Test
    fun accountsOfAnotherBankAreTypedAndAnAmountPastIntIsSent() {
        // Same steps as termDepositInTenge but without the sheet: the agree check box is ticked
        // and both account numbers are typed.
        val screen = fromMenu(R.id.deposit_statement) as AppCompatActivity
        Host.settle { Host.sent("get_data").isNotEmpty() && screen.findViewById<EditText>(R.id.next_doc_number).text.isNotEmpty() }
        Host.click(screen, R.id.deposit_type)
        val types = ShadowDialog.getLatestDialog()
        types.findViewById<RecyclerView>(R.id.deposit_type_recycler_view).row(0).performClick()
        types.findViewById<Button>(R.id.choose_btn).performClick()
        Host.click(screen, R.id.currency)
        pick(0)
        Host.settle { screen.findViewById<EditText>(R.id.amount).text.isNotEmpty() }
        Host.click(screen, R.id.director); pick(0)
        Host.click(screen, R.id.chief_accountant); pick(0)
        Host.click(screen, R.id.check_box_agree)
        screen.findViewById<EditText>(R.id.debit_account_edit_text).setText("KZ999990000000000001")
        screen.findViewById<EditText>(R.id.return_amount_account_edit_text).setText("KZ999990000000000002")
        // 3000000000 is above Int.MAX_VALUE (2147483647), yet amount is sent as the same digits.
        screen.findViewById<EditText>(R.id.amount).setText("3000000000")
        val sent = Host.sent("add_order").size
        Host.click(screen, R.id.save_button)
        Host.settle { Host.sent("add_order").size > sent }
        val order = Host.sent("add_order").last().fields()
        assertEquals(listOf("3000000000"), order["amount"])
        assertEquals(listOf("KZ999990000000000001"), order["account_com"])
        // The typed return account is sent as account_db_f.
        assertEquals(listOf("KZ999990000000000002"), order["account_db_f"])
    }

    @Test
    fun individualRatesStopTheSaveWhenEmptyAndAreSentFractional() {
        val screen = termDepositInTenge()
        // Ticking individual rate makes the rates required. With only the first rate typed, saving
        // puts an error on the annual rate field.
        Host.click(screen, R.id.individual_rate_check_box)
        screen.findViewById<EditText>(R.id.interest_rate_edit_text).setText("14.5")
        val sent = Host.sent("add_order").size
        Host.click(screen, R.id.save_button)
        assertNotNull(screen.findViewById<EditText>(R.id.annual_interest_rate_edit_text).error)
        // The comma in 15,5 is sent as 15.5. individ_rate is sent as 1, and the first rate as
        // indiv_comm_rate_year.
        screen.findViewById<EditText>(R.id.annual_interest_rate_edit_text).setText("15,5")
        Host.click(screen, R.id.save_button)
        Host.settle { Host.sent("add_order").size > sent }
        val order = Host.sent("add_order").last().fields()
        assertEquals(listOf("1"), order["individ_rate"])
        assertEquals(listOf("14.5"), order["indiv_comm_rate_year"])
        assertEquals(listOf("15.5"), order["indiv_account_sev"])
    }

    @Test
    fun statementStopsOnATermOfZeroOrAnAmountUnderTheMinimum() {
        val details = java.io.File("stubs/gateway/data/HOLDINGS/get_dep_type.json").readText()
        // Replaces min_period 1 with 0 in the deposit-type answer so the term can be zero.
        Host.answer("HOLDINGS/get_dep_type", details.replace("\"min_period\": 1", "\"min_period\": 0"))
        val screen = try { termDepositInTenge() } finally { Host.answer("HOLDINGS/get_dep_type", details) }
        val asked = Host.sent("get_percent").size
        // Saving with a term of zero sends no get_percent, as the unchanged count shows.
        Host.click(screen, R.id.save_button)
        assertEquals(asked, Host.sent("get_percent").size)
        screen.findViewById<SeekBar>(R.id.customSeekBar).progress = 3
        // With the seek bar at 3, an amount of 999999 puts an error on the amount field. Still no
        // get_percent is sent.
        screen.findViewById<EditText>(R.id.amount).setText("999999")
        Host.click(screen, R.id.save_button)
        assertNotNull(screen.findViewById<EditText>(R.id.amount).error)
        assertEquals(asked, Host.sent("get_percent").size)
    }
}

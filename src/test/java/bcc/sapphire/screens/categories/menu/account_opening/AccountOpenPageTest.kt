/*
 * Opens AccountOpenStatementActivity with a MenuResponse holding only a phone. It checks that
 * saving sends nothing while the currency is unset, then fills every field and checks what
 * add_open_account carries. Currency, director and chief accountant are chosen from the list of
 * the latest popup window through pick. The account comes from the first row of the screen's
 * single AccountsBottomSheet.
 */
package bcc.sapphire.screens.categories.menu.account_opening

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.common.AccountsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account opening statement: currency, special conditions, account, director and chief are each required. */
@RunWith(RobolectricTestRunner::class)
class AccountOpenPageTest {

    /**
     * Clicks position in the list of the most recent popup window, then settles 300 ms so the
     * choice reaches the screen.
     */
    private fun pick(position: Int) {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
        Host.settle(300)
    }

    @Test
    fun statementIsSentOnlyWithEveryFieldFilled() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        App.prefs!!.accessToken = "token"
        // An account type's "open account" entry starts it with the client's phone, as AccountTypeDefaultActivity does.
        val screen = Host.start(AccountOpenStatementActivity::class.java, Intent().putExtra("menuResponse", MenuResponse(phone = "77011234567")))
        // Waits for the next document number, 126, as a sign that the screen's data has loaded.
        Host.settle { screen.findViewById<EditText>(R.id.nextDocNumberEditText).text.toString() == "126" }

        // Saving with nothing chosen shows the currency error and sends no add_open_account.
        Host.click(screen, R.id.saveButton)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.currencyErrorTextView).visibility)
        assertTrue(Host.sent("add_open_account").isEmpty())

        // Position 0 of the currency list is USD, as the scurrency assertion below shows.
        Host.click(screen, R.id.currencyTextView); pick(0)
        screen.findViewById<EditText>(R.id.specialConditionsEditText).setText("No special conditions")
        Host.click(screen, R.id.amountAccountTextView)
        // single() fails unless exactly one AccountsBottomSheet is attached. Its list is laid out
        // by hand so that row 0 has a holder to click.
        screen.supportFragmentManager.fragments.filterIsInstance<AccountsBottomSheet>().single().requireView()
            .findViewById<RecyclerView>(R.id.accounts_list).also { it.measure(0, 0); it.layout(0, 0, 1000, 1000) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(300)
        Host.click(screen, R.id.directorTextView); pick(0)
        Host.click(screen, R.id.chiefAccountantTextView); pick(0)
        // With every field filled, the save sends add_open_account. Its fields are checked against
        // the choices: corr_acc_db is the chosen account, chief is the director, and mainbk is the
        // accountant.
        Host.click(screen, R.id.saveButton)
        Host.settle { Host.sent("add_open_account").isNotEmpty() }
        val fields = Host.sent("add_open_account").last().fields()
        assertEquals(listOf("USD"), fields["scurrency"])
        assertEquals(listOf("KZ118560000000012345"), fields["corr_acc_db"])
        assertEquals(listOf("No special conditions"), fields["special_cond"])
        assertEquals(listOf("Director A. Directorov"), fields["chief"])
        assertEquals(listOf("Accountant B. Bookkeeper"), fields["mainbk"])
    }
}

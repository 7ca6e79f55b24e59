/*
 * Drives the accounts tab of CategoriesActivity under Robolectric. It checks what the screens show
 * and which fields each gateway action carries. Each test opens the tab through startTab, clicks
 * real views, and takes the screen a click started from Host.next or from the activity shadow.
 * Host.sent(action) holds the requests sent, and a test reads the fields of the last one. The last
 * test does not go through the tab: it builds AccountTypeDefaultActivity straight from an intent
 * after Host.freshProcess, then recreates it.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.toAccount
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.accounts.types.AccountAdditionInfoActivity
import bcc.sapphire.screens.categories.accounts.types.ContainerActivity
import bcc.sapphire.screens.categories.accounts.types.HoldAmountsActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeDefaultActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.InsideBankActivity
import bcc.sapphire.screens.common.RequisitesDialogFragment
import kz.landavo.cards.CODE_TO_HOLD_AMOUNTS_ACTIVITY
import kz.landavo.cards.KEY_ACCOUNT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shell (back asks before leaving), the main-account choice and requisites, the carousels. */
@RunWith(RobolectricTestRunner::class)
class AccountsTabTest {
    /**
     * Runs before each test and reads Host.gateway before building App on the Robolectric
     * application. menuTab and AccountOpenPageTest take the same two steps before they open a
     * screen.
     */
    @Before
    fun build() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /**
     * Gives the fields of the latest request sent for action. Each field maps to a list of values,
     * which is why the assertions compare against one-element lists. If nothing was sent for the
     * action, last() throws and the test fails there.
     */
    private fun sent(action: String) = Host.sent(action).last().fields()

    /**
     * Starts CategoriesActivity and returns it paired with its accounts fragment, so a test can
     * destructure both.
     */
    private fun startTab(): Pair<CategoriesActivity, AccountsFragment> {
        val main = Host.start(CategoriesActivity::class.java)
        // Waits for the my-requests label as a sign that the tab has loaded. Only after that is
        // the fragment tagged "accounts-fgm" looked up.
        Host.settle { Host.texts(main).contains(main.getString(R.string.starbusiness_my_requests)) }
        // If no fragment carries that tag, or it has another type, the cast fails.
        return main to main.supportFragmentManager.findFragmentByTag("accounts-fgm") as AccountsFragment
    }

    /** Picks the [index]th account of the tab's account sheet. */
    private fun pick(tab: AccountsFragment, index: Int) {
        // Settles first so that the sheet opened by the preceding click has its view.
        Host.settle(500)
        val list = tab.accountsBottomSheet.requireView().findViewById<RecyclerView>(R.id.accounts_list)
        list.scrollToPosition(index)
        // Robolectric does not lay out the list on its own, so it is measured and laid out by hand
        // at 1000 by 2000. Without this, findViewHolderForAdapterPosition finds no holder and the
        // !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        Host.settle(500)
    }

    /**
     * The first back press only opens the exit question. The negative button keeps the activity
     * open, and the positive button on a second press finishes it.
     */
    @Test
    fun backAsksBeforeLeavingTheApp() {
        val (main, _) = startTab()
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Host.texts(main).contains(main.getString(R.string.starbusiness_exit_app)))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Settles 100 ms so the dialog's button handling has run before isFinishing is read.
        Host.settle(100)
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(100)
        assertTrue(main.isFinishing)
    }

    @Test
    fun mainAccountIsChosenAndRequisitesShownAndShared() {
        val (main, tab) = startTab()
        // Opens the account sheet in main-account mode. Choosing index 1, the second account,
        // sends set_main_account with that account's number.
        main.findViewById<View>(R.id.mainAccountButton).performClick()
        pick(tab, 1)
        assertEquals(listOf("KZ228560000000067890"), sent("set_main_account")["account"])

        main.findViewById<View>(R.id.requisitesButton).performClick()
        // The same sheet, opened from the requisites button, picks the first account. The dialog
        // fragment tagged "requisites" then shows its number, holder name and code.
        pick(tab, 0)
        val requisites = main.supportFragmentManager.findFragmentByTag("requisites") as RequisitesDialogFragment
        val texts = Host.texts(main)
        assertTrue(texts.containsAll(listOf("KZ118560000000012345", "Sample Company LLP", "SMPLKZKA")))
        requisites.requireView().findViewById<View>(R.id.share_requisites).performClick()
        // Sharing sends get_requisites, so the test waits until at least one has been sent before
        // reading its account.
        Host.settle { Host.sent("get_requisites").isNotEmpty() }
        assertEquals(listOf("KZ118560000000012345"), sent("get_requisites")["account"])
    }

    @Test
    fun carouselsShowCardIndexDepositAndHoldAmountsAndOpenTransfers() {
        val (main, tab) = startTab()
        main.findViewById<View>(R.id.accountsTextView).performClick()
        val carousel = Host.next(main) as AccountTypeDefaultActivity
        // Advances the main looper 300 ms so delayed work on the carousel can run. Only then does
        // the test wait for a current account.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { carousel.getCurrentAccount() != null }
        // The card-files entry opens AccountAdditionInfoActivity. It asks get_state_data with the
        // carousel's first account as stateAccount and "card" as type.
        carousel.findViewById<View>(R.id.card_files).performClick()
        val index = Host.next(carousel) as AccountAdditionInfoActivity
        Host.settle { Host.texts(index).contains("Tax office demand") }
        assertEquals(listOf("KZ118560000000012345"), sent("get_state_data")["stateAccount"])
        assertEquals(listOf("card"), sent("get_state_data")["type"])

        // Transfer opens ContainerActivity, and its inside-bank entry opens InsideBankActivity.
        carousel.findViewById<View>(R.id.transfer).performClick()
        val container = Host.next(carousel) as ContainerActivity
        container.findViewById<View>(R.id.inside_bank).performClick()
        // The transfer starts from the account chosen on the carousel.
        val form = Host.next(container) as InsideBankActivity
        // The form's account field must equal the carousel's current account number.
        assertEquals(carousel.getCurrentAccount()!!.account, form.findViewById<TextView>(R.id.account_number).text.toString())

        // The deposits entry opens a screen whose rate text, 14.5%, marks it as loaded. It
        // requested get_deposit_account for KZ448560000000022222.
        main.findViewById<View>(R.id.contributionsTextView).performClick()
        val deposits = Host.next(main)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { Host.texts(deposits).contains("14.5%") }
        assertEquals(listOf("KZ448560000000022222"), sent("get_deposit_account")["account"])

        // The cards screen hands its hold-amounts button back with the card.
        main.findViewById<View>(R.id.cardsTextView).performClick()
        // The cards screen is never run. Its started intent is taken from the shadow, and a result
        // carrying the tab's first card, converted with toAccount under KEY_ACCOUNT, is delivered
        // back with CODE_TO_HOLD_AMOUNTS_ACTIVITY.
        val cards = shadowOf(main).nextStartedActivity
        val card = tab.accountsResp!!.card[0]
        shadowOf(main).receiveResult(cards, CODE_TO_HOLD_AMOUNTS_ACTIVITY, Intent().putExtra(KEY_ACCOUNT, card.toAccount()))
        // That result makes the tab open HoldAmountsActivity. It asks get_block_trans_details with
        // the card's card_idn.
        val hold = Host.next(main) as HoldAmountsActivity
        Host.settle { Host.texts(hold).contains("Office supplies shop") }
        assertEquals(listOf(card.card_idn), sent("get_block_trans_details")["card_idn"])
    }

    @Test
    fun accountPageRecreatedByTheSystemStillShowsItsAccount() {
        // A single current account is passed in the intent under "accounts".
        val accounts = arrayListOf(Accounts().apply { account = "KZ118560000000012345"; type = "Current account" })
        // Host.freshProcess comes before the build. The screen is then built directly with
        // Robolectric, not reached through the tab.
        Host.freshProcess()
        val screen = org.robolectric.Robolectric.buildActivity(AccountTypeDefaultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountTypeDefaultActivity::class.java).putParcelableArrayListExtra("accounts", accounts)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // recreate runs the activity through destruction and re-creation. The looper is idled
        // before and after so the page can draw again.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle(500)
        // On failure, the assertion message prints every text found on the screen.
        assertTrue(Host.texts(screen.get()).toString(), Host.texts(screen.get()).containsAll(listOf("KZ118560000000012345", "Current account")))
    }
}

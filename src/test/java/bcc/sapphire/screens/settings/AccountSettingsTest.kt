/*
 * Covers the settings screen for an account and for a card. The account test reaches it from the
 * categories screen through the account carousel's toolbar icon, flips the notification switches
 * and opens the requisites. The card test starts the card list with one card built in code, sets a
 * card limit and blocks the card. fields waits for a request with the named action and returns the
 * fields of the last one. confirm accepts the dialog that came up last.
 */
package bcc.sapphire.screens.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.accounts.types.AccountTypesActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeDefaultActivity
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account and card settings: notification switches, requisites, card limits, block card. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @Before
    fun build() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /**
     * Returns the last matching request, so an action sent more than once is checked on its newest
     * call.
     */
    private fun fields(action: String): Map<String, List<String>> {
        Host.settle { Host.sent(action).isNotEmpty() }
        return Host.sent(action).last().fields()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
    }

    @Test
    fun accountSwitchesReachTheGatewayAndRequisitesAreShown() {
        val main = Host.start(CategoriesActivity::class.java)
        Host.settle { Host.texts(main).contains(main.getString(R.string.starbusiness_my_requests)) }
        main.findViewById<View>(R.id.accountsTextView).performClick()
        val carousel = Host.next(main) as AccountTypeDefaultActivity
        // Runs the main looper's tasks that fall due within 300 ms, so delayed work on the new
        // screen has started before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The settings icon is only tapped once the carousel has a current account.
        Host.settle { carousel.getCurrentAccount() != null }
        carousel.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.settingsLabelAndIconMenuItem)
            .actionView!!.findViewById<ImageView>(R.id.settingsIconImageView).performClick()
        val settings = Host.next(carousel) as SettingsActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("KZ118560000000012345"), fields("get_account_informing")["account"])
        // The card actions are hidden when the settings are for an account.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.card_actions_layout).visibility)

        val email = settings.findViewById<SwitchCompat>(R.id.email_notification)
        // The email switch starts on, so the tap turns it off and sends set_off_account_informing
        // with type email.
        Host.settle { email.isChecked }
        Host.click(settings, R.id.email_notification)
        assertEquals(listOf("email"), fields("set_off_account_informing")["type"])
        // Turning SMS on asks for confirmation first. The request goes out and the switch turns on
        // only after the positive button.
        Host.click(settings, R.id.sms_notification_layout)
        confirm()
        assertEquals(listOf("sms"), fields("set_on_account_informing")["type"])
        assertTrue(settings.findViewById<SwitchCompat>(R.id.sms_notification).isChecked)
        // The monthly ordering row sends email_report with action on.
        Host.click(settings, R.id.monthly_ordering_notification_layout)
        assertEquals(listOf("on"), fields("email_report")["action"])

        Host.click(settings, R.id.requisites)
        val requisites = Host.next(settings) as RequisitesActivity
        Host.settle { Host.texts(requisites).contains("Sample Company LLP") }
        assertTrue(Host.texts(requisites).contains("KZ118560000000012345"))
    }

    @Test
    fun cardLimitIsSetAndTheCardBlocked() {
        // This is a single active card, and its card_idn is what get_card_limits receives below.
        val card = Accounts().apply {
            account = "KZ338560000000033333"; card_idn = "900123"; status_code = "activ"; type = "VISA"; balance = BigDecimal("250000")
        }
        // The extras are type 1 and the accounts list, with the card passed as a parcelable.
        val cards = Host.start(AccountTypesActivity::class.java,
            Intent().putExtra("type", 1).putParcelableArrayListExtra("accounts", arrayListOf(card)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.click(cards, R.id.settingsTextView)
        val settings = Host.next(cards) as SettingsActivity

        Host.click(settings, R.id.limits)
        val limits = Host.next(settings) as CardLimitsActivity
        Host.settle { Host.texts(limits).contains("Card payments") }
        // The limits request carries the card's card_idn, 900123.
        assertEquals(listOf("900123"), fields("get_card_limits")["card_idn"])
        val list = limits.findViewById<RecyclerView>(R.id.cardLimitList)
        // The list is measured and laid out so that the first row's holder exists to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val setup = Host.next(limits) as CardLimitsSetupActivity
        // The amount is typed with a group space and is sent as 100000 with the space removed.
        setup.findViewById<EditText>(R.id.amount).setText("100 000")
        Host.click(setup, R.id.btn_continue)
        val limit = fields("set_card_limit")
        // The first row of the limit list is the POS limit, and date_begin is compared with a
        // fixed value.
        assertEquals(listOf("POS"), limit["limit_type"])
        assertEquals(listOf("100000"), limit["amount"])
        assertEquals(listOf("01.12.2026 00:00:00"), limit["date_begin"])

        // The settings screen keeps running under the limit screens, so its block button can be
        // clicked directly.
        Host.click(settings, R.id.change_card_state)
        confirm()
        assertEquals(listOf("lock"), fields("block_card")["action"])
        // Once the lock is accepted, the button offers to enable the card.
        assertEquals(settings.getString(R.string.starbusiness_enable_card),
            settings.findViewById<android.widget.Button>(R.id.change_card_state).text.toString())
    }
}

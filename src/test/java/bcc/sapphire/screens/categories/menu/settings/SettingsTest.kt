/*
 * Exercises the settings screens reached from the menu tab, each opened through fromSettings. Each
 * test types or taps as a user would. It then reads the gateway requests recorded by Host.sent.
 * Refusals are proven by an empty request list after all the bad inputs. Acceptance is proven by
 * waiting until the request appears and reading the fields of the last one. No @Before builds App
 * in this class; only the language test calls App.build itself.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.preferences
import bcc.sapphire.screens.categories.menu.fromMenu
import bcc.sapphire.screens.language.ChooseLanguageActivity
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screens reached from the menu tab's settings entry, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The screen that the settings screen's [entry] opens. */
    private fun fromSettings(entry: Int): Activity = fromMenu(R.id.settings).let { Host.click(it, entry); Host.next(it)!! }

    @Test
    fun userInfoShowsTheClientAndSavesOnlyAnEmailWithAnAt() {
        val info = fromSettings(R.id.client_and_user)
        // The 300 ms idle lets the screen start loading before settle waits for the email field to
        // be filled from the loaded data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { info.findViewById<EditText>(R.id.email).text.isNotEmpty() }
        assertTrue(Host.texts(info).toString(), Host.texts(info).containsAll(listOf("Sample Company LLP", "Aliya Serikova", "123456789012")))
        assertEquals("office@sample-company.kz", info.findViewById<EditText>(R.id.email).text.toString())

        // An empty address and one without @ are refused on the screen.
        for (wrong in listOf("", "office.sample.kz")) {
            // Each wrong address is typed in turn. After its click the field must carry an error,
            // and no set_email request may follow.
            info.findViewById<EditText>(R.id.email).setText(wrong)
            Host.click(info, R.id.btn_apply)
            assertNotNull(info.findViewById<EditText>(R.id.email).error)
        }
        // Shows that neither refused address produced a request.
        assertTrue(Host.sent("set_email").isEmpty())
        info.findViewById<EditText>(R.id.email).setText("director@sample-company.kz")
        Host.click(info, R.id.btn_apply)
        Host.settle { Host.sent("set_email").isNotEmpty() }
        // Reads the newest set_email, whose single email value must be the accepted address.
        assertEquals(listOf("director@sample-company.kz"), Host.sent("set_email").last().fields()["email"])
    }

    @Test
    fun passwordChangesOnlyWhenTheNewOneKeepsEveryRule() {
        val security = fromSettings(R.id.security)
        Host.click(security, R.id.change_password)
        val screen = Host.next(security)!!
        // The current password stays the same for every attempt, so only the new and confirmation
        // fields decide the outcome.
        screen.findViewById<EditText>(R.id.current_password).setText("Old-pass1")
        // No capital, no small letter, with #, too short, with a space, no digit, no special symbol, confirmation differs.
        for ((new, confirm) in listOf("abcdef1!" to "abcdef1!", "ABCDEF1!" to "ABCDEF1!", "Abcdef1#!" to "Abcdef1#!", "Ab1!" to "Ab1!",
                "Abc def1!" to "Abc def1!", "Abcdefg!" to "Abcdefg!", "Abcdefg1" to "Abcdefg1", "Abcdef1!" to "Abcdef1?")) {
            screen.findViewById<EditText>(R.id.new_password).setText(new)
            screen.findViewById<EditText>(R.id.confirm_new_password).setText(confirm)
            // All eight pairs go through the same continue button. The check below requires that
            // none of them sent password_change.
            Host.click(screen, R.id.btn_continue)
        }
        assertTrue(Host.sent("password_change").isEmpty())
        // This value has a capital, small letters, a digit and the ! symbol, is eight characters
        // long and has no space; the confirmation matches it.
        screen.findViewById<EditText>(R.id.new_password).setText("Abcdef1!")
        screen.findViewById<EditText>(R.id.confirm_new_password).setText("Abcdef1!")
        Host.click(screen, R.id.btn_continue)
        Host.settle { Host.sent("password_change").isNotEmpty() }
        val request = Host.sent("password_change").last().fields()
        assertEquals(listOf("Old-pass1"), request["old_password"])
        assertEquals(listOf("Abcdef1!"), request["new_password"])
    }

    @Test
    fun notificationSwitchesShowTheServersStatesAndSendTheChange() {
        val screen = fromSettings(R.id.notifications)
        Host.settle { Host.sent("get_payment_inform").isNotEmpty() }
        // After get_payment_inform is seen, the extra 500 ms lets the switches take the server's
        // states: login on, email off.
        Host.settle(500)
        assertTrue(screen.findViewById<SwitchCompat>(R.id.system_login).isChecked)
        assertFalse(screen.findViewById<SwitchCompat>(R.id.notif_to_email).isChecked)
        // The login switch was on, so tapping its row sends type LOGIN with action OFF. The email
        // switch was off, so tapping it sends ON.
        Host.click(screen, R.id.system_login_layout)
        Host.settle { Host.sent("set_enter_inform").isNotEmpty() }
        assertEquals(listOf("LOGIN"), Host.sent("set_enter_inform").last().fields()["type"])
        assertEquals(listOf("OFF"), Host.sent("set_enter_inform").last().fields()["action"])
        Host.click(screen, R.id.notif_to_email)
        Host.settle { Host.sent("set_payment_inform").isNotEmpty() }
        assertEquals(listOf("ON"), Host.sent("set_payment_inform").last().fields()["action"])
    }

    @Test
    fun confirmationTypeIsChosenAndADeviceBlockedFromTheSecurityScreen() {
        val security = fromSettings(R.id.security)
        Host.click(security, R.id.approve_type)
        val types = Host.next(security)!!
        Host.settle { Host.texts(types).contains("Token") }
        // The radio buttons are found by tag on the window's decor view. The tag OTPTOKEN is also
        // the value expected in otp_type.
        types.window.decorView.findViewWithTag<RadioButton>("OTPTOKEN").performClick()
        Host.settle { Host.sent("set_otp_device").isNotEmpty() }
        assertEquals(listOf("OTPTOKEN"), Host.sent("set_otp_device").last().fields()["otp_type"])

        Host.click(security, R.id.control_devices)
        val devices = Host.next(security)!!
        Host.settle { Host.texts(devices).contains("Galaxy S21") }
        // The row at adapter position 1 is the second device, sent as id 2. Item 0 of the dialog's
        // list is the action sent as block.
        devices.findViewById<RecyclerView>(R.id.device_list).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        Host.settle { Host.sent("block_device").isNotEmpty() }
        assertEquals(listOf("2"), Host.sent("block_device").last().fields()["id"])
        assertEquals(listOf("block"), Host.sent("block_device").last().fields()["action"])
    }

    @Test
    fun languageIsSavedOnTheServerAndTheAppRestartsOnIt() {
        // The settings the language code reads: the first Prefs of the process (in a test class, of its first test).
        App.build(RuntimeEnvironment.getApplication())
        // With lang set to kz, the language page opens with the Kazakh button checked, which the
        // next settle waits for.
        preferences.lang = "kz"
        val page = fromSettings(R.id.chooseLanguageTextView)
        Host.settle { page.findViewById<RadioButton>(R.id.languageKzRadioButton).isChecked }
        page.findViewById<RadioButton>(R.id.languageRuRadioButton).performClick()
        Host.settle { shadowOf(page).peekNextStartedActivity() != null }
        // Choosing Russian must do three things: send CURRENT_LANG ru in save_config, store ru
        // locally, and start ChooseLanguageActivity.
        assertEquals(listOf("ru"), Host.sent("save_config").last().fields()["CURRENT_LANG"])
        assertEquals("ru", preferences.lang)
        assertEquals(ChooseLanguageActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}

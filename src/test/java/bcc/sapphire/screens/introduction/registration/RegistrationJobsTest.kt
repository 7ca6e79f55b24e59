/*
 * Drives online registration from the login page's registration button through
 * RegistrationFragment and then CheckSmsFragment. Each test starts from a cleared secure store on
 * the registration page, with the video offer dismissed. fillTheForm and enter type into whichever
 * fragment is visible and press its enter button. asked reads back only the requests recorded
 * after setup began, so each check sees the calls its own steps caused.
 */
package bcc.sapphire.screens.introduction.registration

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import kotlin.concurrent.thread
import kz.landavo.database.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Online registration from the login page: the company check (request_signup), then the SMS code and a new password (perform_signup). */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {
    private lateinit var intro: IntroductionMainActivity
    /**
     * This is the size of the request log before setup, and asked drops that many entries.
     * Requests made by App.build and by starting the activity come later, so they are counted.
     */
    private var earlier = 0

    @Before
    fun openRegistration() {
        thread { DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).secure().delete() }.join()
        earlier = Host.gateway.requests().size
        App.build(RuntimeEnvironment.getApplication())
        intro = Host.start(IntroductionMainActivity::class.java)
        Host.settle { page() is MainLoginFragment }
        Host.click(intro, R.id.reg_button)
        ShadowDialog.getLatestDialog().dismiss() // the offer of the video instruction
    }

    /**
     * The last visible fragment is the current page. It is null before any page is shown, and then
     * view throws.
     */
    private fun page(): Fragment? = intro.supportFragmentManager.fragments.lastOrNull { it.isVisible }
    private fun view(id: Int): View = page()!!.requireView().findViewById(id)
    private fun type(id: Int, text: String) = (view(id) as TextView).setText(text)
    /**
     * Only requests with the given action code that were recorded after the earlier count are
     * returned, in the order they were recorded.
     */
    private fun asked(action: String) = Host.gateway.requests().drop(earlier).filter { it.actionCode() == action }

    /**
     * The defaults make a valid form, and each override makes one field fail. Every call retypes
     * all the fields, so a bad value from an earlier call does not linger.
     */
    private fun fillTheForm(iin: String = "123456789012", phone: String = "7001234567", card: String = "4400123412341234", agree: Boolean = true) {
        type(R.id.iin_bin, iin)
        type(R.id.contact_number, phone)
        type(R.id.card_or_account_number, card)
        (view(R.id.checkBoxAgree) as CheckBox).isChecked = agree
        view(R.id.enter_button).performClick()
        // On valid input the page becomes CheckSmsFragment. On invalid input it stays
        // RegistrationFragment, so the condition never holds within the 1000 ms given.
        Host.settle(1000) { page() is CheckSmsFragment }
    }

    /**
     * again defaults to password, so the confirmation matches unless a test passes a different
     * one.
     */
    private fun enter(code: String, password: String, again: String = password) {
        type(R.id.sms_code, code)
        type(R.id.new_password, password)
        type(R.id.confirm_new_password, again)
        view(R.id.enter_button).performClick()
        Host.settle(1000) { asked("perform_signup").isNotEmpty() }
    }

    @Test
    fun aCheckedCompanySignsUpWithTheSmsCodeAndANewPassword() {
        fillTheForm()
        val check = asked("request_signup").single().fields()
        // The phone typed as 7001234567 goes out with a +7 prefix as +77001234567. The card or
        // account number goes under symbols and the IIN under bin.
        assertEquals(listOf("+77001234567"), check["phone"])
        assertEquals(listOf("123456789012"), check["bin"])
        assertEquals(listOf("4400123412341234"), check["symbols"])
        assertTrue(page() is CheckSmsFragment)

        enter("12345", "Secret1!")
        // perform_signup repeats the three company fields from request_signup and adds the SMS
        // code and the new password.
        val signUp = asked("perform_signup").single().fields()
        assertEquals(listOf("+77001234567"), signUp["phone"])
        assertEquals(listOf("123456789012"), signUp["bin"])
        assertEquals(listOf("4400123412341234"), signUp["symbols"])
        assertEquals(listOf("12345"), signUp["sms_code"])
        assertEquals(listOf("Secret1!"), signUp["password"])
        assertTrue(Host.texts(intro).contains("You are registered. Log in with your phone and the new password."))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // skip the video
        Host.settle(500)
        assertTrue(intro.supportFragmentManager.findFragmentById(R.id.login_root) is MainLoginFragment)
    }

    @Test
    fun theFormIsSentOnlyWithA12CharacterIinAFullPhoneACardOrAccountAndConsent() {
        // Four invalid submissions follow: an 11-digit IIN, a 9-digit phone, an empty card or
        // account, and no consent.
        fillTheForm(iin = "12345678901")
        assertNotNull((view(R.id.iin_bin) as EditText).error)
        fillTheForm(phone = "700123456")
        fillTheForm(card = "")
        fillTheForm(agree = false)
        // None of them reached the gateway, and the registration page is still the visible one.
        assertTrue(asked("request_signup").isEmpty())
        assertTrue(page() is RegistrationFragment)
    }

    @Test
    fun thePasswordIsAskedForAFiveDigitCodeAndSentOnlyWhenItKeepsEveryRule() {
        fillTheForm()
        // A four-digit code keeps the password block hidden, and the fifth digit shows it together
        // with the enter button.
        type(R.id.sms_code, "1234")
        assertEquals(View.GONE, view(R.id.createPasswordLinearLayout).visibility)
        type(R.id.sms_code, "12345")
        assertEquals(View.VISIBLE, view(R.id.createPasswordLinearLayout).visibility)
        assertEquals(View.VISIBLE, view(R.id.enter_button).visibility)

        // no capital, no small letter, a '#', under 8, a space, no digit, no special symbol
        for (bad in listOf("secret1!", "SECRET1!", "Secret1#!", "Sec1!", "Secret 1!", "Secret!!", "Secret12"))
            enter("12345", bad)
        // A valid password whose confirmation differs in its last character is refused as well.
        enter("12345", "Secret1!", "Secret1?")
        assertTrue(asked("perform_signup").isEmpty())
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfter60Seconds() {
        fillTheForm()
        val again = view(R.id.send_code_again) as TextView
        // One second in, resending is disabled and the link shows countdown text that begins with
        // starbusiness_send_code_in.
        Host.settle(1000)
        assertFalse(again.isEnabled)
        assertTrue(again.text.toString(), again.text.startsWith(intro.getString(R.string.starbusiness_send_code_in)))

        // Up to 60 s may pass before the link turns enabled and shows
        // starbusiness_send_code_again.
        Host.settle(60_000) { again.isEnabled }
        assertEquals(intro.getString(R.string.starbusiness_send_code_again), again.text.toString())
        again.performClick()
        // A resend reuses request_signup, so the count goes from one to two. The link is disabled
        // again afterwards.
        Host.settle(1000) { asked("request_signup").size == 2 }
        assertEquals(2, asked("request_signup").size)
        assertFalse(again.isEnabled)
    }
}

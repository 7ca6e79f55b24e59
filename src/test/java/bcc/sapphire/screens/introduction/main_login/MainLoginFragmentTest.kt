/*
 * Logs in from the introduction screen with a phone login and a password. It first checks that the
 * enter button stays disabled until the login has ten digits. It then sends the form and verifies
 * both the fields of the get_centralize_cust_list request and the intent that opens the first
 * setup with the login attached.
 */
package bcc.sapphire.screens.introduction.main_login

import android.widget.Button
import android.widget.EditText
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.first_setup.FirstSetupActivity
import kotlin.concurrent.thread
import kz.landavo.database.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainLoginFragmentTest {
    @Test
    fun aFullPhoneAndPasswordLogInAndOpenTheFirstSetup() {
        // The secure store is emptied on a separate thread that is joined, so the deletion ends
        // before the app is built and the screen starts.
        thread { DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).secure().delete() }.join()
        Host.gateway // the app's base URL points at the stand-in before the graph is built
        bcc.sapphire.base.App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.settle { intro.findViewById<EditText>(R.id.password) != null }
        val enter = intro.findViewById<Button>(R.id.enter_button)
        // The password is typed first, so only the login's length changes the button: nine digits
        // keep it disabled and ten enable it.
        intro.findViewById<EditText>(R.id.password).setText("secret")
        intro.findViewById<EditText>(R.id.login).setText("700123456")
        assertFalse(enter.isEnabled)
        intro.findViewById<EditText>(R.id.login).setText("7001234567")
        assertTrue(enter.isEnabled)

        Host.click(intro, R.id.enter_button)
        // peekNextStartedActivity only looks at the intent and leaves it for nextStartedActivity
        // below.
        Host.settle { shadowOf(intro).peekNextStartedActivity() != null }
        // Request fields map each name to a list of values, so a single value compares as a
        // one-item list.
        val sent = Host.sent("get_centralize_cust_list").last().fields()
        assertEquals(listOf("7001234567"), sent["login"])
        assertEquals(listOf("secret"), sent["password"])
        val setup = shadowOf(intro).nextStartedActivity
        assertEquals(FirstSetupActivity::class.java.name, setup.component!!.className)
        // The login typed on this screen is passed on under MainLoginFragment.KEY_AUTH_LOGIN.
        assertEquals("7001234567", setup.getStringExtra(MainLoginFragment.KEY_AUTH_LOGIN))
    }
}

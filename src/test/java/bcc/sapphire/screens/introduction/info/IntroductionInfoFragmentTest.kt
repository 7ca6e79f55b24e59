/*
 * Checks the info sheet under the login page. One test checks the rate-list request and the rates
 * it shows. The other checks the demo login, which signs in, finishes the introduction and opens
 * the main screen. sheet builds the app and starts the introduction that holds the sheet.
 */
package bcc.sapphire.screens.introduction.info

import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The info sheet under the login page: the bank's rates, and the demo login. */
@RunWith(RobolectricTestRunner::class)
class IntroductionInfoFragmentTest {
    /** The introduction as the language screen opens it, with the sheet under the login page. */
    private fun sheet(): IntroductionMainActivity {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        return Host.start(IntroductionMainActivity::class.java)
    }

    @Test
    fun theSheetShowsTheBanksRates() {
        val intro = sheet()
        // Waits for one rate to appear before the full check. The sheet's texts are passed as the
        // failure message.
        Host.settle { Host.texts(intro).contains("470.50") }
        assertTrue(Host.texts(intro).toString(), Host.texts(intro).containsAll(listOf("USD", "470.50", "474.00", "EUR", "505.10", "511.30")))
        assertTrue(Host.gateway.requests().any { it.actionCode() == "get_rate_list" })
    }

    @Test
    fun theDemoLoginOpensTheMainScreenWhichAsksBeforeLeavingTheDemo() {
        val intro = sheet()
        Host.click(intro, R.id.demo)
        Host.settle { shadowOf(intro).peekNextStartedActivity() != null }
        // The demo button sends a login with fixed demo credentials and the oauth method, and an
        // access token ends up in the prefs.
        val sent = Host.sent("login").last().fields()
        assertEquals(listOf("demo#00000#demo#00000"), sent["pwd"])
        assertEquals(listOf("oauth"), sent["auth_method"])
        assertEquals("stand-in-access-token", App.prefs!!.accessToken)
        assertTrue(intro.isFinishing)

        val main = Host.next(intro) as CategoriesActivity
        // On the main screen, back asks before leaving the demo by showing the logout text.
        main.onBackPressed()
        assertTrue(Host.texts(main).contains(main.getString(R.string.starbusiness_logout)))
    }
}

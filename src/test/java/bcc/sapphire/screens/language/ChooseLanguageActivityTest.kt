/*
 * Starts the language chooser with no stored language and an empty secure store, then taps the
 * Kazakh option. It checks that the choice is written to the preferences. It also checks that the
 * introduction screen it opens shows the login page.
 */
package bcc.sapphire.screens.language

import android.app.Activity
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.Prefs
import bcc.sapphire.base.preferences
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import kotlin.concurrent.thread
import kz.landavo.database.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChooseLanguageActivityTest {
    /**
     * Deletes the secure store on a separate thread and waits for it, so the introduction does not
     * start with data that an earlier test left.
     */
    private fun noStoredPin() = thread {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).secure().run {
            delete()
        }
    }.join()

    /** The stored language; Prefs are read through the app's lazy preferences, whichever test ran first. */
    private fun storedLanguage(lang: String?) {
        App.prefs = Prefs(RuntimeEnvironment.getApplication())
        preferences.lang = lang
    }

    private fun loginPage(screen: Activity) =
        (screen as IntroductionMainActivity).supportFragmentManager.findFragmentById(R.id.login_root)

    @Test
    fun aChosenLanguageIsStoredAndTheIntroductionOpensOnLogin() {
        noStoredPin()
        storedLanguage(null)
        val screen = Host.start(ChooseLanguageActivity::class.java)
        Host.click(screen, R.id.lang_kz)
        // The language is already stored when the click returns, before the next screen is taken.
        assertEquals("kz", preferences.lang)
        val intro = Host.next(screen)!!
        // The login fragment is attached to login_root only after the activity starts, so the type
        // check waits for it.
        Host.settle { loginPage(intro) != null }
        assertTrue(loginPage(intro) is MainLoginFragment)
    }
}

/*
 * Runs one session-expiry test. A token-refreshed broadcast starts the session timer, and
 * advancing the main looper lets it fire a make_relogin start. That intent opens the PIN page in
 * relogin mode, where the right PIN refreshes the token and closes the page instead of opening
 * another screen.
 */
package kz.landavo.pin.login

import android.content.Intent
import android.os.Looper
import android.view.View
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.TokenExpireBroadcastReceiver
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Its own class (a process of its own): the session timer reads the app's first preferences. */
@RunWith(RobolectricTestRunner::class)
class ReloginTest {
    @Test
    fun anExpiredSessionReopensThePinPageInReloginModeAndTheRightPinClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val pin = PinLoginPageTest()
        pin.storedPin("1234")
        // The broadcast a login sends, which starts the session timer.
        app.sendBroadcast(Intent(TokenExpireBroadcastReceiver.ACTION_TOKEN_REFRESHED)) // as a login does
        // Runs every main-looper task due within the next ten minutes, so the timer fires without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        val relogin = shadowOf(app).nextStartedActivity
        assertEquals("make_relogin", relogin.action)

        // The page is started with the relogin intent itself, since its make_relogin action is
        // what puts the page in relogin mode.
        val screen = Host.start(IntroductionMainActivity::class.java, relogin)
        Host.settle { screen.findViewById<View>(R.id.digitOneTextView) != null }
        pin.enter(screen, "1234")
        Host.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("stand-in-refresh-token", Host.sent("refresh_token").last().headers()["AUTHORIZATION"])
        // Null, unlike the normal login, which opens CategoriesActivity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

package kz.landavo.pin.login

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Looper
import android.view.View
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Its own class (a process of its own): ProcessLifecycleOwner counts the started screens of the whole process. */
@RunWith(RobolectricTestRunner::class)
class BackgroundReloginTest {
    @Test
    fun anAppBackFromTheBackgroundAfterTheGracePeriodAsksForThePin() {
        val app = RuntimeEnvironment.getApplication()
        val pin = PinLoginPageTest()
        pin.storedPin("1234")
        // The app's own process gone to the background, and another app's, as a device lists them.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(app.packageName, "com.example.other")
            .map { RunningAppProcessInfo(it, 0, null).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED } })
        val controller = Robolectric.buildActivity(IntroductionMainActivity::class.java).setup()
        Host.settle { controller.get().findViewById<View>(R.id.digitOneTextView) != null }
        pin.enter(controller.get(), "1234")
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the accounts page the login opened

        controller.restart().resume()
        Host.settle(500)
        assertEquals("make_relogin", shadowOf(app).nextStartedActivity?.action)
    }
}

/*
 * Opens the contact screen from the introduction screen's contact entry and checks that the
 * call-centre text from resources is shown. It then taps that text and expects a dial intent for
 * the number, which opens the dialer rather than placing a call.
 */
package bcc.sapphire.screens.introduction.info.contact

import android.content.Intent
import android.view.View
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    @Test
    fun showsTheContactsAndDialsTheCallCentre() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.click(intro, R.id.contact)
        val screen = Host.next(intro) as ContactActivity
        val callCentre = screen.getString(R.string.starbusiness_call_centre)
        assertTrue(Host.texts(screen).contains(callCentre))

        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, callCentre, View.FIND_VIEWS_WITH_TEXT)
        // The click listener may sit on a row around the text, so the walk starts at the first
        // view showing the text and goes up through its parents to the first one with a listener.
        // It throws if the text is not found or if no ancestor is clickable.
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Robolectric records started intents instead of running them, and nextStartedActivity
        // takes the recorded dial intent off that list.
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000", dial.dataString)
    }
}

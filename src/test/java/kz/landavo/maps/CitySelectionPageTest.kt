/*
 * Starts the city list in a fresh process state and waits until a known city shows. It then
 * recreates the activity and expects the same city again, so the list must come back after
 * recreation.
 */
package kz.landavo.maps

import bcc.sapphire.Host
import bcc.sapphire.base.App
import kz.landavo.maps.ui.bycity.CitySelectionPage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cities with the bank's divisions. */
@RunWith(RobolectricTestRunner::class)
class CitySelectionPageTest {

    @Test
    fun citiesStayAfterTheScreenIsRecreated() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        Host.freshProcess()
        val screen = Robolectric.buildActivity(CitySelectionPage.Activity::class.java).setup()
        Host.settle { Host.texts(screen.get()).contains("Астана") }
        // recreate replaces the activity with a new instance, so screen.get() reads the new one
        // from here on.
        screen.recreate()
        Host.settle { Host.texts(screen.get()).contains("Астана") }
        assertTrue(Host.texts(screen.get()).toString(), Host.texts(screen.get()).contains("Астана"))
    }
}

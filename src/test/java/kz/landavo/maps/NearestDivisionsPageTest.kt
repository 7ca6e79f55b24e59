/*
 * Drives the nearest-divisions page with location permission granted through Robolectric's shadow
 * of the application. The first test opens the page from the main screen's menu tab and checks the
 * nearest objects shown and the latitude sent with get_nearest_device. It then follows the
 * by-distance link and a card to the pages they start. The second test grants only approximate
 * location and answers the page's permission request by hand, expecting one search and no second
 * permission request.
 */
package kz.landavo.maps

import android.Manifest
import android.content.pm.PackageManager
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.landavo.maps.ui.NearestDivisionsPage
import kz.landavo.maps.ui.bylist.DivisionsCatalogPage
import kz.landavo.maps.ui.onmap.DivisionOnMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The nearest-objects hub the menu opens: the ATM, branch and terminal nearest to the device, its tabs and cards. */
@RunWith(RobolectricTestRunner::class)
class NearestDivisionsPageTest {

    @Test
    fun showsTheNearestObjectsAndOpensTheirPages() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val main = Host.start(CategoriesActivity::class.java)
        // Switches the bottom bar to the menu item before near_bank is clicked.
        main.findViewById<BottomNavigationView>(bcc.sapphire.R.id.bottom_navigation).selectedItemId = bcc.sapphire.R.id.menu
        Host.settle(500)
        val before = Host.sent("get_nearest_device").size
        Host.click(main, bcc.sapphire.R.id.near_bank)
        val page = Host.next(main) as NearestDivisionsPage.DefaultActivity
        Host.settle { Host.texts(page).contains("пр. Достык, 5") }
        assertTrue(Host.texts(page).toString(), Host.texts(page).containsAll(listOf("ул. Абая, 10", "пр. Абая, 20", "пр. Достык, 5", "350 м")))
        val asked = Host.sent("get_nearest_device").last().fields()
        assertEquals(listOf("43.238949"), asked["latitude"])
        // The click leads to two get_nearest_device requests, and the wait ends once both have
        // been sent.
        Host.settle { Host.sent("get_nearest_device").size == before + 2 }
        Host.settle(1000) // both answers shown: each object once
        // Three entries, the ATM, the branch and the terminal, each shown once even though two
        // answers came in.
        assertEquals(3, page.findViewById<android.widget.LinearLayout>(R.id.nearByLinearLayout).childCount)

        Host.click(page, R.id.byDistanceTextView)
        // nextStartedActivity takes the intent off the queue, so the call below sees the card's
        // intent rather than this one.
        assertEquals(DivisionsCatalogPage.Activity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.findViewById<android.view.View>(R.id.nearBankCardView).performClick()
        Host.settle(500)
        val card = shadowOf(page).nextStartedActivity
        assertEquals(DivisionOnMapPage.DefaultActivity::class.java.name, card.component!!.className)
    }

    @Test
    fun approximateLocationAloneIsEnoughToSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val page = Host.start(NearestDivisionsPage.DefaultActivity::class.java)
        Host.settle(500)
        val asked = shadowOf(page).lastRequestedPermission
        val before = Host.sent("get_nearest_device").size
        // Results follow the order of requestedPermissions: the first is granted and the second
        // denied.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        Host.settle { Host.sent("get_nearest_device").size > before }
        // The same request object means the page asked for no permission again.
        assertSame("asked again", asked, shadowOf(page).lastRequestedPermission)
        assertEquals(before + 1, Host.sent("get_nearest_device").size)
    }
}

/*
 * Tests the Bank nearby screen opened from the info sheet, and the ATM and branch screens it leads
 * to. Before each test, every activity gets a GPS last known location of 43.25, 76.95 with
 * permission granted, so the list requests carry those coordinates. Screens are taken with
 * Host.next and rows are tapped through tapRow. Requests are read back by action through sent and
 * asked. City pages are reached by moving a view pager to page 2 and taking the last visible
 * fragment.
 */
package bcc.sapphire.screens.introduction.info.bank

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.info.bank.atm.AtmActivity
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutActivity
import bcc.sapphire.screens.introduction.info.bank.atm.list.AtmListFragment
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesActivity
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** "Bank nearby" on the info sheet: the nearest devices, then the ATMs and the branches, near, by city, and one object's page. */
@RunWith(RobolectricTestRunner::class)
class BankNearbyActivityTest {
    private lateinit var nearby: Activity

    @Before
    fun openFromTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted up front, before any screen is started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // each activity has a context of its own (robolectric.createActivityContexts), as on a device, and so a location manager of its own
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Runs before each activity's onCreate, so its own location manager already has GPS on
            // and a last known location when the screen starts.
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.25; longitude = 76.95 })
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        Host.gateway
        App.build(app)
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.click(intro, R.id.bank)
        // nearby is the activity that the Bank button starts; every test begins from it.
        nearby = Host.next(intro)!!
    }

    /**
     * sent gives the fields of the last request for an action; asked gives those of all of them,
     * for checks where any one may match.
     */
    private fun sent(action: String) = Host.sent(action).last().fields()
    private fun asked(action: String) = Host.sent(action).map { it.fields() }

    private fun tapRow(screen: Activity, list: RecyclerView, row: Int = 0): Activity {
        Host.settle { list.findViewHolderForAdapterPosition(row) != null }
        val item = list.findViewHolderForAdapterPosition(row)!!.itemView
        (item.takeIf { it.hasOnClickListeners() } ?: item.findViewById(R.id.takeOffMoneyLayout)).performClick()
        return Host.next(screen)!!
    }

    @Test
    fun theNearestAtmBranchAndTerminalAreShownAndOneOpensItsPage() {
        val devices = nearby.findViewById<RecyclerView>(R.id.near_devices_list)
        Host.settle { devices.adapter!!.itemCount == 3 }
        assertEquals(3, devices.adapter!!.itemCount) // the ATM, the branch and the terminal
        assertTrue(Host.texts(nearby).toString(), Host.texts(nearby).containsAll(listOf("ул. Абая, 10", "350 м", "пр. Абая, 20")))
        // The location set before each activity is created goes out as the request's latitude.
        assertEquals(listOf("43.25"), sent("get_nearest_device")["latitude"])

        val about = tapRow(nearby, devices)
        assertTrue(about is AtmAboutActivity)
        Host.settle { Host.texts(about).contains("Банкомат в ТРЦ") }
        assertTrue(Host.texts(about).toString(), Host.texts(about).containsAll(listOf("Банкомат в ТРЦ", "350 м")))
    }

    @Test
    fun theAtmsNearAndInAChosenCityAreListedAndOneOpensItsPage() {
        Host.click(nearby, R.id.atm)
        val atms = Host.next(nearby) as AtmActivity
        Host.settle { Host.texts(atms).contains("Банкомат в ТРЦ") }
        assertTrue(Host.texts(atms).toString(), Host.texts(atms).containsAll(listOf("Банкомат в ТРЦ", "ул. Абая, 10", "350 м")))
        // Checked with any because several get_atm_list requests can be recorded, and one of them
        // must carry longitude 76.95.
        assertTrue(asked("get_atm_list").any { it["longitude"] == listOf("76.95") })

        // Page index 2 is the third page, the city list.
        atms.findViewById<ViewPager>(R.id.pager).currentItem = 2
        Host.settle(500)
        // After the settle, the last visible fragment is taken as the city page just shown.
        val city = tapRow(atms, atms.supportFragmentManager.fragments.last { it.isVisible }.requireView().findViewById(R.id.list))
        assertEquals("Алматы", city.findViewById<android.widget.TextView>(R.id.chosen_city_name).text.toString())
        val about = tapRow(city, city.findViewById(R.id.list))
        // Choosing the first city, Алматы, sends division "1" with the ATM list request.
        assertEquals(listOf("1"), sent("get_atm_list")["division"])
        assertTrue(about is AtmAboutActivity)
        Host.settle { Host.texts(about).contains("Банкомат в ТРЦ") }
        assertTrue(Host.texts(about).contains("Банкомат в ТРЦ"))
    }

    @Test
    fun theCashOutFilterKeepsTheAtmsAndDropsTheCashInTerminal() {
        Host.click(nearby, R.id.atm)
        val atms = Host.next(nearby) as AtmActivity
        val list = atms.supportFragmentManager.fragments.first { it is AtmListFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        Host.settle { list.adapter?.itemCount == 2 }
        Host.click(atms, R.id.button_filter)
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is the cash out choice; both its position and its id are 1.
        filter.listView.performItemClick(filter.listView.getChildAt(1), 1, 1) // cash out
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(500)
        // Of the two listed, the cash-in terminal is dropped and the one ATM stays.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(Host.texts(atms).contains("Банкомат в ТРЦ"))
    }

    @Test
    fun theBranchesNearAndInAChosenCityAreListedAndOneOpensItsPage() {
        Host.click(nearby, R.id.departments)
        val branches = Host.next(nearby) as BranchesActivity
        Host.settle { Host.texts(branches).contains("Отделение на Абая") }
        assertTrue(Host.texts(branches).toString(), Host.texts(branches).containsAll(listOf("Отделение на Абая", "пр. Абая, 20", "1.2 км")))
        assertEquals(listOf("43.25"), sent("get_branch_list")["latitude"])

        branches.findViewById<ViewPager>(R.id.departmentsPager).currentItem = 2
        Host.settle(500)
        // Row 1, the second city, is Астана; choosing it sends division "2" with the branch list
        // request.
        val city = tapRow(branches, branches.supportFragmentManager.fragments.last { it.isVisible }.requireView().findViewById(R.id.list), 1)
        assertEquals("Астана", city.findViewById<android.widget.TextView>(R.id.chosen_city_name).text.toString())
        val about = tapRow(city, city.findViewById(R.id.list))
        assertEquals(listOf("2"), sent("get_branch_list")["division"])
        assertTrue(about is BranchAboutActivity)
        Host.settle { Host.texts(about).contains("Отделение на Абая") }
        assertTrue(Host.texts(about).contains("Отделение на Абая"))
        assertTrue(Host.texts(about).toString(), Host.texts(about).containsAll(listOf("пр. Абая, 20", "+77270000001")))
    }
}

/*
 * Robolectric tests of the rates page, reached the way Android reaches it: an implicit intent
 * resolved through the package manager. open starts the resolved activity and waits for the plans
 * to load. connect ticks a plan, checks that Connect turns on, confirms the dialog and waits for a
 * new change_trf request, whose fields sent() reads. The tests check client_trf, new_trf, ved and
 * period for a client with a plan, with the option ticked, and with no plan.
 */
package kz.landavo.rates

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.menu.menuTab
import kz.landavo.actions.Actions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView

@RunWith(RobolectricTestRunner::class)
class RatesPageTest {
    @Before
    fun build() {
        Host.gateway
        // Builds the app before each test, so every page starts from a freshly built App.
        App.build(RuntimeEnvironment.getApplication())
    }

    /** Starts the page the implicit action resolves to, as Android does. */
    private fun open(intent: Intent): Activity {
        val context = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        // The page is ready once the plan title BUSINESS is shown, allowing up to 10000 for the
        // plans to arrive.
        return Host.start(page, intent).also { screen -> Host.settle(10000) { Host.texts(screen).contains("BUSINESS") } }
    }

    /** Ticks the plan [name] in the list of plans, then connects it and confirms. */
    private fun connect(screen: Activity, name: String) {
        val plans = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only rows the RecyclerView has laid out are searched. first throws when none has that
        // title.
        val row = (0 until plans.childCount).map { plans.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTextView)!!.text == name }
        // Connect waits for a plan to be ticked.
        assertFalse(screen.findViewById<Button>(R.id.connectButton)!!.isEnabled)
        row.findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        Host.settle(500)
        assertTrue(screen.findViewById<Button>(R.id.connectButton)!!.isEnabled)
        // The count before confirming, so the wait ends on a new request even when earlier
        // change_trf requests exist.
        val asked = Host.sent("change_trf").size
        Host.click(screen, R.id.connectButton)
        // Confirms in the dialog the Connect tap opened.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.okButton)!!.performClick()
        Host.settle(10000) { Host.sent("change_trf").size > asked }
    }

    /**
     * The fields of the newest change_trf request. Each field maps to a list of values, so the
     * tests compare lists.
     */
    private fun sent() = Host.sent("change_trf").last().fields()

    @Test
    fun theMenuOpensTheClientsPlanAndChangesIt() {
        val main = menuTab()
        Host.click(main, R.id.open_rates_btn)
        val screen = open(shadowOf(main).nextStartedActivity)
        // The plan, then the option card: the last entry of the plans list.
        assertTrue(Host.texts(screen).containsAll(listOf("BASE", "Base: 0 KZT a month, 10 transfers", "VED", "Foreign trade: currency control of contracts, 5 000 KZT a month")))

        Host.click(screen, R.id.editRateTextView)
        connect(screen, "BUSINESS")
        // client_trf is the plan the client had, and new_trf is the one ticked.
        assertEquals(listOf("BASE"), sent()["client_trf"])
        assertEquals(listOf("BUSINESS"), sent()["new_trf"])
        Host.settle(10000) { Host.texts(screen).contains(screen.getString(R.string.rates_rate_changed)) }
        assertTrue(Host.texts(screen).contains(screen.getString(R.string.rates_rate_changed)))
    }

    @Test
    fun theOptionTickedOnTheCurrentPlanIsSentAsVed() {
        val main = menuTab()
        Host.click(main, R.id.open_rates_btn)
        val screen = open(shadowOf(main).nextStartedActivity)
        // A tap as a finger gives it: it throws on a disabled or hidden checkbox.
        ShadowView.clickOn(screen.findViewById<View>(R.id.rateOptionCard)!!.findViewById<CheckBox>(R.id.checkBox)!!)
        Host.settle(500)

        // A plan has to be ticked after the option card, so the sent request carries both choices.
        Host.click(screen, R.id.editRateTextView)
        val plans = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until plans.childCount).map { plans.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTextView)!!.text == "BUSINESS" }
            .findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        Host.settle(500)
        Host.click(screen, R.id.connectButton)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.okButton)!!.performClick()
        Host.settle(10000) { Host.sent("change_trf").isNotEmpty() }
        // ved is "1" because the option card was ticked before the plan was changed.
        assertEquals(listOf("1"), sent()["ved"])
    }

    @Test
    fun aClientWithNoPlanConnectsTheOneTicked() {
        // An empty plan argument opens the page for a client with no plan.
        val screen = open(Actions.openRatesIntent(RuntimeEnvironment.getApplication(), ""))
        assertTrue(Host.texts(screen).contains("Business: 9 900 KZT a month, 100 transfers"))

        // Without a plan, the list is opened from chooseRateTextView instead of editRateTextView.
        Host.click(screen, R.id.chooseRateTextView)
        connect(screen, "BUSINESS")
        assertEquals(listOf("BUSINESS"), sent()["new_trf"])
        // The missing plan is sent as an empty client_trf.
        assertEquals(listOf(""), sent()["client_trf"])
        assertEquals(listOf("1"), sent()["period"])
        Host.settle(10000) { Host.texts(screen).contains(screen.getString(R.string.rates_rate_connected)) }
        assertTrue(Host.texts(screen).contains(screen.getString(R.string.rates_rate_connected)))
    }
}

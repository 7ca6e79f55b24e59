/*
 * Opens the menu tab of CategoriesActivity and checks its header, the rates entry, the branch
 * switch with and without an SMS step, the separate list shown for more than six branches, and
 * logout. menuTab builds App, starts the activity, selects the menu item and waits for the user's
 * name. fromMenu adds one click on an entry and returns the activity that click started; the tests
 * of other screens reuse both functions. Any test that changes a gateway answer puts back the
 * answer read from the data file in a finally block, so later tests get the usual reply.
 */
package bcc.sapphire.screens.categories.menu

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's main screen with its menu tab chosen and loaded, as a user reaches it. */
fun menuTab(): CategoriesActivity {
    Host.gateway
    App.build(RuntimeEnvironment.getApplication())
    val main = Host.start(CategoriesActivity::class.java)
    // Selecting the bottom navigation item switches to the menu tab. The user's name in the header
    // marks the menu data as loaded.
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu
    Host.settle { Host.texts(main).contains("Aliya Serikova") }
    return main
}

/** The screen that the menu tab's [entry] opens. */
fun fromMenu(entry: Int): Activity = menuTab().let { Host.click(it, entry); Host.next(it)!! }

/** The menu tab of CategoriesActivity against the stand-in: header, branch switch, rates entry, logout. */
@RunWith(RobolectricTestRunner::class)
class MenuTabTest {

    /**
     * Sets the list height to 1000 and lays it out by hand so the row at position gets a view
     * holder. The row must fall within those 1000 pixels, or the !! throws.
     */
    private fun RecyclerView.row(position: Int) =
        also { it.layoutParams.height = 1000; it.measure(0, 0); it.layout(0, 0, 1000, 1000) }.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun headerShowsTheUserAndTheBranchSwitchesThroughTheSmsPanel() {
        val main = menuTab()
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(listOf("Aliya Serikova", "Sample Company LLP", "123456789012", "15.12.2026 09:12")))

        // The rates entry starts an activity by its action, kz.landavo.rates.open, rather than by
        // class.
        Host.click(main, R.id.open_rates_btn)
        val rates = shadowOf(main).nextStartedActivity
        assertEquals("kz.landavo.rates.open", rates.action)

        // An answer with require_2fa true makes the branch switch stop at the SMS panel instead of
        // completing.
        Host.answer("system/CHANGE_CURRENT_CUSTOMER", """{"success": true, "reason": "", "require_2fa": true}""")
        main.findViewById<RecyclerView>(R.id.branch_list).row(1).performClick()
        // While the SMS panel is shown, the menu list is hidden. The request carried the second
        // row's pcustomer, 100201.
        Host.settle { main.findViewById<View>(R.id.smsConfirm).visibility == View.VISIBLE }
        assertEquals(listOf("100201"), Host.sent("CHANGE_CURRENT_CUSTOMER").last().fields()["pcustomer"])
        assertEquals(View.GONE, main.findViewById<View>(R.id.menu_lv).visibility)

        main.findViewById<EditText>(R.id.sms_code).setText("12345")
        // The second answer asks for no further factor, so confirming with the code completes the
        // switch.
        Host.answer("system/CHANGE_CURRENT_CUSTOMER", """{"success": true, "reason": "", "require_2fa": false}""")
        // The menu counts as reloaded once GET_MOBILE_USER_INFO has been sent more times than this
        // count taken before the click.
        val menuLoads = Host.sent("GET_MOBILE_USER_INFO").size
        Host.click(main, R.id.btn_confirm_transfer)
        Host.settle { Host.sent("GET_MOBILE_USER_INFO").size > menuLoads }
        assertEquals(listOf("12345"), Host.sent("CHANGE_CURRENT_CUSTOMER").last().fields()["sms_code"])
        assertEquals(listOf("100201"), Host.sent("CHANGE_CURRENT_CUSTOMER").last().fields()["pcustomer"])
        assertEquals(View.GONE, main.findViewById<View>(R.id.smsConfirm).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_lv).visibility)
    }

    @Test
    fun moreThanSixBranchesOpenTheirOwnListAndTheChosenOneIsSwitchedTo() {
        val data = java.io.File("stubs/gateway/data/system/GET_MOBILE_USER_INFO.json").readText()
        // Builds seven branches, Branch 1 to Branch 7, with bin values ending in 1 to 7 and
        // pcustomer 100301 to 100307. Only the first branch is active.
        val branches = (1..7).joinToString { """{"branch_name": "Branch $it", "address": "Almaty", "bin": "1234567890$it", "pcustomer": "10030$it", "is_active": ${it == 1}}""" }
        // Keeps the answer text up to the "branch_list" key and appends the new list plus a
        // closing brace. This only works while branch_list is the last field in the data file.
        Host.answer("system/GET_MOBILE_USER_INFO", data.substringBefore("\"branch_list\"") + "\"branch_list\": [$branches]}")
        try {
            val loads = Host.sent("GET_MOBILE_USER_INFO").size
            val main = menuTab()
            // Waits until at least two more user-info requests have gone out than before menuTab.
            Host.settle { Host.sent("GET_MOBILE_USER_INFO").size >= loads + 2 }
            // With seven branches, the branch button opens AllBranchListActivity instead of the
            // inline list.
            Host.click(main, R.id.open_branch_list_btn)
            val list = Host.next(main)!!
            assertEquals(AllBranchListActivity::class.java, list.javaClass)
            assertTrue(Host.texts(list).containsAll(listOf("Branch 1", "Branch 7")))

            // Row 6 is Branch 7, so the switch carries pcustomer 100307 and the list finishes with
            // RESULT_OK.
            list.findViewById<RecyclerView>(R.id.branch_list).row(6).performClick()
            Host.settle { list.isFinishing }
            assertEquals(listOf("100307"), Host.sent("CHANGE_CURRENT_CUSTOMER").last().fields()["pcustomer"])
            assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        } finally {
            Host.answer("system/GET_MOBILE_USER_INFO", data)
        }
    }

    @Test
    fun logoutEndsTheSessionResetsThePrefsAndOpensTheLogin() {
        val main = menuTab()
        // Sets a token so that its reset to an empty string can be seen.
        App.prefs!!.accessToken = "token"
        Host.click(main, R.id.btn_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until logout has started an activity, then checks that it is
        // IntroductionMainActivity and that isFirstLaunch is set.
        Host.settle { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(Host.sent("logout").isNotEmpty())
        assertEquals("", App.prefs!!.accessToken)
        assertTrue(App.prefs!!.isFirstLaunch)
        assertEquals(IntroductionMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}

/*
 * Covers the employee screens reached from the menu: adding a signatory as a user, then the
 * account-access page that follows. Also covers changing an existing user's access and hiding both
 * entries for a second-signature user. Adding goes in a fixed order: get_signatories, picking a
 * signatory fills the phone, get_sms_request, then save with the code sends add_user_to_customer.
 * After that the AccountAccessFragment appears, and its save sends set_user_accounts_access. The
 * access lambda looks up the fragment's view each time it is called, because the fragment does not
 * exist until the flow reaches it.
 */
package bcc.sapphire.screens.categories.menu.add_employee

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.screens.categories.menu.fromMenu
import bcc.sapphire.screens.categories.menu.menuTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding an employee from the menu (first signature only) and setting the employee's account access. */
@RunWith(RobolectricTestRunner::class)
class AddEmployeeTest {

    @Test
    fun addsTheChosenSignatoryAndSavesTheAccountAccess() {
        val screen = fromMenu(R.id.add_employee) as AppCompatActivity
        Host.settle { Host.sent("get_signatories").isNotEmpty() }

        // A phone that is not 12 characters long asks for no code.
        screen.findViewById<EditText>(R.id.phone_number).setText("7701765")
        // With the seven-character phone, no get_sms_request goes out.
        Host.click(screen, R.id.sendSmsCode)
        assertTrue(Host.sent("get_sms_request").isEmpty())

        // Picking the first signatory from the popup fills the phone field with +77017654321,
        // which is twelve characters, so the code can now be requested.
        Host.click(screen, R.id.user_list)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        assertEquals("+77017654321", screen.findViewById<EditText>(R.id.phone_number).text.toString())
        Host.click(screen, R.id.sendSmsCode)
        Host.settle { Host.sent("get_sms_request").isNotEmpty() }
        assertEquals(listOf("+77017654321"), Host.sent("get_sms_request").last().fields()["mobile_phone"])

        screen.findViewById<EditText>(R.id.sms_code).setText("54321")
        // Saving with the code adds the user. The wait ends once the access fragment's list holds
        // two accounts.
        Host.click(screen, R.id.save_button)
        val access = { screen.supportFragmentManager.fragments.filterIsInstance<AccountAccessFragment>().firstOrNull()?.view }
        Host.settle { (access()?.findViewById<RecyclerView>(R.id.account_access_recycler_view)?.adapter?.itemCount ?: 0) == 2 }
        // The addition carried the typed code and the chosen signatory's idn.
        val added = Host.sent("add_user_to_customer").last().fields()
        assertEquals(listOf("54321"), added["sms_code"])
        assertEquals(listOf("850505400111"), added["idn"])
        // The access list is laid out by hand so both rows get views before their texts are read.
        access()!!.findViewById<RecyclerView>(R.id.account_access_recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("KZ228560000000067890"))
        access()!!.findViewById<View>(R.id.save_button).performClick()
        Host.settle { Host.sent("set_user_accounts_access").isNotEmpty() }
        val saved = Host.sent("set_user_accounts_access").last().fields()
        assertEquals(listOf("DAKHMETOVA"), saved["username"])
        // Each acc_access entry is an account number followed by three colon-separated flags. Left
        // untouched, both accounts send 0:0:1.
        assertEquals(listOf("KZ118560000000012345:0:0:1", "KZ228560000000067890:0:0:1"), saved["acc_access"])
    }

    /** The change-access page of the listed first user, once its two accounts are shown. */
    private fun firstUsersAccess(): () -> View? {
        val screen = fromMenu(R.id.change_access_employee) as AppCompatActivity
        Host.settle { Host.sent("get_users").isNotEmpty() }
        // Settles 300 ms after get_users was sent so the user list is filled before it is opened.
        Host.settle(300)
        Host.click(screen, R.id.user_list)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        val access = { screen.supportFragmentManager.fragments.filterIsInstance<AccountAccessFragment>().firstOrNull()?.view }
        Host.settle { (access()?.findViewById<RecyclerView>(R.id.account_access_recycler_view)?.adapter?.itemCount ?: 0) == 2 }
        return access
    }

    @Test
    fun changedAccessSendsTheLimitTheUserMoved() {
        val access = firstUsersAccess()
        access()!!.findViewById<RecyclerView>(R.id.account_access_recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // One step right on the input limit bar: a twentieth of acc_limit_max (10000000).
        access()!!.findViewById<SeekBar>(R.id.inputLimitSeekBar).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val sent = Host.sent("set_user_accounts_access").size
        access()!!.findViewById<View>(R.id.save_button).performClick()
        Host.settle { Host.sent("set_user_accounts_access").size > sent }
        val saved = Host.sent("set_user_accounts_access").last().fields()
        assertEquals(listOf("500000"), saved["input_limit"])
        // The approval limit was not moved, so approval_limit is absent from the request.
        assertNull(saved["approval_limit"])
    }

    @Test
    fun accessOfRowsWithoutAViewIsSavedAsTapped() {
        val access = firstUsersAccess()
        Host.settle(300)
        // Taps the input-access control of the first row while both rows still have views. This
        // turns that account's middle flag to 1.
        access()!!.findViewById<RecyclerView>(R.id.account_access_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.input_access).performClick()
        // A list only one row high, as when the accounts run past the screen: the second row has no view.
        access()!!.findViewById<RecyclerView>(R.id.account_access_recycler_view).apply { layout(0, 0, 1000, getChildAt(0).height) }
        // After this layout, only the first row has a view. The second account is still sent, with
        // its flags unchanged at 0:0:1.
        val sent = Host.sent("set_user_accounts_access").size
        access()!!.findViewById<View>(R.id.save_button).performClick()
        Host.settle { Host.sent("set_user_accounts_access").size > sent }
        assertEquals(listOf("KZ118560000000012345:0:1:1", "KZ228560000000067890:0:0:1"), Host.sent("set_user_accounts_access").last().fields()["acc_access"])
    }

    @Test
    fun employeeEntriesShowOnlyForTheFirstSignature() {
        val data = java.io.File("stubs/gateway/data/system/GET_MOBILE_USER_INFO.json").readText()
        // Swapping firstsignature for secondsignature in the user info makes the user a second
        // signatory. The finally block restores the answer even if menuTab fails.
        Host.answer("system/GET_MOBILE_USER_INFO", data.replace("\"firstsignature\"", "\"secondsignature\""))
        val main = try { menuTab() } finally { Host.answer("system/GET_MOBILE_USER_INFO", data) }
        // For that user, both the add-employee entry and the change-access entry are hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.add_employee).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.change_access_employee).visibility)
    }
}

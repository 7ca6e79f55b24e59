/*
 * Walks through the first setup that the login page starts: a temporary password is changed, a PIN
 * is typed on the keypad, a branch is chosen in a list activity started for result, and an SMS
 * code finishes the sign-in. firstSetup rebuilds a fresh app in Russian with organisations cached
 * from a JSON file, then starts the activity with the login, password and password-state extras.
 * Each login answer is set through login before the request it answers goes out. Robolectric does
 * not run started activities, so the branch list is started by hand from the captured intent, and
 * its result is handed back with receiveResult.
 */
package bcc.sapphire.screens.introduction.first_setup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.Prefs
import bcc.sapphire.base.appCache
import bcc.sapphire.network.response.CentralizeCustListResponse
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.main_login.CentralizeListActivity
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import com.google.gson.Gson
import java.io.File
import kz.landavo.launcher.App
import kz.landavo.pin.util.decrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstSetupActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Keypad keys listed by digit. "1234".forEach uses it - '0' as the index, so '1' - '0' = 1
     * picks digitOneTextView. Only digits 0 to 4 can be typed this way.
     */
    private val keys = listOf(R.id.digitZeroLinearLayout, R.id.digitOneTextView, R.id.digitTwoLinearLayout, R.id.digitThreeLinearLayout,
        R.id.digitFourLinearLayout)

    /** The first setup as the login page starts it: its organisations cached, login, password and password state. */
    private fun firstSetup(passwordState: Int = 2): FirstSetupActivity {
        Host.gateway
        Host.freshProcess()
        Prefs(app).lang = "ru"
        bcc.sapphire.base.App.build(app)
        // The organisations are parsed from the file's org field and cached before the activity
        // starts.
        appCache.centralizeList = Gson().fromJson(File("stubs/gateway/data/pre_session/get_centralize_cust_list.json").readText(),
            CentralizeCustListResponse::class.java).org
        return Host.start(FirstSetupActivity::class.java, Intent(app, FirstSetupActivity::class.java)
            .putExtra(MainLoginFragment.KEY_AUTH_LOGIN, "7001234567")
            .putExtra(MainLoginFragment.KEY_AUTH_PASSWORD, "Temp123")
            .putExtra(MainLoginFragment.KEY_PASSWORD_STATE, passwordState))
    }

    private fun sent(action: String) = Host.sent(action).last()

    /** Picks the second branch of the first organisation. */
    private fun chooseBranch(list: CentralizeListActivity) {
        val branches = list.findViewById<ExpandableListView>(R.id.centralize_list)
        branches.expandGroup(0)
        // Flat positions count the group header: 0 is the first organisation, 1 its first branch
        // and 2 its second.
        branches.performItemClick(branches, 2, 0)
        // Waits until the list finishes after the branch is picked.
        Host.settle { list.isFinishing }
    }

    /**
     * Replaces the login answer, so it must be set before the request it should answer.
     * require_2fa decides whether the SMS step follows, and update fills update_type.
     */
    private fun login(require2fa: Boolean, update: String = "") = Host.answer("pre_session/login",
        """{"success": true, "reason": "", "access_token": "access-2", "refresh_token": "refresh-2", "update_type": "$update", "client_tempory": 0, "require_2fa": $require2fa}""")

    @Test
    fun aTemporaryPasswordIsChangedThenThePinSetTheBranchChosenAndTheSmsCodeOpensTheAccounts() {
        val setup = firstSetup()
        val change = setup.findViewById<Button>(R.id.btn_change_pass)
        // The change button stays disabled until a new password is typed.
        assertFalse(change.isEnabled)
        setup.findViewById<EditText>(R.id.new_password).setText("New12345")
        assertTrue(change.isEnabled)
        Host.click(setup, R.id.btn_change_pass)
        // The keypad appears only after the password change, so its keys mark that step as done.
        Host.settle { setup.findViewById<View>(R.id.digitOneTextView) != null }
        assertEquals(mapOf("login" to listOf("7001234567"), "password" to listOf("Temp123"), "new_password" to listOf("New12345")),
            sent("change_tmp_password").fields().filterKeys { it in setOf("login", "password", "new_password") })

        // The same PIN is typed twice before it is accepted.
        repeat(2) { "1234".forEach { setup.findViewById<View>(keys[it - '0']).performClick() } }
        Host.click(setup, R.id.acceptPinImageView)
        Host.settle { shadowOf(setup).peekNextStartedActivityForResult() != null }
        // Clearing the plain started-activity queue keeps the later peekNextStartedActivity from
        // seeing anything started before this point.
        val choice = shadowOf(setup).nextStartedActivityForResult.also { shadowOf(setup).clearNextStartedActivities() }
        assertEquals("1234", choice.intent.getStringExtra("pin_code"))

        login(require2fa = true)
        val list = Host.start(CentralizeListActivity::class.java, choice.intent)
        chooseBranch(list)
        // The pwd field carries the login and the new password, not the temporary one.
        assertEquals(listOf("7001234567#123456789012#New12345#1002"), sent("login").fields()["pwd"])
        shadowOf(setup).receiveResult(choice.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // The first answer had require_2fa true, which brings up the SMS code field.
        Host.settle { setup.findViewById<EditText>(R.id.enterSmsCodeEditText)?.isShown == true }

        login(require2fa = false)
        setup.findViewById<EditText>(R.id.enterSmsCodeEditText).setText("12345")
        // Gives the field time to take the code before Enter is pressed.
        Host.settle(300)
        Host.click(setup, R.id.enterButton)
        Host.settle { shadowOf(setup).peekNextStartedActivity() != null }
        assertEquals(listOf("12345"), sent("login").fields()["sms_code"])
        assertEquals(CategoriesActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        // The refresh token from the second answer is stored encrypted with the PIN, so decrypting
        // with "1234" gives "refresh-2" back.
        assertEquals("refresh-2", decrypt(app.sharedPreferences.getString("refresh_token", "")!!, "1234"))
    }

    @Test
    fun aHardUpdateAtSignInKeepsTheUserOnTheBranchesBehindAnUpdateDialog() {
        // Only the effects of the setup are needed here: the fresh app and the cached
        // organisations.
        firstSetup(passwordState = 1)
        login(require2fa = false, update = "HARD")
        val list = Host.start(CentralizeListActivity::class.java, Intent(app, CentralizeListActivity::class.java)
            .putExtra("login", "7001234567").putExtra("password", "Temp123").putExtra("pin_code", "1234"))
        // After group 0 is expanded, position 1 is its first branch.
        list.findViewById<ExpandableListView>(R.id.centralize_list).run { expandGroup(0); performItemClick(this, 1, 0) }
        Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Host.texts(list).contains("A new version of the app is available. Please update it"))
        // The dialog cannot be cancelled, the branch list does not finish, and no refresh token is
        // stored.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        assertFalse(list.isFinishing)
        assertFalse(app.sharedPreferences.contains("refresh_token"))
    }
}

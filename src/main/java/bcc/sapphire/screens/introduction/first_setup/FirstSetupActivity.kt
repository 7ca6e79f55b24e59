/*
 * Runs the first-login setup inside one fragment container: an optional password change page, then
 * PIN setup, then the SMS check, after which the categories screen opens. Each page reports back
 * through onPayload, which picks the next step by the payload's type. The password is kept in a
 * field and saved across recreation, so later pages get the newly chosen one. Unless the cached
 * organization list holds exactly one entry with exactly one customer, a list screen is opened for
 * a result before the SMS check.
 */
package bcc.sapphire.screens.introduction.first_setup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.appCache
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.first_setup.pass_change.PassChangeFragment
import bcc.sapphire.screens.introduction.main_login.CentralizeListActivity
import bcc.sapphire.utils.removePin
import kotlin.properties.Delegates
import kz.landavo.database.setDontRequestAuth
import kz.landavo.pin.router.Router
import kz.landavo.pin.setup.PinSetupPage
import kz.landavo.pin.setup.PinSetupPayload
import kz.landavo.pin.sms.CheckSms
import kz.landavo.pin.sms.CheckSmsPage

class FirstSetupActivity : AppCompatActivity(), Router {
    /**
     * Read lazily because the intent is not available while the activity is being constructed; a
     * missing extra becomes an empty string.
     */
    private val login by lazy { intent.getStringExtra("login") ?: "" }
    /**
     * The notNull delegate throws if this is read before onCreate assigns it.
     */
    private var password: String by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_setup_layout)

        // Saved state is preferred over the intent, so a password set on the change page survives
        // recreation instead of reverting to the one passed in.
        password = savedInstanceState?.getString("password") ?: intent.getStringExtra("password") ?: ""

        // A restored password change page has lost its login and password, so it is built again.
        if (savedInstanceState == null || supportFragmentManager.findFragmentById(R.id.first_setup_fragment) is PassChangeFragment) baseInit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("password", password)
    }

    override fun onPayload(payload: Router.Payload) {
        when (payload) {
            /** if there is only 1 organization,
             * which contain 1 branch */
            is PinSetupPayload -> {
                // Example: one entry whose cust_list has one item goes straight to the SMS check
                // with that entry's bin and pcustomer; two entries, or one entry with two items,
                // opens the list screen instead.
                if (appCache.centralizeList.size == 1 && appCache.centralizeList[0].cust_list.size == 1)
                    appCache.centralizeList.first().let {
                        toCheckSms(it.bin, it.pcustomer.toString(), payload.pinCode)
                    }
                else {
                    // The PIN code travels with the request and comes back in the result, because
                    // the SMS check page needs it.
                    val intent = Intent(this, CentralizeListActivity::class.java)
                        .putExtra("login", login)
                        .putExtra("password", password)
                        .putExtra("pin_code", payload.pinCode)

                    branchesListRegistry.launch(intent)
                }
            }
            is CheckSms.Payload -> {
                // SMS check passed: the flag is cleared and the broadcast is sent before opening
                // categories; finishing keeps back from returning to setup.
                setDontRequestAuth(false)
                sendBroadcast(Intent("kz.landavo.business.access_token_updated"))
                startActivity(Intent(this, CategoriesActivity::class.java))
                finish()
            }
            is PassChangeFragment.Payload -> {
                // From here on the new password, not the one from the intent, is used for the SMS
                // check and for saved state.
                password = payload.newPassword
                toPinSetup()
            }
            is CheckSms.ToLoginPage -> {
                // Going back to login clears the cached organization list and the stored PIN so
                // the next login starts fresh.
                appCache.clearCentralizeList()
                removePin(application, {}, {})
                startActivity(Intent(this, IntroductionMainActivity::class.java))
                finish()
            }
        }
    }

    private fun baseInit() {
        // A missing extra defaults to 2, which shows the password change page; any other value
        // skips straight to PIN setup.
        when (intent.getIntExtra("password_state", 2)) {
            2 -> PassChangeFragment().setParams(login, password, 2).replaceFragment(supportFragmentManager, R.id.first_setup_fragment)
            else -> toPinSetup()
        }
    }

    private fun toPinSetup() {
        val pin = PinSetupPage(R.drawable.bg_login)

        supportFragmentManager.beginTransaction().also {
            // Pages replace each other without a back stack, so back leaves the activity rather
            // than stepping to an earlier page.
            it.disallowAddToBackStack()
            it.replace(R.id.first_setup_fragment, pin, "")
        }.commit()
        // Applies the replace at once instead of waiting for the next main-loop pass.
        supportFragmentManager.executePendingTransactions()
    }

    private fun toCheckSms(bin: String, pcustomer: String, pinCode: String) {
        val smsCheck = CheckSmsPage(CheckSms.Property(login, password, pcustomer, bin, pinCode), R.drawable.bg_login)

        supportFragmentManager.beginTransaction().also {
            it.disallowAddToBackStack()
            it.replace(R.id.first_setup_fragment, smsCheck, "")

        }.commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the result API requires.
     */
    private val branchesListRegistry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Leaving the list screen without a choice ends the whole setup.
        if (it.resultCode != Activity.RESULT_OK) {
            finish()
            return@registerForActivityResult
        }

        // requireNotNull throws IllegalArgumentException if the list screen returns OK without
        // these extras.
        val bin = requireNotNull(it.data?.getStringExtra("extra_bin"))
        val pcustomer = requireNotNull(it.data?.getStringExtra("extra_p_customer"))
        val pinCode = requireNotNull(it.data?.getStringExtra("pin_code"))

        toCheckSms(bin, pcustomer, pinCode)
    }
}

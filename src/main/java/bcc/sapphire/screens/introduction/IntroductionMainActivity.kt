/*
 * Hosts the introduction flow, picking what to show from the launch intent. If a phone or IIN
 * extra is present, it opens a prefilled registration form. If the registration flag is set, it
 * opens an empty one. Otherwise it sets up a draggable info sheet and lets the stored-PIN check
 * decide between the login form and the PIN page. The slide callback's alpha values tell
 * onBackPressed whether the sheet is open. onPayload acts on the results the PIN module routes
 * back. The "make_relogin" intent action is read throughout as the relogin flag.
 */
package bcc.sapphire.screens.introduction

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bcc.sapphire.R
import bcc.sapphire.base.C
import bcc.sapphire.base.appCache
import bcc.sapphire.network.util.Requirements
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.info.IntroductionInfoFragment
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import bcc.sapphire.screens.introduction.registration.RegistrationFragment
import bcc.sapphire.utils.isPinEmpty
import bcc.sapphire.utils.removePin
import bcc.sapphire.utils.showMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.activity_introduction_main.*
import kz.landavo.pin.login.PinLoginPayload
import kz.landavo.pin.router.Router

class IntroductionMainActivity : AppCompatActivity(), Router {
    companion object {
        const val KEY_OPEN_REGISTRATION = "openRegistrationFragment"
    }

    /**
     * Stays null in both registration branches of onCreate, so every later use goes through a safe
     * call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction_main)

        bottom_sheet.visibility = View.GONE
        // Strips spaces and parentheses, e.g. "7 (700) 000 00 00" becomes "77000000000"; a missing
        // extra becomes an empty string.
        val phone = intent
            .getStringExtra("phoneNumber")
            .orEmpty()
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
        val iin = intent.getStringExtra("iin").orEmpty()
        val cardNumber = intent.getStringExtra("cardNumber").orEmpty()
        val accountNumber = intent.getStringExtra("accountNumber").orEmpty()

        // Either phone or IIN alone is enough for the prefilled form; card and account numbers may
        // still be empty strings.
        if (phone.isNotEmpty() || iin.isNotEmpty())
            RegistrationFragment.newInstance(
                phone = phone,
                iin = iin,
                cardNumber = cardNumber,
                accountNumber = accountNumber
            ).replaceFragment(supportFragmentManager, R.id.login_root)
        else if (intent.getBooleanExtra(KEY_OPEN_REGISTRATION, false))
            // In this branch and the one above, the sheet stays GONE and no slide callback is
            // installed.
            RegistrationFragment()
                .replaceFragment(supportFragmentManager, R.id.login_root)
        else {
            bottomSheetBehavior = intiBottomSheet()
            bottom_sheet.visibility = View.VISIBLE
            IntroductionInfoFragment().replaceFragment(supportFragmentManager, R.id.info_root)
            choseLoginState()
            // After every back stack change, the sheet is visible only while the visible fragment
            // in login_root is a MainLoginFragment; when none is visible, the visibility is left
            // unchanged.
            supportFragmentManager.addOnBackStackChangedListener {
                getCurrentFragment {
                    bottom_sheet.visibility = if (it is MainLoginFragment) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * When the info sheet is fully expanded, back collapses it and switches
     * from the secondary gateway to the primary one instead of leaving the screen.
     */
    override fun onBackPressed() {
        // bg_blure's alpha is set to slideOffset, so exactly 1f means the sheet is fully expanded.
        if (bg_blure.alpha == 1f) {
            // Restores the collapsed height to the swipe button's size before collapsing.
            bottomSheetBehavior?.peekHeight = resources.getDimensionPixelSize(R.dimen.button_swipe_size)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            if (C.URI == "https://gateway2.example/") {
                C.URI = "https://gateway1.example/"
                Requirements.Api.BASE_URL = "https://gateway1.example/"
            }
        } else {
            // In relogin mode, back does nothing unless a fragment tagged "accounts-fgm" is
            // present.
            if (intent.action == "make_relogin" && supportFragmentManager.findFragmentByTag("accounts-fgm") == null)
                return
            super.onBackPressed()
        }
    }
    override fun onPayload(payload: Router.Payload) {
        when (payload) {
            // The login form gets the relogin flag from the intent action, as in choseLoginState.
            PinLoginPayload.ToLoginPage ->
                MainLoginFragment()
                    .setParams(relogin = intent.action == "make_relogin")
                    .replaceFragment(supportFragmentManager, R.id.login_root)
            PinLoginPayload.ToMainPage -> {
                // Both success payloads send this broadcast; ToMainPage opens the categories
                // screen but leaves this activity running.
                sendBroadcast(Intent("kz.landavo.business.access_token_updated"))
                startActivity(Intent(this, CategoriesActivity::class.java))
            }
            // Relogin only closes this activity instead of opening a new screen.
            PinLoginPayload.Relogin -> {
                sendBroadcast(Intent("kz.landavo.business.access_token_updated"))
                finish()
            }
            PinLoginPayload.SignOut -> {
                // The PIN is removed with empty success and failure callbacks, and the new login
                // form is shown without setParams, so no relogin flag is passed.
                appCache.clearCentralizeList()
                application.removePin({}, {})
                MainLoginFragment().replaceFragment(supportFragmentManager, R.id.login_root)
            }
        }
    }

    private fun intiBottomSheet() =
        BottomSheetBehavior.from(bottom_sheet).apply {
            isHideable = false
            setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                // slideOffset runs from 0 (collapsed) to 1 (expanded). login_root reaches alpha 0
                // at 0.25, and the info button reaches 0 at 0.5. From 0.5 the enter button rises
                // to 1 at full expansion, while the arrow turns up to 180 degrees.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    login_root.alpha = 1f - slideOffset * 4
                    bg_blure.alpha = slideOffset
                    button_swipe_info.alpha = 1f - slideOffset * 2
                    button_swipe_enter.alpha = slideOffset * 2 - 1f
                    // Zero duration makes the arrow follow the drag with no delay.
                    button_swipe_arrow.animate()
                        .rotation(slideOffset * 180f)
                        .setDuration(0L)
                        .start()
                }
            })
        }

    /**
     * No stored PIN leads to the Login state, and a stored one to the Pin state; an error is only
     * shown as a message.
     */
    private fun choseLoginState() {
        application.isPinEmpty(
            onEmpty = {
                IntroductionLoginState().navigate(
                    IntroductionMainActivity.StateNavigator.State.Login,
                    relogin = intent.action == "make_relogin",
                    supportFragmentManager,
                    R.id.login_root
                )
            },
            onNotEmpty = {
                IntroductionLoginState().navigate(
                    IntroductionMainActivity.StateNavigator.State.Pin,
                    relogin = intent.action == "make_relogin",
                    supportFragmentManager,
                    R.id.login_root
                )
            },
            onError = { showMessage(message = it) }
        )
    }

    interface StateNavigator {
        enum class State { Login, Pin }
        /**
         * The default body is empty, so an implementer that does not override navigate shows
         * nothing.
         */
        fun navigate(
            state: State,
            relogin: Boolean,
            fragmentManager: FragmentManager,
            containerId: Int
        ) {}
    }

    /**
     * The callback runs only when login_root holds a visible fragment; otherwise nothing is
     * called.
     */
    fun getCurrentFragment(onFragmentFound: (Fragment) -> Unit) {
        supportFragmentManager.findFragmentById(R.id.login_root).also {
           if (it != null && it.isVisible)
               onFragmentFound(it)
        }
    }
}

/*
 * Runs the phone-and-password login screen. It keeps the enter button enabled only while the phone
 * number is complete and the password is non-empty, sends the credentials to the presenter, and
 * routes the presenter's responses. A CentralizeCustListResponse stores the organization list in
 * appCache and passes login, password and password state to FirstSetupActivity on a fresh task. An
 * AuthResponse stores tokens, then either opens CategoriesActivity or broadcasts relogin
 * completion, depending on the flag set through setParams. Errors re-enable the button and show a
 * message that depends on network state.
 */
package bcc.sapphire.screens.introduction.main_login

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.appCache
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.CentralizeCustListResponse
import bcc.sapphire.screens.base.BaseMvpFragment
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.first_setup.FirstSetupActivity
import bcc.sapphire.screens.introduction.registration.RegistrationFragment
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.PhoneEditText
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.openPlayStore
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.showPlayStoreUpdate
import bcc.sapphire.utils.showToast
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.analytics.FacebookAnalytics
import kz.landavo.database.setDontRequestAuth

/**
 * The fragment is its own TextWatcher for both input fields, so any edit in either one rechecks
 * the enter button.
 */
class MainLoginFragment : BaseMvpFragment<MainLoginView, MainLoginPresenter>(), MainLoginView, TextWatcher {
    /**
     * Assigned in bind; reading it before bind runs throws, because it is lateinit.
     */
    override lateinit var progressView: View

    /**
     * When true, a successful auth broadcasts "relogin_complete" and finishes the activity instead
     * of opening CategoriesActivity.
     */
    private var relogin = false

    override fun showContent() {
        super.showContent()
    }

    override fun showLoading() {
        super.showLoading()
    }

    /**
     * Returns this so it can be chained on construction, e.g. MainLoginFragment().setParams(true).
     */
    fun setParams(relogin: Boolean): MainLoginFragment {
        this.relogin = relogin
        return this
    }

    override fun getLayoutId() = R.layout.fragment_introduction_login

    override fun createPresenter() = App.networkComponent.mainLoginPresenter()

    override fun bind() {
        progressView = requireView().findViewById<ProgressBar>(R.id.progress)
        // Puts the cursor after any text already in the phone field.
        requireView().findViewById<PhoneEditText>(R.id.login).setSelection(requireView().findViewById<PhoneEditText>(R.id.login).length())
        // Hidden on every bind, so its click listener below only fires if something makes the
        // button visible again.
        requireView().findViewById<Button>(R.id.changeApiButton).visibility = View.GONE
        setListeners()
    }

    private fun setListeners() {
        requireView().findViewById<PhoneEditText>(R.id.login).addTextChangedListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.password).addTextChangedListener(this)
        // Done on the password keyboard triggers the same click path as tapping the button;
        // returning false leaves the default editor handling in place.
        requireView().findViewById<AppCompatEditText>(R.id.password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireView().findViewById<Button>(R.id.enter_button).performClick()
            }
            false
        }
        requireView().findViewById<Button>(R.id.enter_button).setOnClickListener {
            // Kept in a field because loadData and, later, showData both read it for the request,
            // the analytics event and the intent extra.
            loginUnmasked = requireView().findViewById<PhoneEditText>(R.id.login).unmaskedPhoneNumberNoCountryCode
            // loadData reads only fields and views; both arguments are ignored.
            loadData(0, false)
        }
        requireView().findViewById<Button>(R.id.account_reserve_button).setOnClickListener {
            registerResult.launch(Intent(requireContext(), AccountReservationActivity::class.java)
                .putExtra("openAccountReservationKey", 0)
            )
            requireActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
        }
        requireView().findViewById<LinearLayout>(R.id.reg_button).setOnClickListener {
            RegistrationFragment()
                .addFragment(parentFragmentManager, R.id.login_root, "accounts-fgm", this)
        }
        requireView().findViewById<Button>(R.id.changeApiButton).setOnClickListener {
            // Starts an activity only when execute returns a non-null object, using that object's
            // class.
            ChangeApiPageConfig.execute()?.let {
                startActivity(Intent(requireContext(), it::class.java))
            }
        }
    }

    /**
     * Stays empty until the first enter click.
     */
    private var loginUnmasked = ""

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Recomputed on every change in either field. For example, a complete phone with an empty
        // password leaves the button disabled.
        val enable = requireView().findViewById<PhoneEditText>(R.id.login).isFullPhoneNumber(null)
                && !TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.password).text)
        requireView().findViewById<Button>(R.id.enter_button).isEnabled = enable

        // Runs on every change, including edits in the password field itself, so focus is
        // requested again while the phone stays complete.
        val phone = requireView().findViewById<PhoneEditText>(R.id.login).isFullPhoneNumber(null)
        if (phone) {
            requireView().findViewById<AppCompatEditText>(R.id.password).requestFocus()
        }
    }

    override fun <T : Any?> loadData(data: T?, pullToRefresh: Boolean) {
        // Logs each login attempt together with the unmasked phone number.
        FacebookAnalytics.sendCustomLogEvent(requireContext(), "login", Bundle().apply {
            putString("phonenumber", loginUnmasked)
        })
        // Stays disabled until showError re-enables it or a successful response finishes the
        // activity.
        requireView().findViewById<Button>(R.id.enter_button).isEnabled = false
        presenter.loadCentralizeCustList(loginUnmasked, requireView().findViewById<AppCompatEditText>(R.id.password).text.toString())
    }

    override fun showError(message: String) {
        // Errors that arrive after the fragment has detached are ignored.
        if (context != null) {
            super.showError(message)
            requireView().findViewById<Button>(R.id.enter_button).isEnabled = true
            // With a network connection the server message is shown; without one, a generic
            // connection error is shown instead.
            if (checkNetwork(requireContext()))
                showMessage(
                    activity, getString(R.string.starbusiness_error),
                    message
                )
            else
                showMessage(
                    activity, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted)
                )
        }
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun <T : Any?> showData(data: T) {
        // Responses that arrive after detach are dropped.
        if (context == null) {
            return
        }
        when (data) {
            is CentralizeCustListResponse -> {
                // A failed response takes the same error path as a request failure, using the
                // server's reason.
                if (!data.success) {
                    showError(data.reason)
                    return
                }
                appCache.centralizeList = data.org
                val intent = Intent(context, FirstSetupActivity::class.java)
                // Clears the back stack so Back cannot return to the login screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(KEY_AUTH_LOGIN, loginUnmasked)
                // The password is read from the field again at response time, not at click time.
                intent.putExtra(KEY_AUTH_PASSWORD, requireView().findViewById<AppCompatEditText>(R.id.password).text.toString())
                intent.putExtra(KEY_PASSWORD_STATE, data.pwd_state)
                startActivity(intent)
                activity?.finish()
            }
            is AuthResponse -> {
                if (!data.success) {
                    showError(data.reason)
                    return
                }
                showToast(context, "MainLoginFragment")
                // offer the update dialog at most once a day (86400000 ms)
                if (System.currentTimeMillis() - App.prefs!!.checkOneDay >= 86400000L) {
                    // The positive button opens the store, the negative button continues the
                    // login; any other button does nothing.
                    val listener = DialogInterface.OnClickListener { _, buttonId ->
                        when (buttonId) {
                            DialogInterface.BUTTON_POSITIVE -> openPlayStore(requireContext())
                            DialogInterface.BUTTON_NEGATIVE -> updateInfo(data)
                        }
                    }
                    // Saved before any dialog appears, so the day restarts even if the user
                    // dismisses it. Last check 90,000,000 ms ago leads here; 3,600,000 ms ago goes
                    // straight to updateInfo.
                    App.prefs!!.checkOneDay = System.currentTimeMillis()
                    // Only "SOFT" shows the dialog; any other update_type proceeds without asking.
                    if (data.update_type == "SOFT") {
                        showPlayStoreUpdate(context, listener)
                    } else {
                        updateInfo(data)
                    }
                } else {
                    updateInfo(data)
                }
            }
        }
    }

    private fun updateInfo(data: AuthResponse) {
        // Each token is overwritten only when the response carries it. The broadcast tells
        // receivers that a new access token is stored.
        data.access_token?.let {
            App.prefs?.accessToken = it
            requireContext().sendBroadcast(Intent("kz.landavo.business.access_token_updated"))
        }
        data.refresh_token?.let { App.prefs?.refreshTokenTemp = it }
        if (data.client_temporary != null) {
            App.prefs!!.clientTemporary = ClientTemporary.getName(data.client_temporary)
        }
        setDontRequestAuth(false)
        // Auth has completed, so the organization list cached by the earlier response is dropped.
        appCache.clearCentralizeList()
        if (!relogin) {
            startActivity(Intent(context, CategoriesActivity::class.java))
        } else {
            activity?.sendBroadcast(Intent("relogin_complete"))
        }
        // Finishes in both branches, after CategoriesActivity starts or after the broadcast.
        activity?.finish()
    }

    override fun onMadeRelogin() {
    }

    companion object {
        /**
         * Extra keys that showData writes into the FirstSetupActivity intent.
         */
        const val KEY_AUTH_LOGIN = "login"
        const val KEY_AUTH_PASSWORD = "password"
        const val KEY_PASSWORD_STATE = "password_state"
    }

    /**
     * provide defaults to null; execute returns whatever ChangeApiActivity's provide gives.
     */
    interface ChangeApiPageConfig {
        fun provide(): ChangeApiPageConfig? = null

        companion object {
            fun execute(): ChangeApiPageConfig? {
                return ChangeApiActivity().provide()
            }
        }
    }
}

/*
 * Shows a new-password field and a button that sends the login, the current password and the typed
 * one to the presenter, whose results return through the view methods. The button is enabled only
 * while the field has text, is disabled during a request, and only showError enables it again. On
 * success the typed password is handed to the host activity, which must implement Router, as a
 * Payload. Parameters come from setParams and are held only in fields.
 */
package bcc.sapphire.screens.introduction.first_setup.pass_change

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.ChangePassResponse
import bcc.sapphire.screens.base.BaseMvpFragment
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import co.dravera.core.WrongInstanceException
import com.google.android.material.textfield.TextInputEditText
import kz.landavo.pin.router.Router

class PassChangeFragment : BaseMvpFragment<PassChangeView, PassChangePresenter>(), PassChangeView, TextWatcher {
    override lateinit var progressView: View
    private var login = ""
    private var oldPass = ""
    private var passState = 2

    override fun getLayoutId(): Int = R.layout.pass_change_layout

    override fun createPresenter(): PassChangePresenter = App.networkComponent.passChangePresenter()

    override fun bind() {
        // requireView throws if there is no view, so bind must run after the layout is inflated.
        progressView = this.requireView().findViewById<ProgressBar>(R.id.progress)

        setListeners()
    }

    /**
     * Returns this so it can be chained straight into replaceFragment; the values are not written
     * to arguments, so they are lost if the fragment is recreated.
     */
    fun setParams(login: String, pass: String, passState: Int): PassChangeFragment {
        this.login = login
        this.oldPass = pass
        this.passState = passState

        return this
    }

    private fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.new_password).addTextChangedListener(this)

        // The arguments are ignored by loadData; they only satisfy its signature.
        requireView().findViewById<Button>(R.id.btn_change_pass).setOnClickListener { loadData(0, false) }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val btn = requireView().findViewById<Button>(R.id.btn_change_pass)
        val et = requireView().findViewById<TextInputEditText>(R.id.new_password)
        // Example: deleting the last character leaves the field empty and disables the button;
        // typing one character enables it.
        btn.isEnabled = !TextUtils.isEmpty(et.text)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun <T> loadData(data: T?, pullToRefresh: Boolean) {
        // Disabled so a second tap cannot send another request while one is running.
        requireView().findViewById<Button>(R.id.btn_change_pass).isEnabled = false
        val et = requireView().findViewById<TextInputEditText>(R.id.new_password)
        presenter.changePassword(login, oldPass, et.text.toString())
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun showContent() {
        super.showContent()
    }

    override fun showError(message: String) {
        val activity = activity
        super.showError(message)
        requireView().findViewById<Button>(R.id.btn_change_pass).isEnabled = true
        // With a network the server's message is shown under a generic title; without one, a
        // connection error text replaces it.
        if (requireContext().checkNetwork())
            showMessage(activity, getString(R.string.starbusiness_error), message)
        else
            showMessage(activity,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted))
    }

    override fun <T> showData(data: T) {
        activity?.let {
            // The cast throws if the data is not a ChangePassResponse; nothing happens when the
            // fragment is detached.
            when ((data as ChangePassResponse).success) {
                // A host that is not a Router gets WrongInstanceException rather than a silently
                // ignored result.
                true -> (it as? Router)?.onPayload(Payload(requireView().findViewById<TextInputEditText>(R.id.new_password).text.toString()))
                    ?: throw WrongInstanceException(Router::class, it::class)
                // A refusal goes through showError, so the button is re-enabled and an error
                // dialog appears.
                false -> showError(getString(R.string.starbusiness_error))
            }
        }
    }

    override fun onMadeRelogin() {

    }

    override fun onUserPwdChanged() {
        activity?.let {
            // The interface default behind super shows the content before categories opens and the
            // host finishes.
            super.onUserPwdChanged()
            startActivity(Intent(it, CategoriesActivity::class.java))
            it.finish()
        }
    }

    /**
     * Carries the accepted new password to the host's onPayload.
     */
    data class Payload(val newPassword: String): Router.Payload
}

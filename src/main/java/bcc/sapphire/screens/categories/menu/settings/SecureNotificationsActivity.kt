/*
 * Displays the security notification switches, loads their current states from the settings
 * presenter when the screen opens and sends each toggle back to it. Loading is chained: the
 * login-related states are requested first, and the payment notification states are requested only
 * after those arrive. Each returned item is matched to a switch through the switch's view tag.
 * Tapping a row forwards the click to its switch, and that click starts the network update. If an
 * update fails, the switch is turned back and the error is reported through
 * checkInternetConnection.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_notifications.*

class SecureNotificationsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)

        toolbar.setTitle(R.string.starbusiness_notifications)
        toolbar.setNavigationOnClickListener { finish() }

        system_login_layout.setOnClickListener(this)
        about_pwd_change_layout.setOnClickListener(this)
        notif_in_system_layout.setOnClickListener(this)
        notif_to_email_layout.setOnClickListener(this)
        notif_to_phone_layout.setOnClickListener(this)
        system_login.setOnClickListener(this)
        about_pwd_change.setOnClickListener(this)
        notif_in_system.setOnClickListener(this)
        notif_to_email.setOnClickListener(this)
        notif_to_phone.setOnClickListener(this)

        // One progress dialog covers both loads. It is dismissed only inside the second request's
        // callbacks, or in the first request's error callback.
        val dialog = ProgressDialog.show(this, null,
                getString(R.string.starbusiness_data_load))

        App.networkComponent.settingsPresenter()
                .getEnterInformStates(onResult = { result ->
                    result.forEach { item ->
                        val switch = inform_container.findViewWithTag<SwitchCompat>(item.type)
                        // item.type must equal the tag of a SwitchCompat inside inform_container.
                        // A status of 1 checks the switch and any other value unchecks it; for
                        // example, status 0 leaves the switch off.
                        switch.isChecked = item.status == 1
                    }

                    App.networkComponent.settingsPresenter()
                            .getPaymentInformStates(onResult = { paymentStates ->
                                dialog.dismiss()
                                paymentStates.forEach { item ->
                                    val switch = inform_container.findViewWithTag<SwitchCompat>(item.type)
                                    // Payment items are matched the same way, by tag against
                                    // inform_container.
                                    switch.isChecked = item.status == 1
                                }
                            }, onError = { msg: String ->
                                dialog.dismiss()
                                showMessage(this, getString(R.string.starbusiness_error), msg)
                            })
                }, onError = { msg: String ->
                    dialog.dismiss()
                    checkInternetConnection(msg)
                })
    }

    override fun onClick(view: View) {
        // Each row must be a RelativeLayout with its switch at child index 1. performClick toggles
        // that switch and calls this method again through the switch branch.
        when (view.id) {
            // A tap on a row is forwarded to the switch inside it
            R.id.system_login_layout,
            R.id.about_pwd_change_layout,
            R.id.notif_in_system_layout,
            R.id.notif_to_email_layout,
            R.id.notif_to_phone_layout ->
                    ((view as RelativeLayout).getChildAt(1) as SwitchCompat).performClick()
            R.id.system_login,
            R.id.about_pwd_change,
            R.id.notif_in_system,
            R.id.notif_to_email,
            R.id.notif_to_phone -> {
                // When this runs, isChecked already holds the new state, so the request sends what
                // the user chose: switching on sends "ON" and switching off sends "OFF".
                val dialog = ProgressDialog.show(this, null,
                        getString(R.string.starbusiness_notification_state_changing))
                when (view.id) {
                    // The login and password-change switches go to the enter-inform call. The
                    // in-system, email and phone switches go to the payment-inform call. In both
                    // cases the switch tag is sent as the type.
                    R.id.system_login, R.id.about_pwd_change ->
                        App.networkComponent.settingsPresenter()
                                .setEnterInformState(type = view.tag.toString(),
                                        action = if ((view as SwitchCompat).isChecked) "ON" else "OFF",
                                        onResult = { dialog.dismiss() },
                                        onError = { msg ->
                                            dialog.dismiss()
                                            // Revert the switch when the change fails
                                            (view as SwitchCompat).isChecked = !(view as SwitchCompat).isChecked
                                            checkInternetConnection(msg)
                                        })
                    R.id.notif_in_system, R.id.notif_to_email, R.id.notif_to_phone ->
                        App.networkComponent.settingsPresenter()
                                .setPaymentInformState(type = view.tag.toString(),
                                        action = if ((view as SwitchCompat).isChecked) "ON" else "OFF",
                                        onResult = {dialog.dismiss()},
                                        onError = { msg ->
                                            dialog.dismiss()
                                            // Revert the switch when the change fails
                                            (view as SwitchCompat).isChecked = !(view as SwitchCompat).isChecked
                                            checkInternetConnection(msg)
                                        })
                }
            }
        }
    }

    // When checkNetwork reports a connection, the server's message is shown. Otherwise a generic
    // connection-aborted text is shown instead of msg.
    private fun checkInternetConnection(msg: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), msg)
        else
            showMessage(this, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted))
    }
}

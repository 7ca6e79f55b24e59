/*
 * Shows the signed-in user's account details and lets them change their email. A quarter second
 * after creation it loads the user info and then the email, behind one progress dialog that the
 * last callback on either path dismisses. The apply button checks the email field and sends the
 * new address. Every failure callback goes through checkInternetConnection, which picks the
 * message based on whether the device is online.
 */
package bcc.sapphire.screens.categories.menu.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

class UserInfoActivity : AppCompatActivity() {
    /**
     * Bound to the main looper, so the delayed load runs on the UI thread. It is kept as a field
     * so onDestroy can drop the pending post.
     */
    private val delayedHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_and_client)

        this.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_client_and_user)
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            this.finish()
        }

        this.findViewById<Button>(R.id.btn_apply).setOnClickListener {

            if (isFieldEmpty(this.findViewById(R.id.email), R.string.starbusiness_field_is_empty))
                return@setOnClickListener

            // Only the presence of an "@" anywhere is checked, so "a@" passes while "abc" shows
            // the error on the field.
            if (!this.findViewById<EditText>(R.id.email).text.contains("@")) {
                this.findViewById<EditText>(R.id.email).error = this.getString(R.string.starbusiness_invalid_email)
                return@setOnClickListener
            }

            val dialog = ProgressDialog.show(this, null, this.getString(R.string.starbusiness_email_changing))

            App.networkComponent.settingsPresenter().setEmail(this.findViewById<EditText>(R.id.email).text.toString(),
                    { message ->
                        dialog.dismiss()
                        // An empty server message is replaced with the generic success text.
                        this.showMessage(message = message.ifEmpty { this.getString(R.string.starbusiness_success_complete) })
                    },
                    { error ->
                        dialog.dismiss()
                        this.checkInternetConnection(error)
                    }
            )
        }

        // The load is posted 250 ms later rather than run inline, and onDestroy removes it if the
        // screen closes before then.
        delayedHandler.postDelayed({

            val dialog = ProgressDialog.show(this, null, this.getString(R.string.starbusiness_data_load))

            App.networkComponent.transfersPresenter().getUserInfo(
                    { userinfo ->
                        this.findViewById<TextView>(R.id.company_name).text = userinfo.customer_name
                        this.findViewById<TextView>(R.id.customer_name).text = userinfo.userrealname
                        this.findViewById<TextView>(R.id.bin).text = userinfo.bin
                        this.findViewById<TextView>(R.id.iin).text = userinfo.iin

                        // The phone number is written into the login field with setText, so it
                        // appears as field text rather than a label.
                        this.findViewById<EditText>(R.id.login).setText(userinfo.phone)

                        // The email is requested only after user info succeeds. It reuses the same
                        // dialog, so each path dismisses it exactly once.
                        App.networkComponent.settingsPresenter().getEmail(
                                { config ->
                                    dialog.dismiss()
                                    this.findViewById<EditText>(R.id.email).setText(config.email)
                                },
                                { error ->
                                    dialog.dismiss()
                                    this.checkInternetConnection(error)
                                }
                        )
                    },
                    { error ->
                        dialog.dismiss()
                        this.checkInternetConnection(error)
                    }
            )

        }, 250)

    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler.
        delayedHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * When online, the server message is shown under the error title. When offline, the message is
     * discarded and fixed connection-aborted text is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (this.checkNetwork())
            this.showMessage(getString(R.string.starbusiness_error), message)
        else
            this.showMessage(this.getString(R.string.starbusiness_connection_error),
                    this.getString(R.string.starbusiness_connection_aborted))
    }
}

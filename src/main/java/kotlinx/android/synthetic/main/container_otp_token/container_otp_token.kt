/*
 * Returns the activity's EditText with id otp_code_from_token on each read, throwing
 * NullPointerException through !! when the content view lacks it.
 */
package kotlinx.android.synthetic.main.container_otp_token

import android.app.Activity
import android.widget.EditText
import bcc.sapphire.R

val Activity.otp_code_from_token: EditText get() = findViewById<EditText>(R.id.otp_code_from_token)!!

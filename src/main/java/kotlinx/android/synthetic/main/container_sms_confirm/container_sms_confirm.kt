/*
 * Gives an Activity typed access to a code input, its hint, a countdown text, and a resend text
 * with its container, each found by id on every read. An absent id throws NullPointerException
 * through !!.
 */
package kotlinx.android.synthetic.main.container_sms_confirm

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R

val Activity.send_code_again: TextView get() = findViewById<TextView>(R.id.send_code_again)!!
val Activity.send_code_again_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.send_code_again_layout)!!
val Activity.sms_code: EditText get() = findViewById<EditText>(R.id.sms_code)!!
val Activity.sms_hint: TextView get() = findViewById<TextView>(R.id.sms_hint)!!
val Activity.sms_timer_counter: TextView get() = findViewById<TextView>(R.id.sms_timer_counter)!!

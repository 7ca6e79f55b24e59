/*
 * Gives an Activity typed access to the views of one layout, each looked up by id on every read
 * with no caching, and throwing through !! when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_select_approve_type

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.btn_confirm_transfer: Button get() = findViewById<Button>(R.id.btn_confirm_transfer)!!
val Activity.group_approve_type: RadioGroup get() = findViewById<RadioGroup>(R.id.group_approve_type)!!
val Activity.send_code_again: TextView get() = findViewById<TextView>(R.id.send_code_again)!!
val Activity.smsConfirm: LinearLayout get() = findViewById<LinearLayout>(R.id.smsConfirm)!!
/**
 * sms_code and send_code_again also exist with the same types in the container_sms_confirm
 * package. Both getters resolve the same id in the same tree, so either import returns the same
 * view.
 */
val Activity.sms_code: EditText get() = findViewById<EditText>(R.id.sms_code)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

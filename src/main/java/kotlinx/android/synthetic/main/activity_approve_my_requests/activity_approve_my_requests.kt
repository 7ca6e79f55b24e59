/*
 * Typed Activity properties that find these views by id on each read and throw
 * NullPointerException through !! when the current content lacks the id.
 */
package kotlinx.android.synthetic.main.activity_approve_my_requests

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R

val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.confirm_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.confirm_layout)!!
val Activity.mapp_date: TextView get() = findViewById<TextView>(R.id.mapp_date)!!
val Activity.mapp_name: TextView get() = findViewById<TextView>(R.id.mapp_name)!!
val Activity.mapp_number: TextView get() = findViewById<TextView>(R.id.mapp_number)!!
val Activity.mapp_state: TextView get() = findViewById<TextView>(R.id.mapp_state)!!
/**
 * Typed only as View, so callers get View members such as visibility without a cast.
 */
val Activity.transfer_sent_success_layout: View get() = findViewById<View>(R.id.transfer_sent_success_layout)!!

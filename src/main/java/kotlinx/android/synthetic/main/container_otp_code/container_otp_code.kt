/*
 * Gives an Activity typed access to two cell labels with their code inputs, a countdown text with
 * its progress bar, and a confirm button. Each is found by id on every read, with !! throwing for
 * a missing id.
 */
package kotlinx.android.synthetic.main.container_otp_code

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import android.widget.EditText

/**
 * btn_confirm_transfer also exists with the same type in the activity_select_approve_type package,
 * so both imports return the same view.
 */
val Activity.btn_confirm_transfer: Button get() = findViewById<Button>(R.id.btn_confirm_transfer)!!
val Activity.cell_1: TextView get() = findViewById<TextView>(R.id.cell_1)!!
val Activity.cell_2: TextView get() = findViewById<TextView>(R.id.cell_2)!!
val Activity.otp_timer_counter: TextView get() = findViewById<TextView>(R.id.otp_timer_counter)!!
val Activity.otp_timer_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.otp_timer_progress)!!
val Activity.code_from_cell_1: EditText get() = findViewById<EditText>(R.id.code_from_cell_1)!!
val Activity.code_from_cell_2: EditText get() = findViewById<EditText>(R.id.code_from_cell_2)!!

/*
 * Lets an Activity reach its views through typed properties, each backed by a fresh findViewById
 * call and a non-null assertion. Reading one before setContentView, or after content without that
 * id is set, throws NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_card_limit_setup

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * amount is an EditText here but a TextView in another package under the same R.id.amount. The
 * view inflated under that id decides which declaration can be read without a failed cast.
 */
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.date_end: TextView get() = findViewById<TextView>(R.id.date_end)!!
val Activity.date_end_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.date_end_layout)!!
val Activity.date_start: TextView get() = findViewById<TextView>(R.id.date_start)!!
val Activity.date_start_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.date_start_layout)!!
val Activity.label_amount: TextView get() = findViewById<TextView>(R.id.label_amount)!!
val Activity.limit_set_amount: TextView get() = findViewById<TextView>(R.id.limit_set_amount)!!
val Activity.max_amount: TextView get() = findViewById<TextView>(R.id.max_amount)!!
val Activity.period_group: RadioGroup get() = findViewById<RadioGroup>(R.id.period_group)!!
val Activity.set_limit_amount_progress: SeekBar get() = findViewById<SeekBar>(R.id.set_limit_amount_progress)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

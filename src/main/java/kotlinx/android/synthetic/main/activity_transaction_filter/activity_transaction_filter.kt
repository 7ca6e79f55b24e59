/*
 * Gives an Activity typed access to a set of filter controls, each found by id with findViewById
 * on every read and never cached. Most values come as a TextView paired with a container. The two
 * are separate lookups, so fetching one does not fetch the other. An id absent from the content
 * view throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.activity_transaction_filter

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R

val Activity.account_type: TextView get() = findViewById<TextView>(R.id.account_type)!!
val Activity.account_type_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_type_layout)!!
val Activity.btn_apply: Button get() = findViewById<Button>(R.id.btn_apply)!!
val Activity.currency: TextView get() = findViewById<TextView>(R.id.currency)!!
val Activity.currency_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.currency_layout)!!
val Activity.date_from: TextView get() = findViewById<TextView>(R.id.date_from)!!
/**
 * The date containers are ConstraintLayout while the other containers are LinearLayout, so code
 * typed to LinearLayout cannot take them.
 */
val Activity.date_from_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.date_from_layout)!!
val Activity.date_to: TextView get() = findViewById<TextView>(R.id.date_to)!!
val Activity.date_to_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.date_to_layout)!!
val Activity.period: TextView get() = findViewById<TextView>(R.id.period)!!
val Activity.period_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.period_layout)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.type: TextView get() = findViewById<TextView>(R.id.type)!!
val Activity.type_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.type_layout)!!

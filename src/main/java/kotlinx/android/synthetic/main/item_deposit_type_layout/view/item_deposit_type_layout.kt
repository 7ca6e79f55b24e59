/*
 * Finds a RadioButton and three TextViews under a given View by id. The search is repeated on each
 * read, and an absent id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.item_deposit_type_layout.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import bcc.sapphire.R

val View.choose_deposit_type: RadioButton get() = findViewById<RadioButton>(R.id.choose_deposit_type)!!
val View.currency: TextView get() = findViewById<TextView>(R.id.currency)!!
val View.description: TextView get() = findViewById<TextView>(R.id.description)!!
val View.min_amount: TextView get() = findViewById<TextView>(R.id.min_amount)!!

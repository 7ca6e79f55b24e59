/*
 * Finds the condition TextView and the remove ImageView under a View, repeating the lookup on
 * every read.
 */
package kotlinx.android.synthetic.main.item_transaction_filter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bcc.sapphire.R

val View.filter_condition: TextView get() = findViewById<TextView>(R.id.filter_condition)!!
val View.remove_filter: ImageView get() = findViewById<ImageView>(R.id.remove_filter)!!

/*
 * Looks up two text views by id under the receiving View on every read, throwing
 * NullPointerException through !! if the id is not below it.
 */
package kotlinx.android.synthetic.main.container_account_details_info.view

import android.view.View
import android.widget.TextView
import bcc.sapphire.R

val View.card_files: TextView get() = findViewById<TextView>(R.id.card_files)!!
val View.debt_to_the_bank: TextView get() = findViewById<TextView>(R.id.debt_to_the_bank)!!

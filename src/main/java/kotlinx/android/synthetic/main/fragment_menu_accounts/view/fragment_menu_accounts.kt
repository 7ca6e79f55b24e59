/*
 * Looks up a count text, a RecyclerView and a progress bar under the receiving View on each read,
 * throwing NullPointerException through !! for an id not found below it.
 */
package kotlinx.android.synthetic.main.fragment_menu_accounts.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

val View.accounts_count: TextView get() = findViewById<TextView>(R.id.accounts_count)!!
val View.accounts_list: RecyclerView get() = findViewById<RecyclerView>(R.id.accounts_list)!!
val View.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!

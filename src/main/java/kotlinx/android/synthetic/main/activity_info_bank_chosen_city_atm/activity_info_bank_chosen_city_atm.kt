/*
 * Gives typed access to the chosen-city ATM list screen: filter button, city title, list, progress
 * bar and toolbar. Every read searches the hierarchy anew and fails with NullPointerException when
 * the id is not in the current layout.
 */
package kotlinx.android.synthetic.main.activity_info_bank_chosen_city_atm

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

val Activity.button_filter: ImageView get() = findViewById<ImageView>(R.id.button_filter)!!
val Activity.chosen_city_name: TextView get() = findViewById<TextView>(R.id.chosen_city_name)!!
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

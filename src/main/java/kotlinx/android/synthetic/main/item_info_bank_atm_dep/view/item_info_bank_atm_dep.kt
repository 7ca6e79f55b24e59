/*
 * Reads four TextViews, a LinearLayout and an ImageView of an item View by id on every access. The
 * View must contain all six ids, or the !! throws NullPointerException.
 */
package kotlinx.android.synthetic.main.item_info_bank_atm_dep.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R

val View.address: TextView get() = findViewById<TextView>(R.id.address)!!
val View.distance: TextView get() = findViewById<TextView>(R.id.distance)!!
val View.distanceLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.distanceLayout)!!
val View.name: TextView get() = findViewById<TextView>(R.id.name)!!
val View.work_now: ImageView get() = findViewById<ImageView>(R.id.work_now)!!
val View.working_time: TextView get() = findViewById<TextView>(R.id.working_time)!!

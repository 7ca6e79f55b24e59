/*
 * Lets an Activity reach the fines screen's list, pull-to-refresh container, toolbar and filter
 * controls by property name. Every read is a fresh findViewById lookup forced non-null with !!, so
 * it only works once a layout with these ids is the content view.
 */
package kotlinx.android.synthetic.main.activity_fines

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.filter_item_container: LinearLayout get() = findViewById<LinearLayout>(R.id.filter_item_container)!!
val Activity.fines_list: RecyclerView get() = findViewById<RecyclerView>(R.id.fines_list)!!
val Activity.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.filter_condition: TextView get() = findViewById<TextView>(R.id.filter_condition)!!
val Activity.remove_filter: ImageView get() = findViewById<ImageView>(R.id.remove_filter)!!

/*
 * Gives an Activity typed access to a list screen's list, the no_debt text view, the refresh
 * container and the toolbar. Each is looked up afresh and forced non-null on every read.
 */
package kotlinx.android.synthetic.main.activity_list

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Activity.no_debt: TextView get() = findViewById<TextView>(R.id.no_debt)!!
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

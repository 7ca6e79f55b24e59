/*
 * Exposes the my requests screen's list, refresh container, second progress bar, filter container
 * and toolbar, along with a bottom action layout and select-all and delete texts. Each getter
 * reruns findViewById and throws NullPointerException if the id is not in the content view.
 */
package kotlinx.android.synthetic.main.activity_my_requests

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.bottomActionLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.bottomActionLayout)!!
val Activity.deleteTextView: TextView get() = findViewById<TextView>(R.id.deleteTextView)!!
val Activity.filter_item_container: LinearLayout get() = findViewById<LinearLayout>(R.id.filter_item_container)!!
val Activity.my_apps_list: RecyclerView get() = findViewById<RecyclerView>(R.id.my_apps_list)!!
val Activity.second_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.second_progress)!!
val Activity.selectAllTextView: TextView get() = findViewById<TextView>(R.id.selectAllTextView)!!
/**
 * If the layout lacks one of these ids, the failure surfaces only on the first read of that
 * property, not when the layout is inflated.
 */
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Resolves these Activity views by id on each read, without caching, and throws
 * NullPointerException through !! when an id is absent from the content.
 */
package kotlinx.android.synthetic.main.activity_control_devices

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.device_list: RecyclerView get() = findViewById<RecyclerView>(R.id.device_list)!!
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

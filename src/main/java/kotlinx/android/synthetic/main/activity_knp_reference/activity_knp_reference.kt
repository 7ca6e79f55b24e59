/*
 * Exposes the reference list screen's search field, clear button, list, refresh container, wrapper
 * layout and toolbar. knp_list is a ListView rather than a RecyclerView, so it takes a
 * ListAdapter. Every getter reruns findViewById and throws if the id is missing.
 */
package kotlinx.android.synthetic.main.activity_knp_reference

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.clear_search: ImageView get() = findViewById<ImageView>(R.id.clear_search)!!
val Activity.knp_list: ListView get() = findViewById<ListView>(R.id.knp_list)!!
val Activity.linearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.linearLayout)!!
val Activity.query_search: EditText get() = findViewById<EditText>(R.id.query_search)!!
val Activity.swipe_refresh_progress: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_progress)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

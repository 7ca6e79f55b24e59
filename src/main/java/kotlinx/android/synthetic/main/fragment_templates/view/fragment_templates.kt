/*
 * Finds a ProgressBar, a SwipeRefreshLayout and a RecyclerView under any View, searching the
 * receiver and its descendants on each read. This works on a freshly inflated root; a missing id
 * throws NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_templates.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val View.download_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.download_progress)!!
val View.swipe_refresh_template: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_template)!!
val View.templates_list: RecyclerView get() = findViewById<RecyclerView>(R.id.templates_list)!!

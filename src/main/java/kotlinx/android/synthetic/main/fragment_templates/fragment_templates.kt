/*
 * Gives a Fragment a ProgressBar, a SwipeRefreshLayout and a RecyclerView from its view, each
 * looked up again in requireView() on every read. A read outside the view's lifetime throws
 * IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_templates

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Fragment.download_progress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.download_progress)!!
val Fragment.swipe_refresh_template: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_template)!!
val Fragment.templates_list: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.templates_list)!!

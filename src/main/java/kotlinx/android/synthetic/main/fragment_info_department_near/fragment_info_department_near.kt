/*
 * Gives a Fragment a RecyclerView, a progress bar and a FrameLayout by id through requireView() on
 * every read. Outside the fragment's view lifetime requireView() throws IllegalStateException, and
 * a missing id throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.fragment_info_department_near

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

val Fragment.list: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.list)!!
val Fragment.noGeoPermissionLayout: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout)!!
val Fragment.progress_bar: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progress_bar)!!

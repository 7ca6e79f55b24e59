/*
 * Looks up these views of an Activity by id on every read and asserts each is non-null, throwing
 * NullPointerException when the content lacks the id.
 */
package kotlinx.android.synthetic.main.activity_centralize_list_layout

import android.app.Activity
import android.widget.ExpandableListView
import android.widget.ProgressBar
import bcc.sapphire.R
import com.google.android.material.appbar.AppBarLayout

val Activity.centralize_list: ExpandableListView get() = findViewById<ExpandableListView>(R.id.centralize_list)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Activity.toolbar_layout: AppBarLayout get() = findViewById<AppBarLayout>(R.id.toolbar_layout)!!

/*
 * Resolves these views of an Activity by id on every read, with no caching, and throws
 * NullPointerException when the current content has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_banks_preference

import android.app.Activity
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.banks_list: RecyclerView get() = findViewById<RecyclerView>(R.id.banks_list)!!
val Activity.group_banks: RadioGroup get() = findViewById<RadioGroup>(R.id.group_banks)!!
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

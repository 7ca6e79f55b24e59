/*
 * Gives an Activity typed access to a list screen: a RecyclerView with a SwipeRefreshLayout, a
 * search field with a clear icon, and a multi-approve bar with a counter and button. Each read
 * re-runs findViewById, and an absent id throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.activity_view_payments

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.btn_approve: Button get() = findViewById<Button>(R.id.btn_approve)!!
val Activity.clear_search: ImageView get() = findViewById<ImageView>(R.id.clear_search)!!
val Activity.counter: TextView get() = findViewById<TextView>(R.id.counter)!!
val Activity.multi_approve_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.multi_approve_layout)!!
/**
 * The search input is named query_search here, not search_field as in the sibling list packages.
 */
val Activity.query_search: EditText get() = findViewById<EditText>(R.id.query_search)!!
val Activity.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.view_payments_list: RecyclerView get() = findViewById<RecyclerView>(R.id.view_payments_list)!!

/*
 * Gives a View typed access to a toolbar, a filter icon and its container, summary text views, a
 * search text, and a RecyclerView with a SwipeRefreshLayout. Each is found among the receiver's
 * descendants on every read. No getter caches, and an id absent below the receiver throws
 * NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.fragment_ordering.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val View.account_amount: TextView get() = findViewById<TextView>(R.id.account_amount)!!
val View.account_info_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_info_layout)!!
val View.account_type: TextView get() = findViewById<TextView>(R.id.account_type)!!
val View.credit_in: TextView get() = findViewById<TextView>(R.id.credit_in)!!
val View.date_from_to: TextView get() = findViewById<TextView>(R.id.date_from_to)!!
val View.debit_in: TextView get() = findViewById<TextView>(R.id.debit_in)!!
val View.filter: ImageView get() = findViewById<ImageView>(R.id.filter)!!
val View.filter_item_container: LinearLayout get() = findViewById<LinearLayout>(R.id.filter_item_container)!!
val View.ordering_list: RecyclerView get() = findViewById<RecyclerView>(R.id.ordering_list)!!
val View.payments_count: TextView get() = findViewById<TextView>(R.id.payments_count)!!
val View.saldo_in: TextView get() = findViewById<TextView>(R.id.saldo_in)!!
val View.saldo_out: TextView get() = findViewById<TextView>(R.id.saldo_out)!!
/**
 * search is declared as TextView, not EditText. An EditText with this id still passes the cast,
 * but its editing methods need a further cast.
 */
val View.search: TextView get() = findViewById<TextView>(R.id.search)!!
val View.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val View.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

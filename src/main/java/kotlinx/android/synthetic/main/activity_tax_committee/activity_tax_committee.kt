/*
 * Gives an Activity typed access to a search field with its clear and close icons, a hint, a
 * progress bar, and a RecyclerView with a SwipeRefreshLayout. Each view is found by id on every
 * read, and a missing id throws through !!.
 */
package kotlinx.android.synthetic.main.activity_tax_committee

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bcc.sapphire.R

val Activity.download_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.download_progress)!!
val Activity.hint: TextView get() = findViewById<TextView>(R.id.hint)!!
val Activity.search_clear: ImageView get() = findViewById<ImageView>(R.id.search_clear)!!
val Activity.search_close: ImageView get() = findViewById<ImageView>(R.id.search_close)!!
val Activity.search_field: EditText get() = findViewById<EditText>(R.id.search_field)!!
/**
 * The id is swipe_refresh here but swipe_refresh_bank in the bank-list package, so code shared by
 * both screens cannot reach the two through one name.
 */
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
val Activity.tax_committee_list: RecyclerView get() = findViewById<RecyclerView>(R.id.tax_committee_list)!!

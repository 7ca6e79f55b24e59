/*
 * Gives an Activity typed access to a searchable list: a search field with clear and close icons,
 * a hint, a RecyclerView with a SwipeRefreshLayout, and a continue button with its container. Each
 * getter searches the content view anew on every read. A missing id throws NullPointerException
 * through !!.
 */
package kotlinx.android.synthetic.main.activity_transfer_banks_list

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

val Activity.bank_list: RecyclerView get() = findViewById<RecyclerView>(R.id.bank_list)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
/**
 * A LinearLayout here, whereas the same name is a plain View in the
 * activity_release_corporate_card_2 package, so importing the wrong package gives the wrong static
 * type.
 */
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.hint: TextView get() = findViewById<TextView>(R.id.hint)!!
val Activity.search_clear: ImageView get() = findViewById<ImageView>(R.id.search_clear)!!
val Activity.search_close: ImageView get() = findViewById<ImageView>(R.id.search_close)!!
val Activity.search_field: EditText get() = findViewById<EditText>(R.id.search_field)!!
val Activity.swipe_refresh_bank: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_bank)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

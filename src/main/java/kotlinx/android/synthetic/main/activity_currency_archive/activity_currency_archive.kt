/*
 * Exposes the views of the currency archive screen as read-only extension properties on any
 * Activity. Each read calls findViewById with a fixed resource id and unwraps the result with !!,
 * so reading a property before the layout holding that id is set as content view throws
 * NullPointerException. Nothing is cached, so every access searches the view hierarchy again.
 */
package kotlinx.android.synthetic.main.activity_currency_archive

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

val Activity.btn_show: Button get() = findViewById<Button>(R.id.btn_show)!!
val Activity.currency_archive_list: RecyclerView get() = findViewById<RecyclerView>(R.id.currency_archive_list)!!
val Activity.currency_buy: TextView get() = findViewById<TextView>(R.id.currency_buy)!!
val Activity.currency_buy_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.currency_buy_layout)!!
val Activity.currency_sell: TextView get() = findViewById<TextView>(R.id.currency_sell)!!
val Activity.currency_sell_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.currency_sell_layout)!!
val Activity.date: EditText get() = findViewById<EditText>(R.id.date)!!
val Activity.date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.date_layout)!!
val Activity.result: TextView get() = findViewById<TextView>(R.id.result)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Exposes four TextViews and three ImageViews under an item View by id. Each read repeats
 * findViewById on the receiver and its descendants, and an id missing from the inflated layout
 * throws NullPointerException.
 */
package kotlinx.android.synthetic.main.item_menu_curr_rate.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bcc.sapphire.R

val View.cur_rate_desc: TextView get() = findViewById<TextView>(R.id.cur_rate_desc)!!
val View.cur_rate_title: TextView get() = findViewById<TextView>(R.id.cur_rate_title)!!
val View.curr_rate_img: ImageView get() = findViewById<ImageView>(R.id.curr_rate_img)!!
val View.purchase: TextView get() = findViewById<TextView>(R.id.purchase)!!
val View.purchase_indicator: ImageView get() = findViewById<ImageView>(R.id.purchase_indicator)!!
val View.sell: TextView get() = findViewById<TextView>(R.id.sell)!!
val View.sell_indicator: ImageView get() = findViewById<ImageView>(R.id.sell_indicator)!!

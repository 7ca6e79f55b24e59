/*
 * Resolves four TextViews, one ImageView and a ConstraintLayout under an item View, with one
 * extension property per id, searching the view tree again on every read. The layout must use
 * ConstraintLayout for takeOffMoneyLayout, or the cast fails.
 */
package kotlinx.android.synthetic.main.item_info_bank_near_device.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R

val View.takeOffATMnumber: TextView get() = findViewById<TextView>(R.id.takeOffATMnumber)!!
val View.takeOffAddress: TextView get() = findViewById<TextView>(R.id.takeOffAddress)!!
val View.takeOffDistance: TextView get() = findViewById<TextView>(R.id.takeOffDistance)!!
val View.takeOffMoneyIcon: ImageView get() = findViewById<ImageView>(R.id.takeOffMoneyIcon)!!
val View.takeOffMoneyLayout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.takeOffMoneyLayout)!!
val View.takeOffMoneyText: TextView get() = findViewById<TextView>(R.id.takeOffMoneyText)!!

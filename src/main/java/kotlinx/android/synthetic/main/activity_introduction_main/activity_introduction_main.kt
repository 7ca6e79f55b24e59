/*
 * Provides the introduction screen's root frame, blur background, bottom sheet, and swipe arrow,
 * enter and info controls as typed Activity properties. Lookups are not cached, so code that
 * touches a view repeatedly can hold it in a local value.
 */
package kotlinx.android.synthetic.main.activity_introduction_main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R

val Activity.bg_blure: FrameLayout get() = findViewById<FrameLayout>(R.id.bg_blure)!!
val Activity.bottom_sheet: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bottom_sheet)!!
val Activity.button_swipe_arrow: ImageView get() = findViewById<ImageView>(R.id.button_swipe_arrow)!!
val Activity.button_swipe_enter: TextView get() = findViewById<TextView>(R.id.button_swipe_enter)!!
val Activity.button_swipe_info: TextView get() = findViewById<TextView>(R.id.button_swipe_info)!!
val Activity.login_root: FrameLayout get() = findViewById<FrameLayout>(R.id.login_root)!!

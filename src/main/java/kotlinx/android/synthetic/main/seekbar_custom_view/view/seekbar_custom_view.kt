/*
 * Finds an AppCompatSeekBar and its TextView under a View, looking both up again on every read.
 */
package kotlinx.android.synthetic.main.seekbar_custom_view.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import bcc.sapphire.R

val View.customSeekBar: AppCompatSeekBar get() = findViewById<AppCompatSeekBar>(R.id.customSeekBar)!!
val View.seekBarText: TextView get() = findViewById<TextView>(R.id.seekBarText)!!

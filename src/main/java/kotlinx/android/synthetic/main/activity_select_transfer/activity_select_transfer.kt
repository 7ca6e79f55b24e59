/*
 * Gives an Activity its toolbar and a LinearLayout found by id on each read, throwing
 * NullPointerException through !! if either is absent.
 */
package kotlinx.android.synthetic.main.activity_select_transfer

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer_types_container: LinearLayout get() = findViewById<LinearLayout>(R.id.transfer_types_container)!!

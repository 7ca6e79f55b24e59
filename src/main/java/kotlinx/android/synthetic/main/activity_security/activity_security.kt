/*
 * Gives an Activity typed access to five views of its content layout, each found by id through
 * findViewById on every read, with !! turning an absent id into a NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_security

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.approve_type: TextView get() = findViewById<TextView>(R.id.approve_type)!!
val Activity.block_login: Button get() = findViewById<Button>(R.id.block_login)!!
val Activity.change_password: TextView get() = findViewById<TextView>(R.id.change_password)!!
val Activity.control_devices: TextView get() = findViewById<TextView>(R.id.control_devices)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

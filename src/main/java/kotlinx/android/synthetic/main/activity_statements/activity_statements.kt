/*
 * Gives an Activity typed access to a toolbar and eight text views by id. Each read calls
 * findViewById again, and an id missing from the content view throws NullPointerException through
 * !!.
 */
package kotlinx.android.synthetic.main.activity_statements

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * Button extends TextView, so a Button with one of these ids still passes the TextView cast.
 */
val Activity.open_unk: TextView get() = findViewById<TextView>(R.id.open_unk)!!
val Activity.stmt_cash_advance: TextView get() = findViewById<TextView>(R.id.stmt_cash_advance)!!
val Activity.stmt_cof: TextView get() = findViewById<TextView>(R.id.stmt_cof)!!
val Activity.stmt_collection: TextView get() = findViewById<TextView>(R.id.stmt_collection)!!
val Activity.stmt_connect_to_collection: TextView get() = findViewById<TextView>(R.id.stmt_connect_to_collection)!!
val Activity.stmt_getting_help: TextView get() = findViewById<TextView>(R.id.stmt_getting_help)!!
val Activity.stmt_my_requests: TextView get() = findViewById<TextView>(R.id.stmt_my_requests)!!
val Activity.stmt_rcc: TextView get() = findViewById<TextView>(R.id.stmt_rcc)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

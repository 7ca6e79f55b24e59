/*
 * Maps resource ids to typed views for an Activity, so callers write the property name instead of
 * a findViewById call. Each property searches the view tree on every access and asserts the result
 * non-null. A missing id therefore surfaces as a NullPointerException at the first read, not when
 * the layout is inflated.
 */
package kotlinx.android.synthetic.main.activity_cash_advance

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout)!!
val Activity.account_number: TextView get() = findViewById<TextView>(R.id.account_number)!!
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
/**
 * Typed as View, unlike the LinearLayout continue_layout in other packages, so only View members
 * are reachable without a cast.
 */
val Activity.continue_layout: View get() = findViewById<View>(R.id.continue_layout)!!
val Activity.date_of_app: EditText get() = findViewById<EditText>(R.id.date_of_app)!!
val Activity.date_of_app_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.date_of_app_layout)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
val Activity.enrollment_date: EditText get() = findViewById<EditText>(R.id.enrollment_date)!!
val Activity.enrollment_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.enrollment_date_layout)!!
val Activity.from_where: TextView get() = findViewById<TextView>(R.id.from_where)!!
val Activity.group_ind_desc: TextView get() = findViewById<TextView>(R.id.group_ind_desc)!!
val Activity.group_indicator: ImageView get() = findViewById<ImageView>(R.id.group_indicator)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.label_total_amount_format: TextView get() = findViewById<TextView>(R.id.label_total_amount_format)!!
val Activity.note: TextView get() = findViewById<TextView>(R.id.note)!!
/**
 * Each read of scroll searches the tree again. Code that scrolls repeatedly, for example from a
 * listener, should keep the returned ScrollView in a local.
 */
val Activity.scroll: ScrollView get() = findViewById<ScrollView>(R.id.scroll)!!
val Activity.scroll_container: LinearLayout get() = findViewById<LinearLayout>(R.id.scroll_container)!!
val Activity.sender_header_layout: View get() = findViewById<View>(R.id.sender_header_layout)!!
val Activity.sender_name: TextView get() = findViewById<TextView>(R.id.sender_name)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * Typed as View here and as ConstraintLayout in other packages under the same R.id. Code moved
 * between screens must match the type that the layout inflates.
 */
val Activity.transfer_sent_success_layout: View get() = findViewById<View>(R.id.transfer_sent_success_layout)!!

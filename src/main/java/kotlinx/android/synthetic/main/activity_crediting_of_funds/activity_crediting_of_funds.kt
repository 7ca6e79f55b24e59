/*
 * Maps this Activity's view ids to typed properties, each reading the view with findViewById at
 * every access and asserting it non-null. A missing id throws NullPointerException at the read. An
 * id bound to a view of another class fails the typed read, so declared types must match the
 * layout.
 */
package kotlinx.android.synthetic.main.activity_crediting_of_funds

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout)!!
val Activity.account_number: TextView get() = findViewById<TextView>(R.id.account_number)!!
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
/**
 * chief_accountant and director are AppCompatSpinner here, as in activity_conversion. The
 * cash_advance and confirm packages declare the same ids as TextView.
 */
val Activity.chief_accountant: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.chief_accountant)!!
val Activity.continue_layout: View get() = findViewById<View>(R.id.continue_layout)!!
val Activity.country_code: TextView get() = findViewById<TextView>(R.id.country_code)!!
val Activity.country_code_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.country_code_layout)!!
val Activity.date_of_app: EditText get() = findViewById<EditText>(R.id.date_of_app)!!
val Activity.date_of_app_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.date_of_app_layout)!!
val Activity.director: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.director)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
val Activity.enrollment_date: EditText get() = findViewById<EditText>(R.id.enrollment_date)!!
val Activity.enrollment_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.enrollment_date_layout)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.knp_code: TextView get() = findViewById<TextView>(R.id.knp_code)!!
val Activity.knp_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.knp_layout)!!
val Activity.label_total_amount_format: TextView get() = findViewById<TextView>(R.id.label_total_amount_format)!!
val Activity.payment_purpose_desc: EditText get() = findViewById<EditText>(R.id.payment_purpose_desc)!!
/**
 * Each read returns the live view, so getText on these EditText properties reflects the current
 * input, not a value captured at some earlier lookup.
 */
val Activity.sender_money_info: EditText get() = findViewById<EditText>(R.id.sender_money_info)!!
val Activity.sender_name: TextView get() = findViewById<TextView>(R.id.sender_name)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * Typed as View, like continue_layout here, so visibility changes work directly, but
 * layout-specific methods need a cast to the class the layout inflates.
 */
val Activity.transfer_sent_success_layout: View get() = findViewById<View>(R.id.transfer_sent_success_layout)!!

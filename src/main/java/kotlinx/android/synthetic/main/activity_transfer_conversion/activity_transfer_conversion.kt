/*
 * Gives an Activity typed access to the fields of a conversion form. These are account and
 * currency texts, deal texts with their containers, document number and date inputs, two spinners,
 * and the continue and template controls. Every getter runs findViewById on each read with no
 * backing field, so a value is never stale, but reads inside loops redo the tree search. Reads are
 * valid only once the content view holding these ids is set; otherwise !! throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_transfer_conversion

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.account_credit: TextView get() = findViewById<TextView>(R.id.account_credit)!!
val Activity.account_debt: TextView get() = findViewById<TextView>(R.id.account_debt)!!
/**
 * director and chief_accountant are spinners, not text views, so their values come from the
 * selected item rather than from text.
 */
val Activity.chief_accountant: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.chief_accountant)!!
val Activity.deal_target: TextView get() = findViewById<TextView>(R.id.deal_target)!!
val Activity.deal_target_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.deal_target_layout)!!
val Activity.deal_type: TextView get() = findViewById<TextView>(R.id.deal_type)!!
val Activity.deal_type_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.deal_type_layout)!!
val Activity.director: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.director)!!
/**
 * doc_date is an EditText but value_date below is a TextView, so only doc_date takes typed input
 * here.
 */
val Activity.doc_date: EditText get() = findViewById<EditText>(R.id.doc_date)!!
val Activity.doc_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.doc_date_layout)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
val Activity.from_currency: TextView get() = findViewById<TextView>(R.id.from_currency)!!
val Activity.remove: ImageView get() = findViewById<ImageView>(R.id.remove)!!
val Activity.special_conditions: EditText get() = findViewById<EditText>(R.id.special_conditions)!!
val Activity.to_currency: TextView get() = findViewById<TextView>(R.id.to_currency)!!
val Activity.transfer_fields_scroll_container: ScrollView get() = findViewById<ScrollView>(R.id.transfer_fields_scroll_container)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.save_to_temp_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.save_to_temp_layout)!!
val Activity.switcher_label: TextView get() = findViewById<TextView>(R.id.switcher_label)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Gives an Activity typed access to the views of a long payment form. These are amount, document,
 * purpose and kbk entries with their containers, sender and receiver details, two spinners, and
 * the continue and template controls. Each property is a getter without a backing field that calls
 * findViewById on every read, so nothing is held between reads. A read before setContentView, or
 * with a layout missing the id, throws NullPointerException through !!. A view of a different
 * class fails the cast.
 */
package kotlinx.android.synthetic.main.activity_transfer_to_budget

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * amount is an EditText inside amount_layout, a LinearLayout, so hiding the container also hides
 * the field without touching the field itself.
 */
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.amount_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.amount_layout)!!
val Activity.doc_date: EditText get() = findViewById<EditText>(R.id.doc_date)!!
val Activity.doc_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.doc_date_layout)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
/**
 * fines_payment_amount is a TextView, so it shows a value but, unlike amount, takes no typing by
 * default.
 */
val Activity.fines_payment_amount: TextView get() = findViewById<TextView>(R.id.fines_payment_amount)!!
val Activity.fines_payment_amount_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.fines_payment_amount_layout)!!
/**
 * kbk_code and kbk_desc are two separate TextView lookups, so updating one leaves the other as it
 * was.
 */
val Activity.kbk_code: TextView get() = findViewById<TextView>(R.id.kbk_code)!!
val Activity.kbk_desc: TextView get() = findViewById<TextView>(R.id.kbk_desc)!!
val Activity.kbk_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.kbk_layout)!!
val Activity.purpose: EditText get() = findViewById<EditText>(R.id.purpose)!!
/**
 * purpose_code is editable, while purpose_desc is a plain TextView.
 */
val Activity.purpose_code: EditText get() = findViewById<EditText>(R.id.purpose_code)!!
val Activity.purpose_code_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.purpose_code_layout)!!
val Activity.purpose_desc: TextView get() = findViewById<TextView>(R.id.purpose_desc)!!
val Activity.text_fines_payment_amount_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.text_fines_payment_amount_layout)!!
/**
 * value_date is an EditText here but a TextView in the conversion package. Code shared between the
 * two screens must treat it as TextView, the common supertype.
 */
val Activity.value_date: EditText get() = findViewById<EditText>(R.id.value_date)!!
val Activity.value_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.value_date_layout)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.chief_accountant)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.director: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.director)!!
val Activity.group_ind_desc: TextView get() = findViewById<TextView>(R.id.group_ind_desc)!!
val Activity.group_indicator: ImageView get() = findViewById<ImageView>(R.id.group_indicator)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.receiver_name: TextView get() = findViewById<TextView>(R.id.receiver_name)!!
val Activity.save_to_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.save_to_switch)!!
val Activity.save_to_template: LinearLayout get() = findViewById<LinearLayout>(R.id.save_to_template)!!
val Activity.sender_account_number: TextView get() = findViewById<TextView>(R.id.sender_account_number)!!
val Activity.sender_bank: TextView get() = findViewById<TextView>(R.id.sender_bank)!!
val Activity.sender_code: TextView get() = findViewById<TextView>(R.id.sender_code)!!
val Activity.sender_company: TextView get() = findViewById<TextView>(R.id.sender_company)!!
val Activity.sender_header_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.sender_header_layout)!!
val Activity.sender_ind_number: TextView get() = findViewById<TextView>(R.id.sender_ind_number)!!
val Activity.sender_more_info_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.sender_more_info_layout)!!
val Activity.switcher_label: TextView get() = findViewById<TextView>(R.id.switcher_label)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * account, bank, kbe and remove are ordinary id lookups like the rest. If such an id occurs more
 * than once in the tree, findViewById returns the first match it finds, so repeated blocks need a
 * lookup scoped to their own View.
 */
val Activity.account: TextView get() = findViewById<TextView>(R.id.account)!!
val Activity.bank: TextView get() = findViewById<TextView>(R.id.bank)!!
val Activity.kbe: TextView get() = findViewById<TextView>(R.id.kbe)!!
val Activity.remove: ImageView get() = findViewById<ImageView>(R.id.remove)!!

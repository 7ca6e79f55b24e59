/*
 * Turns the view ids of an Activity's content into typed extension properties, so callers read
 * views by name. Every property repeats a findViewById tree search on each access and asserts the
 * result with !!. An id missing from the current content, or a read before setContentView, throws
 * NullPointerException. A view whose class differs from the declared type fails the typed read.
 */
package kotlinx.android.synthetic.main.activity_conversion

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

/**
 * The _1 and _2 properties resolve distinct ids and must each be read by name. Nothing here
 * selects one of them by number.
 */
val Activity.account_1: TextView get() = findViewById<TextView>(R.id.account_1)!!
val Activity.account_2: TextView get() = findViewById<TextView>(R.id.account_2)!!
val Activity.account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout)!!
val Activity.account_layout_1: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout_1)!!
val Activity.account_layout_2: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout_2)!!
val Activity.amount: EditText get() = findViewById<EditText>(R.id.amount)!!
val Activity.amount_1: EditText get() = findViewById<EditText>(R.id.amount_1)!!
val Activity.amount_2: EditText get() = findViewById<EditText>(R.id.amount_2)!!
val Activity.amount_label: TextView get() = findViewById<TextView>(R.id.amount_label)!!
val Activity.amount_label_1: TextView get() = findViewById<TextView>(R.id.amount_label_1)!!
val Activity.amount_label_2: TextView get() = findViewById<TextView>(R.id.amount_label_2)!!
val Activity.buy_label: TextView get() = findViewById<TextView>(R.id.buy_label)!!
/**
 * The radio buttons are found from the Activity root like every other property, not from inside
 * buy_sell_radio_group. They still resolve if they sit elsewhere in the layout.
 */
val Activity.buy_radio_button: RadioButton get() = findViewById<RadioButton>(R.id.buy_radio_button)!!
val Activity.buy_sell_radio_group: RadioGroup get() = findViewById<RadioGroup>(R.id.buy_sell_radio_group)!!
/**
 * chief_accountant is an AppCompatSpinner here but a TextView in other packages under the same
 * R.id, so code that reads a spinner selection needs this package's declaration.
 */
val Activity.chief_accountant: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.chief_accountant)!!
val Activity.credit_contract: TextView get() = findViewById<TextView>(R.id.credit_contract)!!
val Activity.credit_contract_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.credit_contract_layout)!!
val Activity.currency: TextView get() = findViewById<TextView>(R.id.currency)!!
val Activity.currency_1: TextView get() = findViewById<TextView>(R.id.currency_1)!!
val Activity.currency_2: TextView get() = findViewById<TextView>(R.id.currency_2)!!
val Activity.currency_contract: TextView get() = findViewById<TextView>(R.id.currency_contract)!!
val Activity.currency_contract_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.currency_contract_layout)!!
val Activity.currency_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.currency_layout)!!
val Activity.deal_target: TextView get() = findViewById<TextView>(R.id.deal_target)!!
val Activity.deal_target_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.deal_target_layout)!!
val Activity.deal_type: TextView get() = findViewById<TextView>(R.id.deal_type)!!
val Activity.deal_type_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.deal_type_layout)!!
/**
 * director follows the same split: AppCompatSpinner here and TextView elsewhere, so the inflated
 * view decides which declaration can be read.
 */
val Activity.director: AppCompatSpinner get() = findViewById<AppCompatSpinner>(R.id.director)!!
val Activity.doc_date: EditText get() = findViewById<EditText>(R.id.doc_date)!!
val Activity.doc_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.doc_date_layout)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
val Activity.fixed_rate_label: TextView get() = findViewById<TextView>(R.id.fixed_rate_label)!!
val Activity.fixed_rate_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.fixed_rate_layout)!!
val Activity.sell_label: TextView get() = findViewById<TextView>(R.id.sell_label)!!
val Activity.sell_radio_button: RadioButton get() = findViewById<RadioButton>(R.id.sell_radio_button)!!
val Activity.special_conditions: EditText get() = findViewById<EditText>(R.id.special_conditions)!!
/**
 * Returns the ScrollView itself. Views inside it are reached through the other properties, which
 * search the whole Activity, not just this container.
 */
val Activity.transfer_fields_scroll_container: ScrollView get() = findViewById<ScrollView>(R.id.transfer_fields_scroll_container)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Exposes the deposit statement screen's views as Activity properties. These include text fields
 * for deposit terms such as rates, capitalization, minimum balance, threshold and reward amounts,
 * the document number and dates, the signers and the error reason. The confirm, continue and close
 * controls, the toolbar and the success layout are also exposed. Each getter performs a new
 * findViewById and applies !!, so any missing id throws NullPointerException at the read.
 */
package kotlinx.android.synthetic.main.activity_my_statement_deposit

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

val Activity.additional_fees: TextView get() = findViewById<TextView>(R.id.additional_fees)!!
val Activity.amount_and_nds: TextView get() = findViewById<TextView>(R.id.amount_and_nds)!!
val Activity.annual_interest_rate: TextView get() = findViewById<TextView>(R.id.annual_interest_rate)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.capitalization: TextView get() = findViewById<TextView>(R.id.capitalization)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
val Activity.code: TextView get() = findViewById<TextView>(R.id.code)!!
val Activity.confirm_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.confirm_layout)!!
val Activity.contributionPeriodTextView: TextView get() = findViewById<TextView>(R.id.contributionPeriodTextView)!!
val Activity.deposit_type: TextView get() = findViewById<TextView>(R.id.deposit_type)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_date: TextView get() = findViewById<TextView>(R.id.doc_date)!!
val Activity.doc_number: TextView get() = findViewById<TextView>(R.id.doc_number)!!
val Activity.error_reason: TextView get() = findViewById<TextView>(R.id.error_reason)!!
val Activity.error_reason_text: TextView get() = findViewById<TextView>(R.id.error_reason_text)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.interest_rate: TextView get() = findViewById<TextView>(R.id.interest_rate)!!
val Activity.minimum_balance: TextView get() = findViewById<TextView>(R.id.minimum_balance)!!
val Activity.partial_seizures: TextView get() = findViewById<TextView>(R.id.partial_seizures)!!
val Activity.purpose_desc: TextView get() = findViewById<TextView>(R.id.purpose_desc)!!
val Activity.sender_company: TextView get() = findViewById<TextView>(R.id.sender_company)!!
val Activity.settlement_base: TextView get() = findViewById<TextView>(R.id.settlement_base)!!
val Activity.special_reward_amount: TextView get() = findViewById<TextView>(R.id.special_reward_amount)!!
/**
 * The _lv wrappers are typed LinearLayout and are separate from the TextView values sharing their
 * prefix, so showing or hiding one does not change the other's text.
 */
val Activity.special_reward_amount_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.special_reward_amount_lv)!!
val Activity.threshold_amount: TextView get() = findViewById<TextView>(R.id.threshold_amount)!!
val Activity.threshold_amount_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.threshold_amount_lv)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
/**
 * account is also declared in the pre-confirm transfer package as TextView; the two are separate
 * properties bound to the same R.id value.
 */
val Activity.account: TextView get() = findViewById<TextView>(R.id.account)!!
/**
 * btn_close and btn_continue are distinct ids, both unwrapped with !!, so a layout that leaves one
 * out fails only when that one is read.
 */
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer_sent_success_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)!!

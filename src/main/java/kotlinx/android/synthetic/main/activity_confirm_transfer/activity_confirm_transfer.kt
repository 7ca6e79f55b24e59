/*
 * Gives an Activity named, typed access to its views: each property runs findViewById on every
 * read and forces the result non-null. No reference is cached, so reads reflect the current
 * content. Any id the current content lacks throws NullPointerException at the read.
 */
package kotlinx.android.synthetic.main.activity_confirm_transfer

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import bcc.sapphire.R

val Activity.account: TextView get() = findViewById<TextView>(R.id.account)!!
val Activity.account_number: TextView get() = findViewById<TextView>(R.id.account_number)!!
/**
 * amount is a TextView here, though other packages declare R.id.amount as EditText. Code that
 * calls EditText-only methods must use the package that matches the inflated view.
 */
val Activity.amount: TextView get() = findViewById<TextView>(R.id.amount)!!
val Activity.amount_and_nds: TextView get() = findViewById<TextView>(R.id.amount_and_nds)!!
val Activity.bank: TextView get() = findViewById<TextView>(R.id.bank)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
val Activity.code: TextView get() = findViewById<TextView>(R.id.code)!!
val Activity.commission: TextView get() = findViewById<TextView>(R.id.commission)!!
val Activity.confirm_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.confirm_layout)!!
/**
 * A NestedScrollView, so scrolling calls on it use the NestedScrollView API, which does not share
 * a class with ScrollView.
 */
val Activity.confirm_scroll_container: NestedScrollView get() = findViewById<NestedScrollView>(R.id.confirm_scroll_container)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_date: TextView get() = findViewById<TextView>(R.id.doc_date)!!
val Activity.doc_number: TextView get() = findViewById<TextView>(R.id.doc_number)!!
val Activity.error_reason: TextView get() = findViewById<TextView>(R.id.error_reason)!!
val Activity.error_reason_text: TextView get() = findViewById<TextView>(R.id.error_reason_text)!!
val Activity.fio_and_id: TextView get() = findViewById<TextView>(R.id.fio_and_id)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.paymentHistoryDateTextView: TextView get() = findViewById<TextView>(R.id.paymentHistoryDateTextView)!!
val Activity.paymentHistoryDesciptionTextView: TextView get() = findViewById<TextView>(R.id.paymentHistoryDesciptionTextView)!!
/**
 * This layout and the text views near it are each searched from the Activity root, not from inside
 * the layout. If the content holds the same id twice, the first match found is returned.
 */
val Activity.paymentHistoryLinearLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.paymentHistoryLinearLayout)!!
val Activity.paymentHistoryReferenceTextView: TextView get() = findViewById<TextView>(R.id.paymentHistoryReferenceTextView)!!
val Activity.purpose_code_desc: TextView get() = findViewById<TextView>(R.id.purpose_code_desc)!!
val Activity.purpose_desc: TextView get() = findViewById<TextView>(R.id.purpose_desc)!!
val Activity.sender_company: TextView get() = findViewById<TextView>(R.id.sender_company)!!
val Activity.transaction_code: TextView get() = findViewById<TextView>(R.id.transaction_code)!!
val Activity.transfer_type: TextView get() = findViewById<TextView>(R.id.transfer_type)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * Typed as ConstraintLayout. View-only use, such as setting visibility, works the same as with the
 * View-typed property for this id elsewhere.
 */
val Activity.transfer_sent_success_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)!!

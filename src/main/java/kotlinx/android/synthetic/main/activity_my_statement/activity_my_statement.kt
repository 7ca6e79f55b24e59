/*
 * Gives typed access to the statement detail screen: read-only document fields such as number,
 * date, value date, code, purpose and sender, plus signer names, an error reason pair, the confirm
 * and continue controls, and the close button, state text and success layout. Every property
 * repeats findViewById and unwraps with !!, so the layout must be the content view before any
 * read.
 */
package kotlinx.android.synthetic.main.activity_my_statement

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
val Activity.code: TextView get() = findViewById<TextView>(R.id.code)!!
val Activity.confirm_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.confirm_layout)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_data_name_account: TextView get() = findViewById<TextView>(R.id.doc_data_name_account)!!
val Activity.doc_date: TextView get() = findViewById<TextView>(R.id.doc_date)!!
/**
 * Declared as TextView here, while the transfer pre-confirm and help request packages declare
 * doc_number as EditText, so each screen must import its own package.
 */
val Activity.doc_number: TextView get() = findViewById<TextView>(R.id.doc_number)!!
val Activity.doc_number_lv: LinearLayout get() = findViewById<LinearLayout>(R.id.doc_number_lv)!!
val Activity.error_reason: TextView get() = findViewById<TextView>(R.id.error_reason)!!
val Activity.error_reason_text: TextView get() = findViewById<TextView>(R.id.error_reason_text)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.purposeTextView: TextView get() = findViewById<TextView>(R.id.purposeTextView)!!
val Activity.purpose_desc: TextView get() = findViewById<TextView>(R.id.purpose_desc)!!
val Activity.sender_company: TextView get() = findViewById<TextView>(R.id.sender_company)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer_sent_success_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)!!

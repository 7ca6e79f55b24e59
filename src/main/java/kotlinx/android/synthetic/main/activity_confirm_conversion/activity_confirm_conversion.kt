/*
 * Exposes this Activity content's views as typed properties, each resolved by findViewById at
 * every access and asserted non-null with !!. An id absent from the content throws
 * NullPointerException, and a view of another class under an id fails the typed read.
 */
package kotlinx.android.synthetic.main.activity_confirm_conversion

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.R

val Activity.account: TextView get() = findViewById<TextView>(R.id.account)!!
val Activity.account_credit: TextView get() = findViewById<TextView>(R.id.account_credit)!!
val Activity.account_debt: TextView get() = findViewById<TextView>(R.id.account_debt)!!
val Activity.bank: TextView get() = findViewById<TextView>(R.id.bank)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
/**
 * Several packages declare code against the same R.id.code. When more than one of them is
 * imported, call sites must qualify the property to avoid ambiguity.
 */
val Activity.code: TextView get() = findViewById<TextView>(R.id.code)!!
val Activity.confirm_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.confirm_layout)!!
val Activity.conversion_currency_info: TextView get() = findViewById<TextView>(R.id.conversion_currency_info)!!
val Activity.deal_target: TextView get() = findViewById<TextView>(R.id.deal_target)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_date: TextView get() = findViewById<TextView>(R.id.doc_date)!!
val Activity.doc_number: TextView get() = findViewById<TextView>(R.id.doc_number)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.sender_company: TextView get() = findViewById<TextView>(R.id.sender_company)!!
val Activity.value_date: TextView get() = findViewById<TextView>(R.id.value_date)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * ConstraintLayout here, while other packages read the same R.id as View, so the layout must
 * inflate a ConstraintLayout under this id for this property to work.
 */
val Activity.transfer_sent_success_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout)!!

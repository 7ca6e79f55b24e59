/*
 * Scopes lookups to a View rather than an Activity, so each getter searches only the receiver and
 * its descendants. Called on one inflated item, the getters resolve that item's own views even
 * when the same ids repeat across items. A missing id throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.currency_contract_item.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import bcc.sapphire.R

val View.amountContractEditText: EditText get() = findViewById<EditText>(R.id.amountContractEditText)!!
/**
 * Declared as RadioButton, so checked state is read and set directly on this getter's result.
 */
val View.contractRadioButton: RadioButton get() = findViewById<RadioButton>(R.id.contractRadioButton)!!
val View.currencyContractItemLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.currencyContractItemLayout)!!
val View.numberAndDateContractTextView: TextView get() = findViewById<TextView>(R.id.numberAndDateContractTextView)!!
val View.reminderContractTextView: TextView get() = findViewById<TextView>(R.id.reminderContractTextView)!!
val View.unkNumberContractTextView: TextView get() = findViewById<TextView>(R.id.unkNumberContractTextView)!!

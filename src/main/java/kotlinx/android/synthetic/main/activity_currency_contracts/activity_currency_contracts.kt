/*
 * Gives any Activity typed access to the currency contracts screen's header text, continue button,
 * list and toolbar. Each getter looks the view up anew and throws if the id is absent from the
 * current content view.
 */
package kotlinx.android.synthetic.main.activity_currency_contracts

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

val Activity.amountFieldHeaderTextView: TextView get() = findViewById<TextView>(R.id.amountFieldHeaderTextView)!!
val Activity.continueBtn: Button get() = findViewById<Button>(R.id.continueBtn)!!
val Activity.currencyContractsRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.currencyContractsRecyclerView)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Gives any Activity typed access to the widgets of its content view: twelve TextViews, a
 * ProgressBar and a Toolbar, each found by Activity.findViewById on every read. Reads work only
 * after a content view holding these ids is set. Before that, or in an activity with another
 * layout, the lookup returns null and the !! throws NullPointerException.
 */
package kotlinx.android.synthetic.main.page_card_issue_statement

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import androidx.appcompat.widget.Toolbar

val Activity.applicationValueTextView: TextView get() = findViewById<TextView>(R.id.applicationValueTextView)!!
val Activity.cardCurrencyValueTextView: TextView get() = findViewById<TextView>(R.id.cardCurrencyValueTextView)!!
val Activity.cardNumberValueTextView: TextView get() = findViewById<TextView>(R.id.cardNumberValueTextView)!!
val Activity.cardTypeValueTextView: TextView get() = findViewById<TextView>(R.id.cardTypeValueTextView)!!
val Activity.chiefAccountantValueTextView: TextView get() = findViewById<TextView>(R.id.chiefAccountantValueTextView)!!
val Activity.chiefValueTextView: TextView get() = findViewById<TextView>(R.id.chiefValueTextView)!!
val Activity.documentDateValueTextView: TextView get() = findViewById<TextView>(R.id.documentDateValueTextView)!!
val Activity.documentNumberValueTextView: TextView get() = findViewById<TextView>(R.id.documentNumberValueTextView)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.stageDescriptionTextView: TextView get() = findViewById<TextView>(R.id.stageDescriptionTextView)!!
val Activity.stageTextView: TextView get() = findViewById<TextView>(R.id.stageTextView)!!
val Activity.subdivisionValueTextView: TextView get() = findViewById<TextView>(R.id.subdivisionValueTextView)!!
val Activity.valueDateValueTextView: TextView get() = findViewById<TextView>(R.id.valueDateValueTextView)!!
/**
 * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar under
 * this id fails the cast.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

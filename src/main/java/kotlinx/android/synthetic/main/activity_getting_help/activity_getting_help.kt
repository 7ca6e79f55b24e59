/*
 * Maps the ids of the help request screen's form to typed properties on Activity: date fields and
 * their wrapper layouts, editable document fields, read-only signer and account texts, the
 * template switch, and the continue and success views. Each getter runs findViewById on every
 * access and applies !!, so a missing id throws NullPointerException. A view of a different class
 * under that id fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_getting_help

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.account_layout)!!
val Activity.account_number: TextView get() = findViewById<TextView>(R.id.account_number)!!
val Activity.btn_close: Button get() = findViewById<Button>(R.id.btn_close)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.chief_accountant: TextView get() = findViewById<TextView>(R.id.chief_accountant)!!
val Activity.commission_account_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.commission_account_layout)!!
val Activity.commission_account_number: TextView get() = findViewById<TextView>(R.id.commission_account_number)!!
/**
 * Typed as plain View, so only View members are available without a cast; the same name in another
 * package of this form may carry a narrower type.
 */
val Activity.continue_layout: View get() = findViewById<View>(R.id.continue_layout)!!
val Activity.count_of_prefs: TextView get() = findViewById<TextView>(R.id.count_of_prefs)!!
val Activity.count_of_prefs_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.count_of_prefs_layout)!!
val Activity.date_of_app: EditText get() = findViewById<EditText>(R.id.date_of_app)!!
val Activity.date_of_app_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.date_of_app_layout)!!
val Activity.director: TextView get() = findViewById<TextView>(R.id.director)!!
val Activity.doc_number: EditText get() = findViewById<EditText>(R.id.doc_number)!!
val Activity.enrollment_date: EditText get() = findViewById<EditText>(R.id.enrollment_date)!!
val Activity.enrollment_date_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.enrollment_date_layout)!!
val Activity.ind_number: TextView get() = findViewById<TextView>(R.id.ind_number)!!
val Activity.save_to_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.save_to_switch)!!
val Activity.save_to_template: LinearLayout get() = findViewById<LinearLayout>(R.id.save_to_template)!!
val Activity.sender_name: TextView get() = findViewById<TextView>(R.id.sender_name)!!
val Activity.state: TextView get() = findViewById<TextView>(R.id.state)!!
val Activity.switcher_label: TextView get() = findViewById<TextView>(R.id.switcher_label)!!
/**
 * The name toolbar is declared in several of these packages, and importing two of them into one
 * file makes the name ambiguous, so a caller imports only the package matching its layout.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.transfer_sent_success_layout: View get() = findViewById<View>(R.id.transfer_sent_success_layout)!!
val Activity.woaap_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.woaap_layout)!!
val Activity.writing_of_application: EditText get() = findViewById<EditText>(R.id.writing_of_application)!!

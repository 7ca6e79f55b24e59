/*
 * Provides the new correspondent form's editable receiver and bank fields, the continue button and
 * its container, and the toolbar as typed Activity properties. Reading a field returns the live
 * EditText, so its text is whatever the user has typed at that moment.
 */
package kotlinx.android.synthetic.main.activity_new_correspondent

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R

val Activity.bank_bik: EditText get() = findViewById<EditText>(R.id.bank_bik)!!
val Activity.bank_name: EditText get() = findViewById<EditText>(R.id.bank_name)!!
val Activity.beneficiary_code: EditText get() = findViewById<EditText>(R.id.beneficiary_code)!!
val Activity.btn_continue: Button get() = findViewById<Button>(R.id.btn_continue)!!
val Activity.continue_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.continue_layout)!!
val Activity.receiver_account: EditText get() = findViewById<EditText>(R.id.receiver_account)!!
val Activity.receiver_bin: EditText get() = findViewById<EditText>(R.id.receiver_bin)!!
val Activity.receiver_name: EditText get() = findViewById<EditText>(R.id.receiver_name)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

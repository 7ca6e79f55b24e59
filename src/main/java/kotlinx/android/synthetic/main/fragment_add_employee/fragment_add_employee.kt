/*
 * Gives a Fragment typed access to its views through requireView() and findViewById on every read.
 * requireView() throws IllegalStateException outside the span from onCreateView to onDestroyView,
 * and a missing id throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.fragment_add_employee

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import bcc.sapphire.R

val Fragment.constraintLayout: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)!!
/**
 * TextInputEditText comes from Material Components and extends EditText, so EditText code works on
 * it.
 */
val Fragment.phone_number: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.phone_number)!!
val Fragment.save_button: Button get() = requireView().findViewById<Button>(R.id.save_button)!!
val Fragment.sendSmsCode: TextView get() = requireView().findViewById<TextView>(R.id.sendSmsCode)!!
val Fragment.sms_code: EditText get() = requireView().findViewById<EditText>(R.id.sms_code)!!
val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.user_list: TextView get() = requireView().findViewById<TextView>(R.id.user_list)!!

/*
 * Gives any Fragment typed access to the widgets of a form layout by id, with one read-only
 * extension property per widget. Each getter takes the fragment's root view with requireView() and
 * searches it with findViewById. Nothing is cached, so every read walks the view tree again. Reads
 * work only while the fragment has a view: before onCreateView returns or after onDestroyView,
 * requireView() throws IllegalStateException. An id missing from the current layout fails at the
 * !! with NullPointerException, and a view of another class under the id fails the cast with
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_tabic_no_1

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R

/**
 * Each read such as amount.text repeats the lookup, so code that touches one widget many times in
 * a pass can keep it in a local.
 */
val Fragment.amount: EditText get() = requireView().findViewById<EditText>(R.id.amount)!!
val Fragment.commission_type: TextView get() = requireView().findViewById<TextView>(R.id.commission_type)!!
val Fragment.commission_type_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.commission_type_layout)!!
val Fragment.contragentContractLayout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.contragentContractLayout)!!
val Fragment.contragentContractTextView: TextView get() = requireView().findViewById<TextView>(R.id.contragentContractTextView)!!
val Fragment.currency: TextView get() = requireView().findViewById<TextView>(R.id.currency)!!
/**
 * This is declared as AppCompatCheckBox, so the layout must hold that class or a subclass under
 * this id.
 */
val Fragment.currencyContractCheckBox: AppCompatCheckBox get() = requireView().findViewById<AppCompatCheckBox>(R.id.currencyContractCheckBox)!!
val Fragment.currencyContractTextView: TextView get() = requireView().findViewById<TextView>(R.id.currencyContractTextView)!!
val Fragment.currency_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.currency_layout)!!
val Fragment.selectCurrencyContractLayout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.selectCurrencyContractLayout)!!
val Fragment.thirdPartyContractLayout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.thirdPartyContractLayout)!!
val Fragment.thirdPartyContractTextView: TextView get() = requireView().findViewById<TextView>(R.id.thirdPartyContractTextView)!!
/**
 * btn_continue, continue_layout and toolbar also exist under the same names in the
 * fragment_tabic_no_5 package and look up the same ids. The import decides which property a caller
 * uses, and an import of both names clashes.
 */
val Fragment.btn_continue: Button get() = requireView().findViewById<Button>(R.id.btn_continue)!!
val Fragment.changeTextView: TextView get() = requireView().findViewById<TextView>(R.id.changeTextView)!!
val Fragment.continue_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.continue_layout)!!
val Fragment.contractRadioButton: RadioButton get() = requireView().findViewById<RadioButton>(R.id.contractRadioButton)!!
val Fragment.currencyContractLayout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.currencyContractLayout)!!
val Fragment.currencyContractsRecyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.currencyContractsRecyclerView)!!
val Fragment.save_to_switch: SwitchCompat get() = requireView().findViewById<SwitchCompat>(R.id.save_to_switch)!!
val Fragment.save_to_template: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.save_to_template)!!
val Fragment.template_name: EditText get() = requireView().findViewById<EditText>(R.id.template_name)!!
val Fragment.template_name_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.template_name_layout)!!
val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!

/*
 * Exposes the widgets of a form layout to any Fragment as extension properties, each resolved on
 * every read by requireView().findViewById with the id of the same name. Nothing is stored. A read
 * before the fragment has a view, or after it is destroyed, throws IllegalStateException from
 * requireView(). An id absent from the current layout throws NullPointerException at the !!, and a
 * widget of a different class under the id fails the cast.
 */
package kotlinx.android.synthetic.main.fragment_tabic_no_5

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import bcc.sapphire.R
import bcc.sapphire.utils.mask.MaskedEditText

val Fragment.contract_date: TextView get() = requireView().findViewById<TextView>(R.id.contract_date)!!
val Fragment.contract_date_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.contract_date_layout)!!
val Fragment.contract_number: EditText get() = requireView().findViewById<EditText>(R.id.contract_number)!!
val Fragment.info_for_user: EditText get() = requireView().findViewById<EditText>(R.id.info_for_user)!!
val Fragment.knp_code: EditText get() = requireView().findViewById<EditText>(R.id.knp_code)!!
val Fragment.operation_type_code: TextView get() = requireView().findViewById<TextView>(R.id.operation_type_code)!!
val Fragment.operation_type_code_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.operation_type_code_layout)!!
val Fragment.payment_purpose: EditText get() = requireView().findViewById<EditText>(R.id.payment_purpose)!!
val Fragment.payment_target: TextView get() = requireView().findViewById<TextView>(R.id.payment_target)!!
val Fragment.payment_target_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.payment_target_layout)!!
/**
 * Unlike the LinearLayout rows around it, this is typed RelativeLayout, so the layout has to keep
 * that class for this id or every read throws ClassCastException.
 */
val Fragment.purpose_code_layout: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.purpose_code_layout)!!
val Fragment.transfer_details_container: ScrollView get() = requireView().findViewById<ScrollView>(R.id.transfer_details_container)!!
val Fragment.transfer_to_ufk: SwitchCompat get() = requireView().findViewById<SwitchCompat>(R.id.transfer_to_ufk)!!
val Fragment.transfer_to_ufk_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.transfer_to_ufk_layout)!!
/**
 * The cast requires a MaskedEditText or a subclass in the layout under this id, not a plain
 * EditText.
 */
val Fragment.unk: MaskedEditText get() = requireView().findViewById<MaskedEditText>(R.id.unk)!!
val Fragment.vod_code: EditText get() = requireView().findViewById<EditText>(R.id.vod_code)!!
val Fragment.vod_code_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.vod_code_layout)!!
val Fragment.additionally_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.additionally_layout)!!
/**
 * btn_continue, continue_layout and toolbar share names with the properties in the
 * fragment_tabic_no_1 package and look up the same ids. Which one runs depends on the import, and
 * importing both names makes calls ambiguous.
 */
val Fragment.btn_continue: Button get() = requireView().findViewById<Button>(R.id.btn_continue)!!
val Fragment.continue_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.continue_layout)!!
val Fragment.document_date: TextView get() = requireView().findViewById<TextView>(R.id.document_date)!!
val Fragment.document_number: EditText get() = requireView().findViewById<EditText>(R.id.document_number)!!
val Fragment.document_date_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.document_date_layout)!!
val Fragment.document_type: TextView get() = requireView().findViewById<TextView>(R.id.document_type)!!
val Fragment.document_type_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.document_type_layout)!!
val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!

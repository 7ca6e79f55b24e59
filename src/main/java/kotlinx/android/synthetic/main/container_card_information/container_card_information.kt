/*
 * Gives a Fragment typed access to card detail views by id, calling requireView() and then
 * findViewById on every read. requireView() throws IllegalStateException when the fragment has no
 * view, which is before onCreateView returns and after onDestroyView. These getters therefore work
 * only between those two points. Within that span, a missing id throws NullPointerException
 * through !!.
 */
package kotlinx.android.synthetic.main.container_card_information

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import bcc.sapphire.R

val Fragment.card_account: TextView get() = requireView().findViewById<TextView>(R.id.card_account)!!
val Fragment.card_desc: TextView get() = requireView().findViewById<TextView>(R.id.card_desc)!!
val Fragment.card_ico: ImageView get() = requireView().findViewById<ImageView>(R.id.card_ico)!!
val Fragment.card_number: TextView get() = requireView().findViewById<TextView>(R.id.card_number)!!
val Fragment.card_valid_date: TextView get() = requireView().findViewById<TextView>(R.id.card_valid_date)!!
val Fragment.credit_limit: TextView get() = requireView().findViewById<TextView>(R.id.credit_limit)!!
val Fragment.currency: TextView get() = requireView().findViewById<TextView>(R.id.currency)!!
val Fragment.hold_amount: TextView get() = requireView().findViewById<TextView>(R.id.hold_amount)!!
/**
 * hold_amount_layout is a RelativeLayout found by its own lookup, separate from hold_amount.
 */
val Fragment.hold_amount_layout: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.hold_amount_layout)!!
val Fragment.subdivision: TextView get() = requireView().findViewById<TextView>(R.id.subdivision)!!

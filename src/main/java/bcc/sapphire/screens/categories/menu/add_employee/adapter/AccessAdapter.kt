/*
 * Shows a list of accounts, each with its account and currency text and three toggles for view,
 * input and approve access, and keeps those toggles in step with integer flags on the account
 * objects. setItems copies the given accounts into the adapter's list and redraws every row. Each
 * bound row reads the flags into its toggles and writes taps straight back into the same account
 * objects, so getItem later returns the edited access.
 */
package bcc.sapphire.screens.categories.menu.add_employee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts

class AccessAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds references to the caller's account objects, not copies, so flag changes made here are
     * visible to whoever passed them in.
     */
    private val categories = ArrayList<Accounts>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.container_access, parent, false)

        return Holder(v)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as Holder).bindViews()
    }

    /**
     * Replaces the whole list and redraws every row; an empty list leaves the screen empty.
     */
    fun setItems(items: ArrayList<Accounts>) {
        categories.clear()
        categories.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the number of accounts, the same value as getItemCount, not the items themselves.
     */
    fun getItems(): Int {
        return categories.size
    }

    fun getItem(position: Int): Accounts {
        return categories[position]
    }

        /**
         * Inner so that it can read the adapter's list by the holder's current adapter position.
         */
        inner class Holder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        fun bindViews() {

            itemView.findViewById<TextView>(R.id.account).text = categories[adapterPosition].account
            itemView.findViewById<TextView>(R.id.account_currency).text = categories[adapterPosition].currency_list
            // A toggle is set checked only when its flag equals 1. Any other value leaves it
            // unchecked.
            itemView.findViewById<ToggleButton>(R.id.view_access).isChecked = categories[adapterPosition].forView == 1
            itemView.findViewById<ToggleButton>(R.id.input_access).isChecked = categories[adapterPosition].forInput == 1
            itemView.findViewById<ToggleButton>(R.id.approve_access).isChecked = categories[adapterPosition].forApprove == 1
            // A tap is written back to the row's account, so the access saved does not depend on
            // the row still having a view.
            itemView.findViewById<ToggleButton>(R.id.view_access).setOnClickListener { categories[adapterPosition].forView = if ((it as ToggleButton).isChecked) 1 else 0 }
            itemView.findViewById<ToggleButton>(R.id.input_access).setOnClickListener { categories[adapterPosition].forInput = if ((it as ToggleButton).isChecked) 1 else 0 }
            itemView.findViewById<ToggleButton>(R.id.approve_access).setOnClickListener { categories[adapterPosition].forApprove = if ((it as ToggleButton).isChecked) 1 else 0 }
        }

    }

}

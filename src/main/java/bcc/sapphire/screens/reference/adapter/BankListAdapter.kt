/*
 * Shows a list of Bank entries in a RecyclerView, lets the user pick one, and filters the list by
 * text. setItems copies the banks into originItems, which holds the full set, and into
 * contentItems, which holds the rows on screen. filter rebuilds contentItems from originItems, so
 * filtering never loses entries. The selection is stored as a bank code in selectedBank, so it
 * survives filtering and rebinding. A tap hides the indicator view held in selectInd, shows the
 * tapped row's indicator and passes the bank to the listener.
 */
package bcc.sapphire.screens.reference.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import kz.landavo.database.entity.Bank
import java.util.LinkedList

internal class BankListAdapter(private var event: OnItemSelectedListener) : RecyclerView.Adapter<BankListAdapter.ItemHolder>() {

    /**
     * Code of the chosen bank. onBindViewHolder compares it with each item's code to decide which
     * row shows the indicator.
     */
    private var selectedBank:String = ""
    private var originItems = ArrayList<Bank>()
    private var contentItems = ArrayList<Bank>()

    /**
     * The indicator view currently shown, kept so the next tap can hide it without rebinding the
     * whole list.
     */
    private var selectInd:View? = null

    /**
     * Counts contentItems, so the row count follows the current filter.
     */
    override fun getItemCount(): Int = contentItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)
        view.setOnClickListener {
            // The tag is the position written in onBindViewHolder, so it indexes contentItems, the
            // filtered list, and not originItems.
            val pos = it.tag as Int
            val item = contentItems[pos]
            selectedBank = item.code

            if (selectInd != null) selectInd!!.visibility = View.GONE

            val indicator = view.findViewById<ImageView>(R.id.select_ind)
            indicator.visibility = View.VISIBLE
            selectInd = view.findViewById(R.id.select_ind)

            event.onItemSelected(item)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = contentItems[position]
        holder.itemView.tag = position

        holder.itemView.findViewById<TextView>(R.id.bank_name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.bank_code).text = item.code

        Log.wtf("wtf",item.name)

        // The indicator is visible only when the row's code equals selectedBank. A matching row
        // also becomes selectInd, so a later tap can hide it.
        holder.itemView.findViewById<ImageView>(R.id.select_ind).visibility = if (selectedBank == item.code) {
            selectInd = holder.itemView.findViewById(R.id.select_ind)
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Resets the selection together with the data. Both lists get the same entries, so the list
     * starts unfiltered.
     */
    fun setItems(items:LinkedList<Bank>,selectedBank:String){
        this.selectedBank = selectedBank
        originItems.clear()
        contentItems.clear()

        originItems.addAll(items)
        contentItems.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Rebuilds contentItems from originItems. An empty query restores every entry. Otherwise a
     * bank is kept when its lowercased name or code contains the query as given. For example, the
     * query "central" keeps a bank named "Central Bank", because its name lowercases to "central
     * bank".
     */
    fun filter(query: String){
        contentItems.clear()

        if (query.isEmpty()) {
            contentItems.addAll(originItems)
        } else {
            for (item in originItems) {
                if (item.name.lowercase().contains(query) || item.code.lowercase().contains(query))
                    contentItems.add(item)
            }
        }

        notifyDataSetChanged()
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemSelectedListener {
        fun onItemSelected(item:Bank)
    }
}

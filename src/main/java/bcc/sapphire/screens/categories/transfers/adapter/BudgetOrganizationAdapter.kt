/*
 * Shows budget organizations in a RecyclerView, marks the row the user taps with its select_ind
 * indicator, and passes the tapped item to the listener. setItems fills three lists at once.
 * filter(query) searches originItems, searchFilter searches searchItems, and contentItems is the
 * list that is displayed and indexed by position. Every search path replaces contentItems and then
 * calls notifyDataSetChanged. The selection key is the iin, or the bin when iin is empty, and
 * binding compares it with both fields so the indicator comes back after rows are rebound.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.transfers.BudgetOrganization

import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

class BudgetOrganizationAdapter(private var event: OnItemSelectedListener) : RecyclerView.Adapter<BudgetOrganizationAdapter.ItemHolder>(), Filterable {
    private var selected: String = ""
    /**
     * Holds the indicator currently shown as selected; a click hides it before showing the new
     * one, so only one indicator stays visible among bound rows.
     */
    private var selectedView: View? = null

    private var originItems = arrayListOf<BudgetOrganization>()
    private var contentItems = LinkedList<BudgetOrganization>()
    private var searchItems = LinkedList<BudgetOrganization>()


    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = contentItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank, parent, false)


        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The tag holds the position written by onBindViewHolder, so the click resolves
                // the item in contentItems as it was last bound.
                val itemPos = view.tag
                val item = contentItems[itemPos as Int]

                // Same key rule as the bank_code text: with iin "" and bin "123", the selection
                // key becomes "123".
                this@BudgetOrganizationAdapter.selected =
                    if (item.iin.isEmpty()) item.bin else item.iin
                selectedView?.visibility = View.GONE
                view.findViewById<ImageView>(R.id.select_ind).visibility = View.VISIBLE

                selectedView = view.findViewById(R.id.select_ind)
                event.onItemSelected(item)
            }
        })


        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = contentItems[position]

        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.bank_name).text = item.description
        holder.itemView.findViewById<TextView>(R.id.bank_code).text =
            if (item.iin.isEmpty()) item.bin else item.iin
        holder.itemView.findViewById<ImageView>(R.id.select_ind).visibility =
            if (selected.isNotEmpty() && (selected == item.iin || selected == item.bin)) {
                // Binding a matching row also records its indicator, so the next click can hide
                // it.
                selectedView = holder.itemView.findViewById(R.id.select_ind)
                View.VISIBLE
            } else View.GONE
    }

    /**
     * The selection is stored before notifyDataSetChanged so the rebind shows the indicator on the
     * matching row. addAll copies the elements into the adapter's own lists, so later changes to
     * the caller's list do not affect them.
     */
    fun setItems(items: ArrayList<BudgetOrganization>, selected: String) {
        this.selected = selected
        originItems.clear()
        originItems.addAll(items)
        contentItems.clear()
        contentItems.addAll(items)


        searchItems.clear()
        searchItems.addAll(items)
        notifyDataSetChanged()
    }


    override fun getFilter(): Filter {
        return searchFilter;
    }


    private val searchFilter: Filter = object : Filter() {
        // Keeps an item when its lowercased description, iin or bin contains the trimmed,
        // lowercased constraint. The else-if chain adds each item at most once. A constraint of "
        // Tax " becomes "tax", and a null or empty constraint returns all of searchItems.
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val filterList = LinkedList<BudgetOrganization>()


            if (constraint != null && constraint.isNotEmpty()) {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()

                for (item in searchItems) {
                    val title = item.description.lowercase(Locale.getDefault())

                    if (title.contains(filterPattern))
                        filterList.add(item)
                    else if (item.iin.lowercase(Locale.getDefault()).contains(filterPattern))
                        filterList.add(item)
                    else if (item.bin.lowercase(Locale.getDefault()).contains(filterPattern))
                        filterList.add(item)

                }
            } else {
                filterList.addAll(searchItems)
            }

            val result = FilterResults()
            result.values = filterList

            return result
        }

        override fun publishResults(
            p0: CharSequence?,
            filterResults: FilterResults?
        ) {
            contentItems.clear()
            // The cast matches the LinkedList that performFiltering stores in values.
            contentItems.addAll(filterResults!!.values as LinkedList<BudgetOrganization>)

            notifyDataSetChanged()
        }
    }

    /**
     * Shows a list supplied by the caller without touching originItems or searchItems, so a later
     * empty query restores the full set.
     */
    fun searchResults(results: ArrayList<BudgetOrganization>) {
        contentItems.clear()
        contentItems.addAll(results)
        notifyDataSetChanged()
    }


    /**
     * Unlike searchFilter, the query is neither lowercased nor trimmed, and only the description
     * is lowercased. A query of "Tax" therefore matches no description, while iin and bin are
     * compared exactly as stored. An empty query restores all of originItems.
     */
    fun filter(query: String) {
        val charText = query
        contentItems.clear()
        if (charText.isEmpty()) {
            contentItems.addAll(originItems)
        } else {

            for (item in originItems) {
                val title = item.description.lowercase(Locale.getDefault())

                if (title.contains(charText)) {
                    contentItems.add(item)
                } else if (item.iin.contains(charText)) {
                    contentItems.add(item)
                } else if (item.bin.contains(charText)) {
                    contentItems.add(item)
                }


            }
        }

        notifyDataSetChanged()
    }


    interface OnItemSelectedListener {
        fun onItemSelected(item: BudgetOrganization)
    }
}

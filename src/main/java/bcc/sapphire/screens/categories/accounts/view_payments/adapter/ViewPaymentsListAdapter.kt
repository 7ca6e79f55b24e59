/*
 * Backs a RecyclerView list of ViewPayment rows that can be searched and switched into a checkbox
 * multi-select mode. setItems fills both the shown items list and the searchItems copy; the filter
 * always reads searchItems and rewrites items, so clearing a search brings back the full set. Each
 * row view and its checkbox carry their position as a tag, set in onBindViewHolder and read by the
 * click listeners built in onCreateViewHolder to find the ViewPayment and report it to
 * OnItemClickListener. Checking or unchecking all rows runs on a new thread over a snapshot list,
 * then refreshes the list on the main thread.
 */
package bcc.sapphire.screens.categories.accounts.view_payments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.ViewPayment
import bcc.sapphire.utils.PaymentStatusList
import bcc.sapphire.utils.formatSpaceAmount

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ViewPaymentsListAdapter(private var status:Int, private var itemClick: OnItemClickListener) :
    RecyclerView.Adapter<ViewPaymentsListAdapter.ItemHolder>(), Filterable {

    /**
     * Rows currently shown; after filtering it holds only the matches, so positions reported to
     * the listener index this list, not the full set.
     */
    val items: ArrayList<ViewPayment> = arrayListOf()
    /**
     * Full unfiltered set from the last setItems call; every filter pass starts from it.
     */
    private var searchItems: ArrayList<ViewPayment> = arrayListOf()
    private var isMultiSelectMode:Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_payment, parent, false)

        view.findViewById<TextView>(R.id.amount).setTextColor(view.resources.getColor(R.color.black_78))
        // Checkbox visibility is set here when the row view is inflated, from the mode at that
        // moment.
        view.findViewById<CheckBox>(R.id.item_checkbox).visibility = if(isMultiSelectMode) View.VISIBLE else View.GONE
        // Status is fixed for the adapter, so in an error list every row shows the error line.
        if(status == PaymentStatusList.ERROR.value) {
            view.findViewById<TextView>(R.id.transaction_error).visibility = View.VISIBLE
        }
        view.setOnClickListener {
            // In multi-select mode a row tap toggles the checkbox, whose own listener then updates
            // the item and notifies the caller, so each tap is reported once.
            if(isMultiSelectMode) {
                view.findViewById<CheckBox>(R.id.item_checkbox).performClick()
            } else {
                itemClick.onItemClick(it.tag as Int, items[it.tag as Int], isMultiSelectMode)
            }
        }
        view.findViewById<CheckBox>(R.id.item_checkbox).setOnClickListener {
            // The checked state is copied into the model so it survives rebinding and is what the
            // select-all methods change.
            items[it.tag as Int].isChecked = (it as CheckBox).isChecked
            itemClick.onItemClick(it.tag as Int, items[it.tag as Int], isMultiSelectMode)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        // Both tags are refreshed on every bind so the click listeners resolve the item at its
        // current position.
        holder.itemView.tag = position
        holder.itemView.findViewById<CheckBox>(R.id.item_checkbox).tag = position
        holder.setIsRecyclable(false)

        val byDate = holder.itemView.findViewById<TextView>(R.id.by_date)
        if (item.showHeaderDate) {
            byDate.visibility = View.VISIBLE
            byDate.text = item.docDate
        } else {
            byDate.visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.transaction_type).text = item.payTypeDesc
        holder.itemView.findViewById<TextView>(R.id.receiver).text = item.receiverName
        // Amounts are shown as spending, with a minus placed before the formatted amount.
        holder.itemView.findViewById<TextView>(R.id.amount).text = "-"+item.amount.formatSpaceAmount(item.currency)
        holder.itemView.findViewById<TextView>(R.id.receiver_account).text = item.receiverAccount
        holder.itemView.findViewById<TextView>(R.id.clerk).text = item.clerk
        // Outside multi-select the checkbox is hidden and its checked state is not applied.
        if(isMultiSelectMode) {
            holder.itemView.findViewById<CheckBox>(R.id.item_checkbox).isChecked = item.isChecked
        }
    }
    override fun getFilter(): Filter {
        return searchFilter
    }

    // Matches the query against receiver name, amount and sender account
    private val searchFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: ArrayList<ViewPayment> = arrayListOf()

            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(searchItems)
            } else {
                // For example the query "  12 " becomes "12" and matches a payment whose amount
                // prints as 120.5.
                val filterPattern: String = constraint.toString().lowercase().trim()
                searchItems.forEach {
                    // The else-if chain adds each payment at most once, on the first field that
                    // matches.
                    if (it.receiverName.lowercase().contains(filterPattern)) {
                        filteredList.add(it)
                    } else if (it.amount.toString().lowercase().contains(filterPattern)) {
                        filteredList.add(it)
                    } else if (it.senderAccount.lowercase().contains(filterPattern)) {
                        filteredList.add(it)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items.clear()
            // The filtered rows are copied into the existing items list rather than replacing the
            // list object.
            items.addAll(results!!.values as ArrayList<ViewPayment>)
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: ViewPayment, isMultiSelect:Boolean)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {}

    fun setItems(items: ArrayList<ViewPayment>) {
        searchItems.clear()
        searchItems.addAll(items)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun multiSelection(isMultiSelect:Boolean) {
        isMultiSelectMode = isMultiSelect
        if(!isMultiSelect) {
            // Unchecking runs over a copy of the shown rows, so payments hidden by an active
            // filter keep their checks.
            val snapshot = ArrayList(items)
            Observable.fromCallable {
                for(i in 0 until snapshot.size) {
                    snapshot[i].isChecked = false
                }
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                notifyDataSetChanged()
            }
        }
        // This refresh runs at once, so checkboxes show or hide before the background unchecking
        // finishes.
        notifyDataSetChanged()
    }

    fun makeSelection(select:Boolean) {
        // Only rows in items are changed; with a filter active, hidden payments keep their state.
        val snapshot = ArrayList(items)
        Observable.fromCallable {
            for(i in 0 until snapshot.size) {
                snapshot[i].isChecked = select
            }
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            notifyDataSetChanged()
        }
    }
}

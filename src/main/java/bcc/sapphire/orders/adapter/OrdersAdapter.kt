/*
 * Lists payments with an optional date header, a signed and coloured amount, and markers for
 * failed payments, and filters them by text. setItems shows a list and also keeps a copy of it in
 * filterPaymentList. The Filter reads only that copy, and publishing its results changes what is
 * shown while the copy stays the same. A tap on a row is sent to the given FlowCollector by a job
 * launched in the given scope. The holder stores that job, and onBindViewHolder cancels the old
 * one before binding again.
 */
package bcc.sapphire.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.orders.R
import bcc.sapphire.orders.adapter.diffUtil.OrdersDiffCallback
import bcc.sapphire.orders.databinding.LayoutOrderingItemBinding
import bcc.sapphire.orders.entity.Payment
import bcc.sapphire.orders.formatSpaceAmount
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class OrdersAdapter(var scope: CoroutineScope, val onClickPayment: FlowCollector<Payment>) :
    ListAdapter<Payment, OrdersAdapter.ViewHolder>(
        OrdersDiffCallback()
    ), Filterable {
    private lateinit var context: Context

    /**
     * This is the full unfiltered list that every filter pass searches. Access is synchronized on
     * the list because performFiltering runs on a worker thread while setItems runs on the
     * caller's thread.
     */
    val filterPaymentList: ArrayList<Payment> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutOrderingItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stops the click collector from the holder's previous item, so a recycled row only
        // reports the payment it now shows.
        holder.clickJob?.cancel()
        holder.clickJob = holder.bind(getItem(position))
    }

    /**
     * Use this method rather than calling submitList directly, because otherwise the filter keeps
     * searching an old list.
     */
    fun setItems(paymentList: ArrayList<Payment>) {
        submitList(paymentList)
        synchronized(filterPaymentList) {
            filterPaymentList.clear()
            filterPaymentList.addAll(paymentList)
        }
    }

    inner class ViewHolder(val binding: LayoutOrderingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var clickJob: Job? = null

        fun bind(item: Payment): Job {
            if (item.showHeaderDate){
                binding.byDateTextView.visibility = View.VISIBLE
                // The dashes in valuedate become dots in the header.
                binding.byDateTextView.text = item.valuedate.replace("-", ".")
            } else binding.byDateTextView.visibility = View.GONE
            binding.transactionTypeTextView.text = item.payment_desc
            binding.receiverTextView.text = item.receiver_name
            // A plus sign is added only when the amount has no minus sign, so "150.00" is shown
            // with "+" in front and "-150.00" is shown as it is.
            binding.amountTextView.text =
                String.format(
                    if (!item.cmTransAmount.contains('-')) "+%s" else "%s",
                    formatSpaceAmount(
                        item.cmTransAmount ?: "0.00",
                        item.cm_trans_currency
                    )
                )
            // Rows with a non-empty amount_cr are treated as credits and drawn in mint, and all
            // other rows are drawn in black.
            binding.amountTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (!item.amount_cr.isNullOrEmpty()) R.color.dark_mint else R.color.black_78
                )
            )
            // A payment_status of 0 shows the error text and mark and turns the time red. Any
            // other status hides them and uses gray.
            binding.transactionErrorTextView.visibility =
                if (item.payment_status == 0) View.VISIBLE else View.GONE
            binding.errorMarkView.visibility =
                if (item.payment_status == 0) View.VISIBLE else View.GONE
            binding.transactionTimeTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.payment_status == 0) R.color.red1 else R.color.cool_gray11
                )
            )

            // The returned job collects this row's clicks until onBindViewHolder cancels it on the
            // next bind.
            return scope.launch {
                binding.orderingLinearLayout.clicks().collect {
                    onClickPayment.emit(item)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterList = arrayListOf<Payment>()
                // The filter works on a snapshot, so a setItems call during filtering cannot
                // change the list while it is being read.
                val source = synchronized(filterPaymentList) { ArrayList(filterPaymentList) }
                // A query shorter than three characters returns every payment, so "ab" shows
                // everything and "abc" starts filtering.
                if (constraint == null || constraint.length < 3) {
                    filterList.addAll(source)
                } else {
                    // The query is lowercased and trimmed, then compared with lowercased fields,
                    // so the match ignores case.
                    val filteredString = constraint.toString().lowercase().trim()
                    source.forEach {
                        // Fields are checked in order: payment_type, amount_db, amount_cr, then
                        // receiver_name. Each payment is added once at its first match, even if
                        // several fields contain the query.
                        when {
                            it.payment_type.lowercase().contains(filteredString) -> {
                                filterList.add(it)
                            }
                            it.amount_db?.lowercase()?.contains(filteredString) == true -> {
                                filterList.add(it)
                            }
                            it.amount_cr?.lowercase()?.contains(filteredString) == true -> {
                                filterList.add(it)
                            }
                            it.receiver_name.lowercase().contains(filteredString) -> {
                                filterList.add(it)
                            }
                        }
                    }
                }
                return FilterResults().apply { values = filterList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results are null or have no values, the list shown stays as it was.
                results?.values?.let { values ->
                    // Filtered values must be a mutable list of payments
                    if (values !is MutableList<*>) {
                        throw WrongInstanceException(List::class, values::class)
                    }
                    // Only the list shown is replaced; filterPaymentList still holds the full list
                    // for the next query.
                    submitList(values as List<Payment>)
                }
            }
        }
    }
}

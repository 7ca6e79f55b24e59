/*
 * Shows a list of currency strings in a RecyclerView and reports taps through currencyClickFlow.
 * Each tap launches a coroutine on the supplied scope that emits the tapped string. submitList
 * replaces the whole list and redraws every row.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.databinding.ItemCurrencyBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurrencyAdapter(
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {
    private var list: List<String> = emptyList()

    /**
     * Created with no replay and no buffer. An emit made while nothing is collecting is lost, and
     * a late collector never receives earlier taps.
     */
    val currencyClickFlow = MutableSharedFlow<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemCurrencyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size

    /**
     * The list reference is swapped, and notifyDataSetChanged rebinds all rows without diffing. An
     * empty list shows no rows.
     */
    fun submitList(newList: List<String>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(currency: String) {
            binding.currency.text = currency

            // The listener is set again on every bind, so a recycled holder emits the currency it
            // currently shows, not the one it showed before.
            binding.currency.setOnClickListener {
                scope.launch {
                    currencyClickFlow.emit(currency)
                }
            }
        }
    }
}

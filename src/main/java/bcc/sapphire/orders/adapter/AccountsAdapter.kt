/*
 * Shows accounts in a RecyclerView, diffing list updates with AccountsDiffCallback, and turns a
 * tap on any row into an emission of that row's account on onClickAccount. Each bind launches a
 * collector of row clicks in the supplied scope and cancels the collector from the holder's
 * previous bind.
 */
package bcc.sapphire.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.orders.adapter.diffUtil.AccountsDiffCallback
import bcc.sapphire.orders.databinding.ItemSelectAccountBinding
import bcc.sapphire.orders.entity.Accounts
import bcc.sapphire.orders.formatSpaceAmount
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

class AccountsAdapter(var scope: CoroutineScope) : ListAdapter<Accounts, AccountsAdapter.ViewHolder>(
    AccountsDiffCallback()
) {
    private lateinit var context: Context
    /**
     * Created with no replay or buffer, so a tap made while nothing collects this flow is dropped,
     * and emit waits until every current collector has taken the value.
     */
    val onClickAccount: MutableSharedFlow<Accounts> = MutableSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Kept from the parent so that later code can use a context.
        context = parent.context
        return ViewHolder(
            ItemSelectAccountBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent,  false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ViewHolder(val binding: ItemSelectAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var clickJob: Job? = null

        fun bind(item: Accounts) {
            binding.accountNumberTextView.text = item.account
            binding.accountTypeTextView.text = item.type
            // A null balance is shown as zero, and only the first element of currency is passed
            // on, or an empty string when currency is empty.
            binding.accountAmountTextView.text = formatSpaceAmount(item.balance
                ?: BigDecimal(0.0.toString()), if(item.currency.isNotEmpty()) item.currency[0] else "")

            // A recycled holder would otherwise keep its old collector running and report the
            // account it showed before alongside the new one.
            clickJob?.cancel()
            clickJob = scope.launch {
                binding.constraintLayout.clicks().collect {
                    onClickAccount.emit(item)
                }
            }
        }
    }
}

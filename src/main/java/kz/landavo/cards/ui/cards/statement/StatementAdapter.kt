/*
 * Shows a list of Statement entries in a RecyclerView, with one ItemCardStatementBinding row per
 * entry. ListAdapter compares each submitted list with the previous one using
 * StatementDiffCallback. onBindViewHolder fills a row with the statement's title, date, time and a
 * signed, coloured amount.
 */
package kz.landavo.cards.ui.cards.statement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.landavo.cards.R
import kz.landavo.cards.util.FormatterUtil
import kz.landavo.cards.data.entity.Statement
import kz.landavo.cards.databinding.ItemCardStatementBinding

private const val PLUS_SYMBOL = "+"

private const val MINUS_SYMBOL = "-"

class StatementAdapter
    :
    ListAdapter<Statement, StatementAdapter.ViewHolder>(StatementDiffCallback()) {
    class ViewHolder(val binding: ItemCardStatementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCardStatementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statement = getItem(position)

        holder.binding.apply {
            // Only isIncome == true gives "+" in dark_mint. Any other value, false included, gives
            // "-" in black. Both colours are resolved through the row's own context.
            val (sign, color) = when (statement.isIncome) {
                true -> PLUS_SYMBOL to ContextCompat.getColor(root.context, R.color.dark_mint)
                else -> MINUS_SYMBOL to ContextCompat.getColor(root.context, R.color.black)
            }

            // The fractional part is kept: 1500.75 with a "+" sign shows as "+1 500.75 " followed
            // by currencyAccount.
            val amount =
                sign + FormatterUtil.formatSpaceAmount(statement.amountAccount, statement.currencyAccount)

            operationTypeTextView.text = statement.title
            dateTextView.text = statement.operationDate
            timeTextView.text = statement.operationTime
            amountTextView.text = amount

            // The colour is set on every bind because a recycled holder still carries the colour
            // of the row it showed before.
            amountTextView.setTextColor(color)
        }
    }
}

/**
 * Both checks rely on Statement's equals. So an edited statement is seen as one removal plus one
 * insertion rather than a change, and two equal statements in a list count as the same item.
 */
class StatementDiffCallback : DiffUtil.ItemCallback<Statement>() {
    override fun areItemsTheSame(oldItem: Statement, newItem: Statement) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Statement, newItem: Statement) = oldItem == newItem
}

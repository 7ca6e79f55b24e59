/*
 * Shows accounts in a RecyclerView and turns the first row tap into the result of a suspended
 * call, resuming the given continuation with AccountChoice.Value. A missing balance is shown and
 * coloured as zero. setItems hands the list to ListAdapter, which diffs rows by account number and
 * redraws those whose contents differ.
 */
package com.example.opencontribution.contributiontypes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.bottomsheet.AccountChoice
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.databinding.ItemAccountBinding
import com.example.opencontribution.formatSpaceAmount
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Zero built from the text "0.0", so its scale is 1. The code compares it with <= (compareTo),
 * which ignores scale, so 0, 0.0 and 0.00 all match.
 */
val BALANCE_DEFAULT_VALUE = BigDecimal(0.0.toString())

class AccountsAdapter(
    private val continuation: Continuation<AccountChoice>
) : ListAdapter<AccountResponse, AccountsAdapter.AccountsViewHolder>(AccountDiffUtils()) {

    // Shared by every holder and never reset, so only one tap per adapter resumes the
    // continuation. A continuation must not be resumed twice.
    private var choiceMade = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccountsViewHolder(
            ItemAccountBinding.inflate(LayoutInflater.from(parent.context))
        )

    override fun onBindViewHolder(holder: AccountsViewHolder, position: Int) =
        holder.bind(getItem(position))

    fun setItems(items: List<AccountResponse>) {
        submitList(items)
    }

    inner class AccountsViewHolder(private val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(account: AccountResponse) {
            binding.apply {
                accountNumberTextView.text = account.account
                accountTypeTextView.text = account.type
                accountAmountTextView.text =
                    formatSpaceAmount(account.balance ?: BALANCE_DEFAULT_VALUE, account.currency.firstOrNull() ?: "")
                accountAmountTextView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if ((account.balance ?: BALANCE_DEFAULT_VALUE) <= BALANCE_DEFAULT_VALUE) R.color.red
                        else R.color.green_light
                    )
                )
            }

            binding.root.setOnClickListener {
                if (!choiceMade) {
                    choiceMade = true
                    continuation.resume(AccountChoice.Value(account))
                }
            }
        }
    }

    class AccountDiffUtils : DiffUtil.ItemCallback<AccountResponse>() {
        override fun areItemsTheSame(
            oldItem: AccountResponse,
            newItem: AccountResponse
        ): Boolean {
            // Rows count as the same item when their account numbers match, even if other fields
            // changed.
            return oldItem.account == newItem.account
        }

        override fun areContentsTheSame(
            oldItem: AccountResponse,
            newItem: AccountResponse
        ): Boolean {
            return oldItem == newItem
        }

    }
}

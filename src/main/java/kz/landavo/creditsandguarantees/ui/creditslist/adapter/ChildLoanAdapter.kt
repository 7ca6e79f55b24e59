/*
 * Shows loans as rows with their code and their remaining amount plus currency, and publishes each
 * row tap as the tapped loan on a shared flow. The list adapter diffs submitted lists with
 * LoanDiffUtil to decide which rows to rebind. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the row's item to the holder's bind, which sets the texts and restarts
 * click collection in the scope given to the constructor.
 */
package kz.landavo.creditsandguarantees.ui.creditslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.databinding.ChildSubcreditItemBinding

class ChildLoanAdapter(private val scope: LifecycleCoroutineScope) :
	ListAdapter<LoanResponse, ChildLoanAdapter.ChildLoanViewHolder>(LoanDiffUtil()) {

    /**
     * With no replay or buffer, emit suspends until every subscriber takes the loan, and taps made
     * while nothing collects are dropped.
     */
    val clickFlow: MutableSharedFlow<LoanResponse> = MutableSharedFlow()



    override fun onBindViewHolder(holder: ChildLoanViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildLoanViewHolder {
        // The third argument is false because RecyclerView attaches the row view to the parent
        // itself.
        val viewBinding = ChildSubcreditItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildLoanViewHolder(viewBinding)
    }

    inner class ChildLoanViewHolder(private val binding: ChildSubcreditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder cancels this job on rebind, so it never emits the loan it showed
         * before.
         */
        private var clickJob: Job? = null

        fun bind(loan: LoanResponse): Unit = with(binding){
            subcreditTitleTextView.text = loan.loanCode
            // The amount and currency are joined by one space, so an amount of 1500 in KZT reads
            // "1500 KZT".
            subcreditBalanceTextView.text = "${loan.remainingAmount} ${loan.loanCurrency}"
            // Collection runs in the given lifecycle scope and ends with it or at the next bind;
            // each click emits the loan passed to this bind.
            clickJob?.cancel()
            clickJob = binding.root.clicks().onEach {
                clickFlow.emit(loan)
            }.launchIn(scope)
        }

    }
}

/*
 * Shows loans as a two-level list in which top-level loans are rows and their child loans appear
 * in a nested, collapsible list inside each row. submitNestedItems splits a flat list, keeps the
 * children in childItems and submits only the parents. Each bind then filters childItems by the
 * row's loan id and hands the result to that row's own ChildLoanAdapter. Taps on the rename icon,
 * the title and the child rows become Result values emitted on clickFlow. Collectors set up per
 * bind hang off clicksJob, which every bind cancels and replaces.
 */
package kz.landavo.creditsandguarantees.ui.creditslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.databinding.ParentCreditItemBinding

class ParentLoanAdapter(private val scope: LifecycleCoroutineScope) : ListAdapter<LoanResponse, ParentLoanAdapter.ParentLoanViewHolder>(LoanDiffUtil()) {

    /**
     * Holds the children from the last submitNestedItems call and is read by every bind; it is
     * replaced as a whole, never per parent.
     */
    private val childItems: MutableList<LoanResponse> = mutableListOf()
    /**
     * One pool shared by all nested lists, so child row views can be reused across parent rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * With no replay or buffer, an emit waits until every current collector takes the value, and a
     * value emitted with no collector is lost.
     */
    val clickFlow = MutableSharedFlow<Result>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentLoanViewHolder {
        val binding =
            ParentCreditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentLoanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParentLoanViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitNestedItems(allLoans: List<LoanResponse>) {
        // A blank or null parentId makes a loan a parent; for example, A with null and B with
        // parentId "A" give parents [A] and children [B].
        val (parents, children) = allLoans.partition { it.parentId.isNullOrBlank() }
        val mutableParentsList = parents.toMutableList()
        val mutableChildrenList = children.toMutableList()
        // The diff compares parents alone, so a parent whose children changed is bound again here.
        val changedParents = parents.filter { parent ->
            childItems.filter { it.parentId == parent.loanId } != children.filter { it.parentId == parent.loanId }
        }
        // childItems is refilled before submitList, so rows bound by the new diff already see the
        // new children.
        childItems.clear()
        childItems.addAll(mutableChildrenList)
        // The callback runs once the new list is committed, so indexOf finds each changed parent
        // at its new position.
        submitList(mutableParentsList) { changedParents.forEach { notifyItemChanged(currentList.indexOf(it)) } }
    }

    /**
     * Events delivered on clickFlow, each carrying the loan that was tapped.
     */
    sealed class Result(val loan: LoanResponse) {
        class Rename(loan: LoanResponse) : Result(loan)
        class LoanClick(loan: LoanResponse) : Result(loan)
    }

    inner class ParentLoanViewHolder(private val binding: ParentCreditItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Placeholder job that the first bind cancels and replaces.
         */
        private var clicksJob: Job = Job()
        // One child adapter per row, so its clicks are collected once and not again on every bind.
        // This collector stays on scope: rows from the shared pool still emit to the child adapter
        // that created them.
        private val childAdapter = ChildLoanAdapter(scope).also { rowChildAdapter ->
            rowChildAdapter.clickFlow.onEach {
                clickFlow.emit(Result.LoanClick(it))
            }.launchIn(scope)
        }

        fun bind(loan: LoanResponse) {
            // The click collectors of the previous bind end here; they also end with the scope.
            clicksJob.cancel()
            // launchIn(scope + clicksJob) puts this job in place of the scope's own, so it is made
            // a child of that job to keep the link.
            clicksJob = Job(scope.coroutineContext[Job])
            val reminderTextStringRes: Int
            val expansionTextStringRes: Int
            // Scene 5443 marks a guarantee, everything else is shown as a credit
            if (loan.sceneId?.toIntOrNull() == 5443) {
                reminderTextStringRes = R.string.creditsinfo_remainder_guarantee
                expansionTextStringRes = R.string.creditsinfo_including_guarantee_such_as
            } else {
                reminderTextStringRes = R.string.creditsinfo_remainder_credit
                expansionTextStringRes = R.string.creditsinfo_including_loans_such_as
            }
            binding.reminderTextView.text = itemView.context.getString(reminderTextStringRes)
            binding.creditsTitleTextView.text = loan.productName
            // Prints the amount and the currency separated by a space, for example "1500 USD".
            binding.creditBalanceTextView.text = "${loan.remainingAmount} ${loan.loanCurrency}"
            binding.expansionTextView.text = itemView.context.getString(expansionTextStringRes)
            // A child matches only when its parentId equals this loan's loanId exactly.
            val subItems = childItems.filter { child -> child.parentId == loan.loanId }
            // With no children, the toggle text is hidden and the nested list is not set up at
            // all.
            val skip = subItems.isEmpty()
            binding.expansionTextView.isVisible = !skip
            // Every bind starts collapsed, so a reused row hides the child list of its former loan;
            // expansion is not kept across rebinds or scrolling.
            shrinkSubItems()
            setupSubscriptions(binding, loan)
            if (!skip) {
                binding.subcreditsRecyclerView.apply {
                    adapter = childAdapter
                    setRecycledViewPool(viewPool)
                }
                childAdapter.submitList(subItems)
                binding.expansionTextView.clicks().onEach {
                    // The toggle reads the list's current visibility instead of keeping its own
                    // state, which matches the reset done on each bind.
                    if (binding.subcreditsRecyclerView.visibility == View.VISIBLE) shrinkSubItems()
                    else expandSubItems()
                }.launchIn(scope + clicksJob)
            }
        }

        /**
         * The collectors capture this bind's loan, and cancelling clicksJob on the next bind keeps
         * a reused row from emitting its former loan.
         */
        private fun setupSubscriptions(binding: ParentCreditItemBinding, loan: LoanResponse) {
            binding.renameImageView.clicks().onEach {
                clickFlow.emit(Result.Rename(loan))
            }.launchIn(scope + clicksJob)
            binding.creditsTitleTextView.clicks().onEach {
                clickFlow.emit(Result.LoanClick(loan))
            }.launchIn(scope + clicksJob)
        }

        /**
         * Pairs the visible list with the minus icon; shrinkSubItems does the reverse, so the two
         * must change together.
         */
        fun expandSubItems() {
            binding.subcreditsRecyclerView.visibility = View.VISIBLE
            val shrinkDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_minus)
            binding.expansionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, shrinkDrawable, null)
        }

        fun shrinkSubItems() {
            binding.subcreditsRecyclerView.visibility = View.GONE
            val expandDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_plus)
            binding.expansionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null)
        }
    }

}

/** Loans are the same row when their loan ids match. */
class LoanDiffUtil : DiffUtil.ItemCallback<LoanResponse>() {
    override fun areItemsTheSame(oldItem: LoanResponse, newItem: LoanResponse) = oldItem.loanId == newItem.loanId

    /**
     * Uses equals, so any difference it finds rebinds the row.
     */
    override fun areContentsTheSame(oldItem: LoanResponse, newItem: LoanResponse) = oldItem == newItem
}

/*
 * Keeps the deposit counter label in step with scrolling. On each scroll it reads the first fully
 * visible row of the deposits list and shows it as a one-based position. The last shown value is
 * kept in the position field, so the text is only set again when it changes.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.opencontribution.R
import com.example.opencontribution.databinding.PageDepositFilterBinding

class DepositScrollListener(
    private val binding: PageDepositFilterBinding,
    private var position: Int?
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val position =
            (binding.depositsRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?.plus(1)
        // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible, which
        // becomes 0 after plus(1) and is skipped. Index 2, for example, is shown as 3.
        if (position != null && position > 0 && position != this.position) {
            this.position = position
            binding.depositItemCounterCurrentTextView.text =
                binding.root.context.getString(
                    R.string.open_contribution_list_current_position,
                    this.position.toString()
                )
        }
    }
}

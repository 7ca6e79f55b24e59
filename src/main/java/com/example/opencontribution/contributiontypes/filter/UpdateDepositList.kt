/*
 * Shows a filtered deposit list. With results, the list container and create button appear; with
 * none, only the empty-state text shows. The adapter and total counter are updated in both cases.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.core.view.isVisible
import com.example.opencontribution.data.remote.entity.DepositFilterResponse
import com.example.opencontribution.databinding.PageDepositFilterBinding

fun ContributionFilterPage.updateDepositList(
    binding: PageDepositFilterBinding,
    dapList: List<DepositFilterResponse>
) {
    binding.depositsContainerLinearLayout.isVisible = dapList.isNotEmpty()
    binding.createDepositButton.isVisible = dapList.isNotEmpty()
    binding.noItemsTextView.isVisible = dapList.isEmpty()
    depositAdapter.submitList(dapList)
    binding.depositItemCounterAllTextView.text = dapList.size.toString()
}

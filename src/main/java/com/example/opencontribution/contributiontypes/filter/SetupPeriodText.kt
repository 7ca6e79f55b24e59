/*
 * Suspends on a period popup anchored to the field. A selection updates the label and vm.period,
 * while a null result leaves both unchanged.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.setupPeriodText(
    binding: PageDepositFilterBinding,
    list: List<ContributionFilterViewModel.Period>
) {
    val tv = binding.periodTextView
    val context = getUiContext()
    val selected = showListPopup(list, tv, context)
        ?: return
    tv.text = selected.period.toString()
    vm.period.emit(selected)
}

package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.databinding.PageDepositFilterBinding

private suspend fun ContributionFilterPage.setupPeriodText(
    binding: PageDepositFilterBinding,
    list: List<ContributionFilterViewModel.PeriodModel>
) {
    val tv = binding.periodTextView
    val context = getUiContext()
    // A null selection returns early, so the label and vm.period keep their previous values.
    val selected = selectPeriod(list, tv, context)
        ?: return
    tv.text = selected.period.toString()
    vm.period.emit(selected)
}

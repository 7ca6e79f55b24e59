/*
 * Lets the user pick a period type from a popup of two localized names. The choice is shown in the
 * period type label and the matching PeriodType is emitted to the view model's periodFilter.
 */
package com.example.opencontribution.contributiontypes.filter

import com.example.opencontribution.R
import com.example.opencontribution.databinding.PageDepositFilterBinding

suspend fun ContributionFilterPage.setupPeriodTypeSelection(binding: PageDepositFilterBinding) {
    val monthTypeName = getUiContext().getString(R.string.open_contribution_period_type_month)
    val daysTypeName = getUiContext().getString(R.string.open_contribution_period_type_day)
    val periodTypes = listOf(monthTypeName, daysTypeName)
    val selectedType = showListPopup(
        items = periodTypes,
        anchorView = binding.periodTypeTextView,
        context = getUiContext()
    )
    // Null means no choice was made, so the label and the filter keep their values.
    if (selectedType == null) return
    binding.periodTypeTextView.text = selectedType
    // Any name other than the month name maps to Daily.
    vm.periodFilter.emit(
        if (selectedType == monthTypeName) ContributionFilterViewModel.PeriodType.Monthly
        else ContributionFilterViewModel.PeriodType.Daily
    )
}

/*
 * Applies a month count picked from a number picker: it shows the count, zeroes the day field and
 * sends the count to the view model.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.R

internal suspend fun OpenContributionPage.Fragment.selectMonthPeriod(list: List<String>) {
    val index = showNumberPickerDialog(list.toTypedArray())
    // A negative index leaves everything unchanged.
    if (index < 0) return

    binding.contributionPeriodMonthsTextView.text = list[index]
    binding.savingsLabelTextView.text = getString(
        R.string.open_contribution_your_savings_in_period,
        list[index],
        getString(R.string.open_contribution_month),
    )
    binding.contributionPeriodDaysTextView.text = getUiContext().getString(R.string.open_contribution_zero)
    // Order: unit code, count, then change signal.
    vm.changePeriod.emit("M")
    vm.selectedPeriod.emit(list[index].toInt())
    vm.periodChanged.emit(Unit)
}

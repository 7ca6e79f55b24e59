/*
 * Applies a day count picked from a number picker: it shows the count, zeroes the month field and
 * sends the count to the view model.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.R

internal suspend fun OpenContributionPage.Fragment.selectDayPeriod(list: List<String>) {
    val index = showNumberPickerDialog(list.toTypedArray())
    // A negative index leaves everything unchanged.
    if (index < 0) return

    binding.contributionPeriodDaysTextView.text = list[index]
    binding.contributionPeriodMonthsTextView.text =
        getUiContext().getString(R.string.open_contribution_zero)
    binding.savingsLabelTextView.text = getString(
        R.string.open_contribution_your_savings_in_period,
        list[index],
        getString(R.string.open_contribution_days),
    )
    vm.changePeriod.emit("D")
    // toInt throws if the picked entry isn't numeric.
    vm.selectedPeriod.emit(list[index].toInt())
    vm.periodChanged.emit(Unit)
}

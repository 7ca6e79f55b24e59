/*
 * Writes a revenue result into the page: both amounts go through prettifyTextNumber, and the label
 * joins the period with a month or day unit.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.R
import com.example.opencontribution.databinding.PagePhysicalIndividualBinding
import com.example.opencontribution.prettifyTextNumber

suspend fun PhysicalIndividualPage.showRevenue(
    binding: PagePhysicalIndividualBinding, revenue: PhysicalIndividualViewModel.Revenue
) {
    binding.revenueEditText.setText(revenue.calculation.amount.toString().prettifyTextNumber())
    binding.remunerationAmountTextView.text = getUiContext().getString(
        R.string.open_contribution_percentage_remuneration_amount,
        revenue.calculation.remunerationAmount.toString().prettifyTextNumber()
    )
    // Only a periodType of "M" selects the month string; any other value falls back to day.
    val periodType = getUiContext().getString(
        if (revenue.periodType == "M") R.string.open_contribution_period_type_month
        else R.string.open_contribution_period_type_day
    )
    // Period and unit become one format argument joined by a space, e.g. period 12 with "M" gives
    // "12 " plus the month text.
    binding.revenueLabelTextView.text = getUiContext().getString(
        R.string.open_contribution_for_some_time_revenue_format,
        "${revenue.period} $periodType"
    )
}

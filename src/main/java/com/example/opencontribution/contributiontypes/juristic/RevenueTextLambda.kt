/*
 * Writes a revenue calculation into the page. The prettified amount goes into the revenue field,
 * the prettified remuneration amount goes through a format string, and a label is built from the
 * period count and a unit name.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.R
import com.example.opencontribution.prettifyTextNumber
import com.example.opencontribution.contributiontypes.physical.PhysicalIndividualViewModel
import com.example.opencontribution.databinding.PageJuristicLegalBinding

class RevenueTextLambda(
    private val page: JuristicLegalPage,
    private val binding: PageJuristicLegalBinding,
    private val revenue: PhysicalIndividualViewModel.Revenue
) {
    suspend operator fun invoke() {
        binding.revenueEditText.setText(revenue.calculation.amount.toString().prettifyTextNumber())
        binding.remunerationAmountTextView.text = page.getUiContext().getString(
            R.string.open_contribution_percentage_remuneration_amount,
            revenue.calculation.remunerationAmount.toString().prettifyTextNumber()
        )

        // Only the code "M" picks the month unit; any other value, including null, picks day.
        val periodType =
            if (revenue.periodType == "M") R.string.open_contribution_period_type_month
            else R.string.open_contribution_period_type_day

        val periodTypeText = page.getUiContext().getString(periodType)

        // For example, with period 3 and type "M", the format receives "3 " followed by the month
        // string.
        binding.revenueLabelTextView.text = page.getUiContext().getString(
            R.string.open_contribution_for_some_time_revenue_format,
            "${revenue.period} $periodTypeText"
        )
    }
}

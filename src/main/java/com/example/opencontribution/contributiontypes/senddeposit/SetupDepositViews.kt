/*
 * Resets the send-deposit form for a newly checked currency: the seek bar, period, savings, reward
 * and amount views go back to the zero string, and the view model's amount and selected minimum
 * become null. The radio button id is mapped to a Currency whose name is emitted and shown in the
 * currency labels. It is suspend because the view model emits suspend.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.R
import com.example.opencontribution.databinding.PageSendDepositBinding

import kotlin.jvm.internal.Ref

internal suspend fun setupDepositViews(page: OpenContributionPage, binding: PageSendDepositBinding, areAmountsConfigured: Ref.BooleanRef, checkedId: Int) {
    val context = page.getUiContext()
    val zero = context.getString(R.string.open_contribution_zero)
    binding.seekBar.progress = 0
    binding.contributionPeriodDaysTextView.text = zero
    binding.contributionPeriodMonthsTextView.text = zero
    binding.savingsLabelTextView.text =
        context.getString(
            R.string.open_contribution_your_savings_in_period,
            zero,
            context.getString(R.string.open_contribution_month)
        )
    binding.savingsTextView.text = zero
    binding.rewardTextView.text = zero
    binding.contributionAmountEditText.setText(zero)
    page.vm.contributionAmount.emit(null)
    // Any holder of this shared BooleanRef sees that amounts must be configured again.
    areAmountsConfigured.element = false
    // An id matching none of the three buttons throws, after the reset above has already run.
    val currency = when (checkedId) {
        binding.kztCurrencyRadiobutton.id -> Currency.KZT
        binding.eurCurrencyRadiobutton.id -> Currency.EUR
        binding.usdCurrencyRadiobutton.id -> Currency.USD
        else -> throw IllegalArgumentException("Unknown currency")
    }
    page.vm.currency.emit(currency.name)
    binding.savingsCurrencyTextView.text = currency.name
    binding.savingsCurrencyTextView.text = currency.name
    binding.contributionCurrencyTextView.text = currency.name
    binding.minimumAmountCurrencyTextView.text = currency.name
    binding.rewardCurrencyTextView.text = currency.name
    page.vm.selectedMinimumAmount.emit(null)
    binding.minimumNonDeductibleAmountImageView.setImageResource(R.drawable.ic_arrow_down_white)
    binding.minimumNonDeductibleAmountTextView.text =
        context.getString(R.string.open_contribution_minimum_non_deductible_amount)

}

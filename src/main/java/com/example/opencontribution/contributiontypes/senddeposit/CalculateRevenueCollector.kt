/*
 * Runs a revenue calculation each time a Unit event arrives, using the first loaded deposit and
 * the view model's current period, currency, amount and period type. It builds a
 * CalculateRevenueUseCase request from these values. A success sends its revenue to
 * calculatorResult, and a failure sends its message to alertError. If the deposit, its code, the
 * period, the amount or the period type is null, nothing happens and loading never starts.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.usecases.CalculateRevenueUseCase

import kotlinx.coroutines.flow.FlowCollector

public class CalculateRevenueCollector(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<Unit> {
    override suspend fun emit(it: Unit) {
        val deposit = viewModel.deposits.value?.get(0)
        if (deposit != null) {
            val depositCode = deposit.depositCode
            if (depositCode != null) {
                val duration = viewModel.selectedPeriod.value
                if (duration != null) {
                    val durationInMonth = duration
                    // Currency is the one request input not checked for null before the call.
                    val currency = viewModel.currency.value
                    val amount = viewModel.contributionAmount.value
                    if (amount != null) {
                        val period = viewModel.periodType.value
                        if (period != null) {
                            val request = CalculateRevenueUseCase.Request(depositCode, durationInMonth, currency, amount, period)
                            // Loading starts only after every check passes, and stopLoading runs
                            // after either result branch.
                            viewModel.startLoading()
                            val result = viewModel.calculateRevenueUseCase.execute(request)
                              when (result) {
                                is CalculateRevenueUseCase.Result.Success -> {
                                    val calculatorResult = viewModel.calculatorResult
                                    val value = result.revenue
                                    calculatorResult.emit(value)
                                }
                                is CalculateRevenueUseCase.Result.Failure -> {
                                    val alertError = viewModel.alertError
                                    val message = result.message
                                    alertError.emit(message)
                                }
                            }
                            viewModel.stopLoading()
                        }
                    }
                }
            }
        }
    }
}

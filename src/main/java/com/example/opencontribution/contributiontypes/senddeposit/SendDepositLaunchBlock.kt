/*
 * Turns each sendDeposit trigger into a deposit order. Values from the non-null mobileUserInfo and
 * docNumber flows arrive as a pair, the remaining fields come from the view model's current state
 * and its first deposits entry, and the assembled DepositOrderRequest goes to storeDepositUseCase.
 * A missing required selection emits a string resource on errorResId and skips that trigger. The
 * store result is reported on errorResId on success or on alertError on failure.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.takeLatestFrom
import com.example.opencontribution.ORDER_APPLICATION_TYPE_UNK
import com.example.opencontribution.R
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest
import com.example.opencontribution.usecases.StoreDepositUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

internal class SendDepositLaunchBlock(
    private val defaultModel: OpenContributionViewModel.Default
) {

    suspend operator fun invoke() {
        defaultModel.sendDeposit.takeLatestFrom(
            defaultModel.mobileUserInfo
                .filterNotNull(),
            defaultModel.docNumber
                .filterNotNull()
        ).collect { (mobileInfo, documentNumber) ->
            val applicationType = ORDER_APPLICATION_TYPE_UNK.toString()

            val firstName = mobileInfo.accountOwnerName.orEmpty()

            val iinOrBin = mobileInfo.binNumber.orEmpty()

            val clientCode = mobileInfo.clientCode.orEmpty()

            val documentNumberValue: Int = documentNumber.toInt()

            val currencyCode = defaultModel.currency.value

            // Both the money direction and the recipient account are taken from
            // selectedSupplierAccount, with the same error when it is unset.
            val directionMovementMoney =
                defaultModel.selectedSupplierAccount.value ?: run {
                    defaultModel.errorResId.emit(R.string.open_contribution_select_supplier_account)
                    return@collect
                }

            val recipientAccount = defaultModel.selectedSupplierAccount.value
                ?: run {
                    defaultModel.errorResId.emit(R.string.open_contribution_select_supplier_account)
                    return@collect
                }

            // Product fields read entry 0 of deposits; orEmpty turns a null list or null field
            // into an empty string instead of stopping.
            val productCode = defaultModel.deposits.value?.get(0)?.depositCode.orEmpty()

            val productName = defaultModel.deposits.value?.get(0)?.description.orEmpty()

            // periodType picks which field carries selectedPeriod: with "M" it fills the month
            // field and the day field stays null, with "D" it is the reverse, and any other type
            // leaves both null.
            val periodOfDepositMonth =
                if (defaultModel.periodType.value == "M") {
                    defaultModel.selectedPeriod.value
                } else null

            val periodOfDepositDay =
                if (defaultModel.periodType.value == "D") {
                    defaultModel.selectedPeriod.value
                } else null

            val sumDeposit = defaultModel.contributionAmount.value ?: run {
                defaultModel.errorResId.emit(R.string.open_contribution_select_sum)
                return@collect
            }

            val accountNumber = defaultModel.deposits.value?.get(0)?.reward.orEmpty()

            // A missing base, partial-withdrawal option or replenishment option ends this trigger
            // without emitting any error message.
            val paramKey = defaultModel.deposits.value?.get(0)?.base ?: return@collect

            // A user-chosen minimum amount wins; otherwise the first deposit's minAmount is used
            // as text, and toString on a null receiver yields "null".
            val minPayAmount =
                defaultModel.selectedMinimumAmount.value
                    ?: defaultModel.deposits.value?.get(0)?.minAmount.toString()

            val paramValue =
                defaultModel.deposits.value?.get(0)?.thresholdAmount.toString()

            val specialPercent =
                defaultModel.deposits.value?.get(0)?.specialPercent.toString()

            val partsWithdrawal = defaultModel.deposits.value?.get(0)?.partialDemandOption ?: return@collect

            val additionWay = defaultModel.deposits.value?.get(0)?.replenishmentOption ?: return@collect

            val percentForBond = defaultModel.deposits.value?.get(0)?.percent.toString()

            val percentForBonus = defaultModel.deposits.value?.get(0)?.yearlyPercent.toString()

            // The chosen director becomes chief and the chosen accountant becomes assistant in the
            // request.
            val bankCode = defaultModel.selectedDirector.value ?: run {
                defaultModel.errorResId.emit(R.string.open_contribution_select_chief)
                return@collect
            }

            val treasuryCode =    defaultModel.selectedAccountant.value ?: run {
                defaultModel.errorResId.emit(R.string.open_contribution_select_main_accountant)
                return@collect
            }

            val finPeriodCode = defaultModel.deposits.value?.get(0)?.periodCode ?: run {
                defaultModel.errorResId.emit(R.string.open_contribution_select_period_of_deposit)
                return@collect
            }

            val formData = DepositOrderRequest(
                applicationType,
                firstName,
                iinOrBin,
                clientCode,
                documentNumberValue,
                currencyCode,
                directionMovementMoney,
                recipientAccount,
                productCode,
                productName,
                periodOfDepositMonth,
                periodOfDepositDay,
                sumDeposit,
                accountNumber,
                paramKey,
                minPayAmount,
                paramValue,
                specialPercent,
                partsWithdrawal,
                additionWay,
                percentForBond,
                percentForBonus,
                chief = bankCode,
                periodCode = finPeriodCode,
                assistant = treasuryCode
            )

            // Loading starts only after every check has passed, so the early returns above never
            // leave the indicator running.
            defaultModel.startLoading()

            when (val storeDepositUseCaseResult = defaultModel.storeDepositUseCase.execute(formData)) {
                is StoreDepositUseCase.Result.Success -> {
                    // Success is reported through errorResId as a saved-order message, while
                    // failure passes the use case's own message to alertError.
                    defaultModel.errorResId.emit(R.string.open_contribution_deposit_order_saved)
                }
                is StoreDepositUseCase.Result.Failure -> {
                    defaultModel.alertError.emit(storeDepositUseCaseResult.message)
                }
            }
                defaultModel.stopLoading()
        }
    }
}

/*
 * Suspend lambda that turns an account, an amount and a triple of user info, deposit product and
 * document number into a deposit order request. Missing optional values become empty strings or
 * zero, the one account fills both the withdrawal and refund fields, and several fields are fixed
 * constants such as the physical-user flag and the absent individual bet rate.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.ORDER_APPLICATION_TYPE_UNK
import com.example.opencontribution.USER_TYPE_IS_PHYSICAL
import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest

/**
 * The triple is destructured in the lambda parameters. The amount is sent through Double.toString,
 * so 5000.0 becomes "5000.0", and a document number of "0042" parses to 42 while null or
 * non-numeric text gives 0.
 */
internal val depositStatementBuilder: suspend (
    AccountResponse,
    Double,
    Triple<MobileUserInfoResponse, FilteredDepositItem, DocumentNumber>
) -> DepositOrderRequest =
    { account, amount, (userInfo, filteredDepositItem, documentNumber) ->
        val isMonthly = filteredDepositItem.periodType == "M"
        DepositOrderRequest(
            applicationType = ORDER_APPLICATION_TYPE_UNK.toString(),
            accountOwnerName = userInfo.accountOwnerName.orEmpty(),
            idNumber =
                when {
                    // A BIN that is null or blank falls back to the ID number, so binNumber ""
                    // with idNumber "123" sends "123", and two nulls send an empty string.
                    !userInfo.binNumber.isNullOrBlank() -> userInfo.binNumber
                    else -> userInfo.idNumber.orEmpty()
                },
            clientCode = userInfo.clientCode.orEmpty(),
            documentNumber = documentNumber.documentNumber?.toIntOrNull() ?: 0,
            currency = filteredDepositItem.currency,
            accountWithdraw = account.account,
            accountRefund = account.account,
            depositTypeCode = filteredDepositItem.depositCode,
            depositTypeTitle = filteredDepositItem.description,
            depositPeriodInMonths = when {
                // Only periodType "M" counts as monthly, so period 12 with "M" puts 12 in months
                // and leaves days null.
                isMonthly -> filteredDepositItem.period
                else -> null
            },
            depositPeriodInDays = when {
                // Any other periodType sends the period as days, so at most one of the two period
                // fields carries the period.
                !isMonthly -> filteredDepositItem.period
                else -> null
            },
            depositAmount = amount.toString(),
            intervalCapital = filteredDepositItem.intervalCapital.orEmpty(),
            depositBaseCalculation = filteredDepositItem.base ?: 0,
            minimumBalance = filteredDepositItem.minAmount?.toString().orEmpty(),
            thresholdAmount = filteredDepositItem.thresholdAmount?.toString().orEmpty(),
            accountRemunerationValue = filteredDepositItem.specialPercent?.toString().orEmpty(),
            partialSeizures = filteredDepositItem.partlyDemand ?: 0,
            additionalContribution = filteredDepositItem.additionalAmount ?: 0,
            remunerationRate = filteredDepositItem.percent?.toString().orEmpty(),
            annualEffectiveRate = filteredDepositItem.effectivePercent?.toString().orEmpty(),
            individualRemunerationRate = null,
            individualAnnualEffectiveRate = null,
            individualBetRate = DepositOrderRequest.INDIVIDUAL_BET_RATE_NOT_PRESENT,
            narrative = "",
            chief = "",
            periodCode = filteredDepositItem.periodCode.orEmpty(),
            assistant = "",
            isEnterpreneur = USER_TYPE_IS_PHYSICAL
        )
    }

package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.data.remote.entity.DocumentNumber
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest

/**
 * The same account is used as source and destination. A missing or non-numeric document number
 * gives contract 0. The amount is sent as Double.toString, so 1500.0 becomes "1500.0".
 */
internal val depositStatementBuilder: suspend (
    AccountResponse,
    Double,
    Triple<MobileUserInfoResponse, FilteredDepositItem, DocumentNumber>
) -> DepositOrderRequest =
    { account, amount, (userInfo, filteredDepositItem, documentNumber) ->
        val isMonthly = filteredDepositItem.periodType == "M"
        DepositOrderRequest(
            currency = 17.toString(),
            destinationName = userInfo.accountOwnerName.orEmpty(),
            destinationId =
                when {
                    // A null or blank BIN falls back to idNumber, which becomes empty if null.
                    !userInfo.binNumber.isNullOrBlank() -> userInfo.binNumber
                    else -> userInfo.idNumber.orEmpty()
                },
            clientCode = userInfo.clientCode.orEmpty(),
            contract = documentNumber.documentNumber?.toIntOrNull() ?: 0,
            depositCurrency = filteredDepositItem.currency,
            sourceAccount = account.account,
            destAccount = account.account,
            depositCode = filteredDepositItem.depositCode,
            depositDescription = filteredDepositItem.description,
            depositPeriod = when {
                // Only periodType "M" fills depositPeriod; any other type fills
                // depositPeriodNotMonthly. Exactly one of the two is non-null.
                isMonthly -> filteredDepositItem.period
                else -> null
            },
            depositPeriodNotMonthly = when {
                !isMonthly -> filteredDepositItem.period
                else -> null
            },
            depositAmount = amount.toString(),
            depositInterval = filteredDepositItem.intervalCapital.orEmpty(),
            depositAccounting = filteredDepositItem.base ?: 0,
            amountMinimal = filteredDepositItem.minAmount.toString(),
            amountCapitalize = filteredDepositItem.thresholdAmount.toString(),
            percent = filteredDepositItem.specialPercent.toString(),
            partlyReturn = filteredDepositItem.partlyDemand ?: 0,
            replenished = filteredDepositItem.additionalAmount ?: 0,
            periodPercentage = filteredDepositItem.percent.toString(),
            interestSum = filteredDepositItem.effectivePercent.toString(),
            offerNumber = null,
            offerDate = null,
            transferAccount = "",
            processType = "",
            statementFromDate = "",
            periodCode = filteredDepositItem.periodCode.toString(),
            branchCode = "",
            lang = "1"
        )
    }

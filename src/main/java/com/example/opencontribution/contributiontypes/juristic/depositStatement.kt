package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.ORDER_APPLICATION_TYPE_UNK
import com.example.opencontribution.USER_TYPE_NOT_PHYSICAL
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.RemoteEntities
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.SelectionEntities
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.UiListenerEntities
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest

/**
 * Another-bank mode takes the debit and return accounts from the custom entries and sends the BIK.
 * Otherwise both accounts use the selected account and the BIK is null. The IIN falls back to
 * idNumber when binNumber is null or blank. A missing or non-numeric document number is sent as 0.
 * A periodType of "M" puts the period in monthDay, and any other value puts it in periodDay, so
 * exactly one is set. Missing minimum and rates go out empty. The custom rates are sent only with an individual rate, flagged "1" or "0".
 * A null thresholdAmount becomes an empty string, and 500 becomes "500.0".
 */
internal val depositStatement: suspend (SelectionEntities, RemoteEntities, UiListenerEntities) -> DepositOrderRequest =
    { selection: SelectionEntities,
      remote: RemoteEntities,
      ui: UiListenerEntities ->
        val depositEntities = ui.depositEntities
        val depositFilter = remote.depositFilter
        val monthly = depositFilter.periodType == "M"

        DepositOrderRequest(
            applicationType = ORDER_APPLICATION_TYPE_UNK.toString(),
            accountOwnerName = remote.userInfo.accountOwnerName.orEmpty(),
            idNumber = remote.userInfo.binNumber?.ifBlank { remote.userInfo.idNumber.orEmpty() }
                ?: remote.userInfo.idNumber.orEmpty(),
            clientCode = remote.userInfo.clientCode.orEmpty(),
            documentNumber = remote.documentNumber.documentNumber?.toIntOrNull() ?: 0,
            currency = depositFilter.currency,
            accountWithdraw = if (ui.anotherBankChecked) depositEntities.customDebit
            else selection.account,
            accountRefund = if (ui.anotherBankChecked) depositEntities.customReturn
            else selection.account,
            depositTypeCode = depositFilter.depositCode,
            depositTypeTitle = depositFilter.description,
            depositPeriodInMonths = if (monthly) depositFilter.period else null,
            depositPeriodInDays = if (!monthly) depositFilter.period else null,
            depositAmount = depositEntities.initialAmount.toString(),
            intervalCapital = depositFilter.intervalCapital.orEmpty(),
            depositBaseCalculation = depositFilter.base ?: 0,
            minimumBalance = depositFilter.minAmount?.toString().orEmpty(),
            thresholdAmount = depositFilter.thresholdAmount?.toDouble()?.toString().orEmpty(),
            accountRemunerationValue = depositFilter.specialPercent?.toString().orEmpty(),
            partialSeizures = depositFilter.partlyDemand ?: 0,
            additionalContribution = depositFilter.additionalAmount ?: 0,
            remunerationRate = depositFilter.percent?.toString().orEmpty(),
            annualEffectiveRate = depositFilter.effectivePercent?.toString().orEmpty(),
            individualRemunerationRate = if (ui.individualRateChecked)
                depositEntities.customInterest.toString() else null,
            individualAnnualEffectiveRate = if (ui.individualRateChecked)
                depositEntities.customEffective.toString() else null,
            individualBetRate = if (ui.individualRateChecked) "1" else "0",
            narrative = depositEntities.specialConditions,
            chief = selection.director,
            periodCode = depositFilter.periodCode.orEmpty(),
            assistant = selection.chiefAccountant,
            isEnterpreneur = USER_TYPE_NOT_PHYSICAL,
            bik = if (ui.anotherBankChecked) ui.bik else null
        )
    }

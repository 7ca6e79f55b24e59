package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.RemoteEntities
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.SelectionEntities
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalViewModel.UiListenerEntities
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest

/**
 * Another-bank mode takes the debit and return accounts from the custom entries and sends the BIK.
 * Otherwise both accounts use the selected account and the BIK is null. The IIN falls back to
 * idNumber when binNumber is null or blank. A missing or non-numeric document number is sent as 0.
 * A periodType of "M" puts the period in monthDay, and any other value puts it in periodDay, so
 * exactly one is set. The custom rates are sent only with an individual rate, flagged "1" or "0".
 * A null thresholdAmount becomes an empty string, and 500 becomes "500.0".
 */
private val depositStatement: suspend (SelectionEntities, RemoteEntities, UiListenerEntities) -> DepositOrderRequest =
    { selection: SelectionEntities,
      remote: RemoteEntities,
      ui: UiListenerEntities ->
        val depositEntities = ui.depositEntities
        val depositFilter = remote.depositFilter
        val monthly = depositFilter.periodType == "M"

        DepositOrderRequest(
            documentType = 17.toString(),
            accountOwnerName = remote.userInfo.accountOwnerName.orEmpty(),
            iin = remote.userInfo.binNumber?.ifBlank { remote.userInfo.idNumber.orEmpty() }
                ?: remote.userInfo.idNumber.orEmpty(),
            clientNumber = remote.userInfo.clientCode.orEmpty(),
            ncClientDocumentsSrcNbr = remote.documentNumber.documentNumber?.toIntOrNull() ?: 0,
            currencyNbr = depositFilter.currency,
            debitAccount = if (ui.anotherBankChecked) depositEntities.customDebit
            else selection.account,
            returnAccount = if (ui.anotherBankChecked) depositEntities.customReturn
            else selection.account,
            product = depositFilter.depositCode,
            additionalCond = depositFilter.description,
            monthDay = if (monthly) depositFilter.period else null,
            periodDay = if (!monthly) depositFilter.period else null,
            amount = depositEntities.initialAmount.toString(),
            intervalCap = depositFilter.intervalCapital.orEmpty(),
            base = depositFilter.base ?: 0,
            ncDepositAgreementsAmountMin = depositFilter.minAmount.toString(),
            thresholdAmount = depositFilter.thresholdAmount?.toDouble()?.toString().orEmpty(),
            ncDepositAgreementsPercentSp = depositFilter.specialPercent.toString(),
            partlyDemand = depositFilter.partlyDemand ?: 0,
            presumablyAmount = depositFilter.additionalAmount ?: 0,
            ncLegalClientsAgreementsPercent = depositFilter.percent.toString(),
            effectiveInterestRate = depositFilter.effectivePercent.toString(),
            customizing = if (ui.individualRateChecked)
                depositEntities.customInterest.toString() else null,
            effectiveInterest = if (ui.individualRateChecked)
                depositEntities.customEffective.toString() else null,
            isCustomRate = if (ui.individualRateChecked) "1" else "0",
            specialCond = depositEntities.specialConditions,
            director = selection.director,
            periodNbr = depositFilter.periodCode.orEmpty(),
            accountant = selection.chiefAccountant,
            despatchType = "",
            bik = if (ui.anotherBankChecked) ui.bik else null
        )
    }

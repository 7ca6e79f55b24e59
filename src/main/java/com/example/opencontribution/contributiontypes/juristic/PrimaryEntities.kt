/*
 * Copies its arguments unchanged into a DepositEntities value.
 */
package com.example.opencontribution.contributiontypes.juristic

/**
 * paymentMonth fills customInterest and manualInterest fills customEffective; primary's first and
 * second values become customDebit and customReturn.
 */
internal fun primaryEntities(
    paymentMonth: Double,
    manualInterest: Double,
    primary: Pair<String, String>,
    revenue: Double,
    narrative: String
) = JuristicLegalViewModel.DepositEntities(
    customInterest = paymentMonth,
    customEffective = manualInterest,
    customDebit = primary.first,
    customReturn = primary.second,
    initialAmount = revenue,
    specialConditions = narrative
)

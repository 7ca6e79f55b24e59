package com.example.opencontribution.contributiontypes.juristic

/**
 * The pair's first value becomes the account and its second the deposit code.
 */
internal fun primaryEntities(
    paymentMonth: Double,
    manualInterest: Double,
    primary: Pair<String, String>,
    revenue: Double,
    narrative: String
) = JuristicLegalViewModel.DepositEntities(
    paymentMonth = paymentMonth,
    manualInterest = manualInterest,
    account = primary.first,
    depositCode = primary.second,
    revenue = revenue,
    narrative = narrative
)

/*
 * Returns the given periods list unchanged; the Unit argument is never read.
 */
package com.example.opencontribution.contributiontypes.filter

fun selectPeriods(
    unit: Unit,
    periods: List<ContributionFilterViewModel.Period>
): List<ContributionFilterViewModel.Period> {
    return periods
}

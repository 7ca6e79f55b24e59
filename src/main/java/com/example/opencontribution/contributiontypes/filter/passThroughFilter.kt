/*
 * Returns the given filter unchanged and ignores the Unit argument.
 */
package com.example.opencontribution.contributiontypes.filter

fun passThroughFilter(unit: Unit, value: ContributionFilterViewModel.Filter) = value

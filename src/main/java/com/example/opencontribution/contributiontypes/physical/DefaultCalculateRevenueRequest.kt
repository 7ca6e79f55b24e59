/*
 * Two-argument selector that discards its Unit input and returns the revenue request unchanged.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.usecases.CalculateRevenueUseCase

internal val calculateRevenueRequestSelector: suspend (Unit, CalculateRevenueUseCase.Request) -> CalculateRevenueUseCase.Request =
    { _, parameters -> parameters }

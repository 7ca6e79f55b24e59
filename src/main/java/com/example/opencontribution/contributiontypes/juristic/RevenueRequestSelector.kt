/*
 * Ignores its Unit argument and returns the given revenue request unchanged, as a two-argument
 * selector.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.usecases.CalculateRevenueUseCase

class RevenueRequestSelector {
    suspend operator fun invoke(unit: Unit, parameters: CalculateRevenueUseCase.Request): CalculateRevenueUseCase.Request {
        return parameters
    }
}

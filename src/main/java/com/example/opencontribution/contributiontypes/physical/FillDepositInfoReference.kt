package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem

/**
 * Referência a fillDepositInfo da página, usada como função suspensa
 * que recebe o FilteredDepositItem.
 */
class FillDepositInfoReference(private val page: PhysicalIndividualPage) :
    suspend (FilteredDepositItem) -> Unit {
    /**
     * Wrapping the page lets fillDepositInfo be passed where a suspend (FilteredDepositItem) ->
     * Unit is expected.
     */
    override suspend operator fun invoke(item: FilteredDepositItem) {
        page.fillDepositInfo(item)
    }
}

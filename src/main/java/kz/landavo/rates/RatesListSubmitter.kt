/*
 * Hands each received rate list to the adapter's submitList, which updates the displayed rows.
 */
package kz.landavo.rates

import kz.landavo.rates.entity.Rate

internal class RatesListSubmitter(private val adapter: RatesAdapter) :
    suspend (List<Rate>) -> Unit {

    override suspend fun invoke(list: List<Rate>) {
        adapter.submitList(list)
    }
}

/*
 * Packs a path and a selected orders query into a Pair, path first, the shape XlsCollector
 * expects.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

internal suspend inline fun xlsPairCombiner(
    path: String,
    orders: SelectedOrdersQuery,
): Pair<String, SelectedOrdersQuery> {
    return Pair(path, orders)
}

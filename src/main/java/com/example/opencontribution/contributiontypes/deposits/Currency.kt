/*
 * Lists the three currencies a deposit list can be filtered by.
 */
package com.example.opencontribution.contributiontypes.deposits

enum class Currency {
    KZT,
    EUR,
    USD
}

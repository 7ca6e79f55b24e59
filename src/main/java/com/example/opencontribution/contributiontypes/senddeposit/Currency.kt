/*
 * Defines three currency constants; their order sets the ordinals KZT 0, EUR 1 and USD 2.
 */
package com.example.opencontribution.contributiontypes.senddeposit

enum class Currency {
    KZT,
    EUR,
    USD
}

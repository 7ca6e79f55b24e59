/*
 * Reports an option change when the card and cash flags differ.
 */
package kz.landavo.rates

fun isOptionChanged(
    isCard: Boolean,
    isCash: Boolean
) = isCard != isCash

/*
 * Pairs a reference with a mutable checked flag that can be toggled in place.
 */
package kz.landavo.business.references.entity

data class ReferencesAdapterItem(
    val reference: Reference,
    var isChecked: Boolean
)

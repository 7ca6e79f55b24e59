/*
 * Pair of required value and desc strings that, as a data class, compares by value.
 */
package bcc.sapphire.model.not_grouped

data class SimpleCheckItem(
    var value: String,
    var desc: String
)

/*
 * Wrapper for a single string that, as a data class, compares by value.
 */
package bcc.sapphire.model.not_grouped

data class PopupItem(
    var value: String
)

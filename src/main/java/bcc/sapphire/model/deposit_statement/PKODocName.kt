/*
 * Wraps a single mutable name string that defaults to empty.
 */
package bcc.sapphire.model.deposit_statement

data class PKODocName(
        var name : String = ""
)

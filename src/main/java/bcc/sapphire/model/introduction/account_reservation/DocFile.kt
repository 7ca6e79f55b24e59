/*
 * Pairs a document type code with its human-readable description.
 */
package bcc.sapphire.model.introduction.account_reservation

data class DocFile(
    val code: String,
    val description: String
)

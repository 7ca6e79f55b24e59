/*
 * Describes a downloaded document by code, link, name, document type and integer pk.
 */
package bcc.sapphire.model.introduction.account_reservation

data class DownloadedFile(
    val code: String,
    val link: String,
    val name: String,
    val doc_type: String,
    val pk: Int
)

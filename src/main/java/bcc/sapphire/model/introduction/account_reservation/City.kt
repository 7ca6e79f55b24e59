/*
 * Holds a city's id, code and title, each of which may be null.
 */
package bcc.sapphire.model.introduction.account_reservation

data class City(
    val id: String?,
    val code: String?,
    val title: String?
)

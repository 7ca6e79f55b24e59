/*
 * Minimal branch record with an identifier, optional coordinates and a description that defaults
 * to empty.
 */
package bcc.sapphire.model.introduction.bank

data class Division(
        var pdivision: Long?,
        var latitude: Double?,
        var longitude: Double?,
        var description: String = ""
)

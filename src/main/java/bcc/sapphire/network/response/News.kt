/*
 * Carries only a non-null integer id.
 */
package bcc.sapphire.network.response

data class News(
    var id: Int
)

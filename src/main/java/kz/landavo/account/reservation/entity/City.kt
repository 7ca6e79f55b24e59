/*
 * One entry of the cities list.
 */
package kz.landavo.account.reservation.entity

data class City(
    val id: Int,
    val code: String,
    val title: String,
) {
    /**
     * Returns only the title, so views listing City objects through toString, such as
     * ArrayAdapter, show it.
     */
    override fun toString(): String {
        return title
    }
}

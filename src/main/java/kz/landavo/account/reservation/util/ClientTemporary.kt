/*
 * Maps integer status codes to constants through a lookup built once from every constant; null
 * reads as 0 and an unknown code throws.
 */
package kz.landavo.account.reservation.util

enum class ClientTemporary(val status: Int) {
    ACTIVATED(0),
    REQUESTED(1),
    APPROVED(2),
    ACTIVATING(3);

    companion object {
        /**
         * Example: getName(2) gives APPROVED, getName(null) gives ACTIVATED, and getName(7) throws
         * IllegalArgumentException.
         */
        fun getName(status: Int?): ClientTemporary = map[status ?: 0]
            ?: throw IllegalArgumentException("Unknown status: $status")

        private val map = values().associateBy { it.status }
    }
}

/*
 * Maps integer status codes to client states. getName reads null as 0 (ACTIVATED) and throws
 * IllegalArgumentException for codes it does not know.
 */
package bcc.sapphire.utils

enum class ClientTemporary(val status: Int) {
    ACTIVATED(0),
    REQUESTED(1),
    APPROVED(2),
    ACTIVATING(3),;

    companion object {
        private val map = ClientTemporary.values().associateBy(ClientTemporary::status)

        fun getName(status: Int?): ClientTemporary {
            return map[status ?: 0] ?: throw IllegalArgumentException()
        }
    }
}

/*
 * A reply carrying success, reason, a password state code and CentralizeOrg entries.
 */
package bcc.sapphire.network.response

data class CentralizeCustListResponse(
    var success: Boolean = false,
    var reason: String = "",
    var pwd_state: Int = 0,
    var org: ArrayList<CentralizeOrg>
) {
    companion object {
        /**
         * A pwd_state of 2 is the one named temporary.
         */
        const val PASSWORD_STATE_TEMPORARY = 2
    }
}

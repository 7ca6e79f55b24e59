/*
 * Declares a receiver that handles serializable payloads through a suspending callback.
 */
package kz.landavo.account.reservation.router

import java.io.Serializable

interface Router {

    interface Payload : Serializable

    suspend fun onPayload(payload: Payload)
}

/*
 * Pages hand serializable navigation payloads to their host through this contract.
 */
package kz.landavo.cards

import java.io.Serializable

interface Router {
    suspend fun onPayload(payload: Payload)

    interface Payload : Serializable
}

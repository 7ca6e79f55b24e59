/*
 * Routers handle Serializable payloads through a suspending call that may suspend while handling.
 */
package com.example.opencontribution

import java.io.Serializable

interface Router {
    suspend fun onPayload(payload: Payload)

    interface Payload : Serializable
}

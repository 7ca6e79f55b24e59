/*
 * Routes payloads, which are Serializable so they can go into Android bundles.
 */
package kz.landavo.pin.router

import java.io.Serializable

interface Router {
    fun onPayload(payload: Payload)
    interface Payload : Serializable
}

package kz.landavo.business.references.util

/**
 * Implemented by the host activity; pages hand it where to go next.
 */
interface Router {
    interface Payload

    suspend fun onPayload(payload: Payload?)
}

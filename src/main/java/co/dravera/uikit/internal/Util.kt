package co.dravera.uikit.internal

import kotlinx.coroutines.channels.SendChannel

/**
 * Exception free
 */
internal object Util {

    /**
     * offer throws on a channel closed with a cause; that becomes false.
     */
    fun <E> SendChannel<in E>.safeOffer(value: E): Boolean =
        try {
            offer(value)
        } catch (t: Throwable) {
            false
        }
}

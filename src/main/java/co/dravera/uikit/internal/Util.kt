package co.dravera.uikit.internal

import kotlinx.coroutines.channels.SendChannel

/**
 * Exception free
 */
internal object Util {

    /**
     * trySend never throws; a full or closed channel gives false.
     */
    fun <E> SendChannel<in E>.safeOffer(value: E): Boolean = trySend(value).isSuccess

    @JvmName("safeOfferTo")
    fun <E> safeOffer(channel: SendChannel<in E>, value: E): Boolean = channel.safeOffer(value)
}

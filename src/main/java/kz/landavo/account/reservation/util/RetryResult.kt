/*
 * Outcome of a retried call: the block's value, or a failure message.
 */
package kz.landavo.account.reservation.util

sealed class RetryResult<out T> {
    class Success<out T>(val data: T) : RetryResult<T>()
    class Failure(val message: String) : RetryResult<Nothing>()
}

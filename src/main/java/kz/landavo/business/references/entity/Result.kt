/*
 * Wraps an outcome as either a value or an error, with extension builders and chainable callbacks
 * that each run only for the matching case.
 */
package kz.landavo.business.references.entity

import kz.landavo.business.core.Error

fun <T> T.toSuccess(): Result.Success<T> {
    return Result.Success(this)
}

/**
 * A plain message becomes an Unknown error.
 */
fun String.toFailure(): Result.Failure {
    return Result.Failure(Error.Unknown(this))
}

sealed class Result<out T> {

    class Success<out T>(val data: T) : Result<T>()
    class Failure(val error: Error) : Result<Nothing>()

    fun doOnSuccess(onSuccess: (T) -> Unit): Result<T> {
        if (this is Success) {
            onSuccess(this.data)
        }

        return this
    }

    fun doOnFailure(onFailure: (error: Error) -> Unit): Result<T> {
        if (this is Failure) {
            onFailure(this.error)
        }

        return this
    }

    /**
     * Failure is returned unchanged, which type-checks because Result<Nothing> is a subtype of
     * every Result<K>.
     */
    fun <K> mapSuccess(mapper: (T) -> K): Result<K> {
        return when (this) {
            is Success -> Success(mapper(data))
            is Failure -> this
        }
    }

}

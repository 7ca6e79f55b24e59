package kz.landavo.business.references.entity

import kz.landavo.business.core.Error

fun <T> T.toSuccess(): Result.Success<T> {
    return Result.Success(this)
}

/**
 * The string always becomes an Error.Unknown; other Error kinds need Result.Failure built
 * directly.
 */
fun String.toFailure(): Result.Failure {
    return Result.Failure(Error.Unknown(this))
}

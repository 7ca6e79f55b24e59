package kz.landavo.database

/**
 * The accessor names that callers use for dontRequestAuth.
 */
fun setDontRequestAuth(value: Boolean) {
    dontRequestAuth = value
}

fun isDontRequestAuth() = dontRequestAuth

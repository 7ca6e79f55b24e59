package co.dravera.core

/**
 * Throws IllegalArgumentException if argument is null, and return it otherwise
 */
inline fun <reified T : Any> requireNonNull(value: T?): T {
    // The message names T, which works only because T is reified.
    return value ?: throw IllegalArgumentException("Expected not null instance of ${T::class.simpleName}")
}

/**
 * Throws WrongInstanceException if argument is not the expected instance, and return it otherwise
 */
inline fun <reified EXPECTED : Any> requireInstance(actual: Any): EXPECTED {
    // A failed cast throws, naming both the expected and the runtime class.
    return actual as? EXPECTED ?: throw WrongInstanceException(EXPECTED::class, actual::class)
}

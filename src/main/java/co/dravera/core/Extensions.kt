package co.dravera.core

/**
 * Returns the value of this nullable Double or [0.0] if value is null
 */
fun Double?.orZero(): Double {
    // Only null maps to 0.0. NaN is returned unchanged.
    return this ?: 0.0
}

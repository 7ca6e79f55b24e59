/*
 * Writes a given Boolean into a bound mutable property when invoked.
 */
package kz.landavo.rates

import kotlin.reflect.KMutableProperty0

/**
 * Sets the [property] value.
 */
internal class PropertySetter(private val property: KMutableProperty0<Boolean>) {
    suspend operator fun invoke(value: Boolean) {
        property.set(value)
    }
}

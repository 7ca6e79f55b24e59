/*
 * Writes each received Boolean into the bound mutable property, acting as a suspend callback.
 */
package kz.landavo.rates

import kotlin.reflect.KMutableProperty0

internal class FlagSetter28(private val property: KMutableProperty0<Boolean>) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        property.set(value)
    }
}

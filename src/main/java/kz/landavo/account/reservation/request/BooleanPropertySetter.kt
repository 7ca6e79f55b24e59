/*
 * Suspend function object that writes each Boolean it receives into the bound mutable property.
 */
package kz.landavo.account.reservation.request

import kotlin.reflect.KMutableProperty0

internal class BooleanPropertySetter(val property: KMutableProperty0<Boolean>) : suspend (Boolean) -> Unit {
    override suspend fun invoke(b: Boolean) = property.set(b)
}

/*
 * Writes the invoked flag into the Boolean property bound at construction time.
 */
package kz.landavo.rates

import kotlin.reflect.KMutableProperty0

class RatesPageFlagSetter31 internal constructor(private val property: KMutableProperty0<Boolean>) {
    suspend operator fun invoke(flag: Boolean) = property.set(flag)
}

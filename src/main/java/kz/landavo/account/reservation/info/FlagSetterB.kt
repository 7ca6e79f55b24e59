/*
 * A suspending callable that writes the flag through the bound Boolean property reference.
 */
package kz.landavo.account.reservation.info

import kotlin.reflect.KMutableProperty0

class FlagSetterB(private val property: KMutableProperty0<Boolean>) {
    suspend operator fun invoke(flag: Boolean) = property.set(flag)
}

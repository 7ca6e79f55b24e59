/*
 * Writes each invoked Boolean into the mutable property bound at construction.
 */
package bcc.sapphire.orders.orders

import kotlin.reflect.KMutableProperty0

internal class AccountLayoutVisibilitySetter(
    private val property: KMutableProperty0<Boolean>
) {
    suspend operator fun invoke(value: Boolean) {
        property.set(value)
    }
}

package bcc.sapphire.orders.filter

import kotlin.reflect.KMutableProperty0

/**
 * Adapts the setter of a boolean property to a suspending callback.
 */
private class BooleanPropertySetter(
    private val property: KMutableProperty0<Boolean>
) : suspend (Boolean) -> Unit {
    /**
     * Writes the value straight to the bound property and never actually suspends.
     */
    override suspend fun invoke(p1: Boolean) {
        property.set(p1)
    }
}

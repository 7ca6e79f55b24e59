/*
 * Writes a Boolean through a bound mutable property reference, so a property can be passed around
 * as a callable setter.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import kotlin.reflect.KMutableProperty0

class PropertySetter(
    private val property: KMutableProperty0<Boolean>
) {
    suspend operator fun invoke(value: Boolean) {
        property.set(value)
    }//end invoke
}

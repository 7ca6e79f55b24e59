/*
 * Calling an instance with a Boolean writes that value straight into the wrapped property.
 */
package kz.landavo.account.reservation.info

import kotlin.reflect.KMutableProperty0

private class BooleanPropertySetter30(val property: KMutableProperty0<Boolean>) :
    suspend (Boolean) -> Unit by property::set

/*
 * Returns a collector that writes each emitted Boolean straight into the given bound mutable
 * property.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.FlowCollector

fun setBooleanProperty(
    property: KMutableProperty0<Boolean>,
): FlowCollector<Boolean> = FlowCollector { value ->
    property.set(value)
}

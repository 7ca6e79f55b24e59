/*
 * Wraps a bound mutable Boolean property as a suspending (Boolean) callback, so a property can be
 * passed where an updater function is expected.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.reflect.KMutableProperty0

internal class BooleanPropertySetter(property: KMutableProperty0<Boolean>) :
    AdaptedFunctionReference(
        2,
        property,
        KMutableProperty0::class.java,
        "set",
        "set(Ljava/lang/Object;)V",
        4
    ),
    suspend (Boolean) -> Unit {
    /**
     * The constructor stores the property as the receiver; invoke casts it back and writes the
     * value through its setter.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Boolean) {
        (receiver as KMutableProperty0<Boolean>).set(p1)
    }
}

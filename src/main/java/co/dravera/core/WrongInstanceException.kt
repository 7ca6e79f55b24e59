package co.dravera.core

import kotlin.reflect.KClass

/**
 * Thrown when the instance given is not of the expected type.
 */
class WrongInstanceException(
    expectedClass: KClass<*>,
    actualClass: KClass<*>
) : IllegalArgumentException("Expected instance of ${expectedClass.qualifiedName}, got ${actualClass.qualifiedName}")

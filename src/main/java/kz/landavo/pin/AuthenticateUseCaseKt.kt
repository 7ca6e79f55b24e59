@file:JvmName("AuthenticateUseCaseKt")

package kz.landavo.pin

/**
 * Compared against updateType from both the response and PinAuthenticationException.
 */
const val SOFTWARE_STATE_UPDATE_HARD = "HARD"

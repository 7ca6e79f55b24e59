package kz.landavo.pin.view

/**
 * Both constants are private to this file, so no other file can read them.
 */
private const val PIN_LENGTH = 4
private const val PIN_STATE_SETUP = 1

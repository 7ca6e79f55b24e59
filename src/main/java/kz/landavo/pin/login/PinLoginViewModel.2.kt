package kz.landavo.pin.login

/**
 * Separate attempt limits for PIN entry and fingerprint recognition.
 */
private const val PIN_MAX_TRIES = 3
private const val FINGERPRINT_MAX_ATTEMPTS = 4

private const val SESSION_FINISHED_MESSAGE = "Ваш сеанс был завершен"

package kz.landavo.cards.ui.limits.limit

private const val DECIMAL_PART_LENGTH = 3

private const val REPEATABLE_PART_LENGTH = 4

/**
 * Public key; every user must reference this constant rather than repeat the string.
 */
const val REQUEST_KEY_LIMIT_PAGE = "request_key_limit_page"

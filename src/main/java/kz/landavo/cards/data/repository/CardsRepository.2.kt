package kz.landavo.cards.data.repository

/**
 * Public compile-time constants, inlined into every file that uses them.
 */
const val HTTP_EXCEPTION: String = "HttpException"

const val UNKNOWN_EXCEPTION: String = "Unknown exception"

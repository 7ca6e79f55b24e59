package kz.landavo.cards.util

/**
 * Name given to the JDK digest lookup; SHA-256 digests are 32 bytes.
 */
private const val HASH_ALGORITHM = "SHA-256"

private const val FILE_READER_SIZE = 2048

private const val RADIX = 16

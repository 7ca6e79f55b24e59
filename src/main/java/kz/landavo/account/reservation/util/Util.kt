package kz.landavo.account.reservation.util

private const val FILE_READER_SIZE: Int = 2048

private const val TAG_DEBUG: String = "debug"

private const val EXTRA_TIMEOUT: Long = 56000

/**
 * Angles are in degrees, and only quarter turns are defined.
 */
private const val ROTATE_ANGLE_90: Float = 90f
private const val ROTATE_ANGLE_180: Float = 180f
private const val ROTATE_ANGLE_270: Float = 270f


private const val COMPRESS_QUALITY = 30

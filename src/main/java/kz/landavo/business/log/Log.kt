package kz.landavo.business.log

/**
 * The app's log: debug lines go to logcat.
 */
object Log {
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
}

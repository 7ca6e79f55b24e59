/*
 * Wraps one private SharedPreferences file with typed properties, each mapped to a fixed key.
 * Getters read from the file on every access. Setters write through apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a write sees
 * the new value. Enum values are stored by their constant name.
 */
package bcc.sapphire.base

import android.content.Context
import android.content.SharedPreferences
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.ConfirmType

class Prefs(context: Context) {

    private val APP_PREFERENCES = "default"
    /**
     * Opened in MODE_PRIVATE, so other apps cannot read it; every property below lives in this one
     * file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)

    private val LANG = "LANG"
    private val CHECK_ONE_DAY = "check_one_day"
    private val CHECK_ONE_DAY_NEWS = "check_one_day_news"
    private val IS_FIRST_LAUNCH = "is_first_launch"
    private val IS_FINGERPRINT_CONFIGURED = "is_fingerprint_configured"
    private val IS_PIN_CONFIGURED = "is_pin_configured"
    private val PIN_WRONG_COUNT = "pin_wrong_count"
    private val ACCESS_TOKEN = "access_token"
    private val REFRESH_TOKEN = "refresh_token"
    private val REFRESH_TOKEN_TEMP = "refresh_token_temp"
    private val FCM_TOKEN = "fcm_token"
    private val HTTP_OTP_VALUE = "http_touchId_value"
    private val NEWS_COUNT = "prefs_news_count"
    private val SECRET_KEY_VALUE = "secret_key_value"
    private val CLIENT_TEMPORARY = "client_temporary"
    private val MAIN_ACCOUNT = "main_account"
    private var CONFIRM_TYPE = "confirm_type"
    private val NEWS_TYPE = "news_type"
    private val IS_FILE_ADDED = "check_for_file_upload"
    private val IS_ANALALYTICS_LOGGED_TELEGRAM = "analytics_to_telegram"

    var lang: String?
        get() = prefs.getString(LANG, null)
        set(value) = prefs.edit().putString(LANG, value).apply()

    /**
     * Zero when never written; this class stores whatever Long the caller passes and does no time
     * arithmetic.
     */
    var checkOneDay: Long
        get() = prefs.getLong(CHECK_ONE_DAY, 0)
        set(value) = prefs.edit().putLong(CHECK_ONE_DAY, value).apply()

    var checkOneDayNews: Long
        get() = prefs.getLong(CHECK_ONE_DAY_NEWS, 0)
        set(value) = prefs.edit().putLong(CHECK_ONE_DAY_NEWS, value).apply()

    /**
     * Defaults to true, so a fresh install or cleared data reports a first launch until something
     * stores false.
     */
    var isFirstLaunch: Boolean
        get() = prefs.getBoolean(IS_FIRST_LAUNCH, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_LAUNCH, value).apply()

    var isFingerprintConfigured: Boolean
        get() = prefs.getBoolean(IS_FINGERPRINT_CONFIGURED, false)
        set(value) = prefs.edit().putBoolean(IS_FINGERPRINT_CONFIGURED, value).apply()

    var isPinConfigured: Boolean
        get() = prefs.getBoolean(IS_PIN_CONFIGURED, false)
        set(value) = prefs.edit().putBoolean(IS_PIN_CONFIGURED, value).apply()

    /**
     * Exposed as a setter and getter pair rather than a property; a missing entry reads as 0, and
     * the count is neither bounded nor reset here.
     */
    fun setPinWrongCount(count: Int) = prefs.edit().putInt(PIN_WRONG_COUNT, count).apply()

    fun getPinWrongCount(): Int = prefs.getInt(PIN_WRONG_COUNT, 0)

    /**
     * Missing entries read as the empty string, so callers cannot tell an unset token from an
     * empty one; the ?: only satisfies getString's nullable return type.
     */
    var accessToken: String
        get() = prefs.getString(ACCESS_TOKEN, "") ?: ""
        set(value) = prefs.edit().putString(ACCESS_TOKEN, value).apply()

    var refreshToken: String
        get() = prefs.getString(REFRESH_TOKEN, "") ?: ""
        set(value) = prefs.edit().putString(REFRESH_TOKEN, value).apply()

    var refreshTokenTemp: String
        get() = prefs.getString(REFRESH_TOKEN_TEMP, "") ?: ""
        set(value) = prefs.edit().putString(REFRESH_TOKEN_TEMP, value).apply()

    var fcmToken: String
        get() = prefs.getString(FCM_TOKEN, "") ?: ""
        set(value) = prefs.edit().putString(FCM_TOKEN, value).apply()

    var httpOtpValue: String
        get() = prefs.getString(HTTP_OTP_VALUE, "") ?: ""
        set(value) = prefs.edit().putString(HTTP_OTP_VALUE, value).apply()

    var newsCount: Int
        get() = prefs.getInt(NEWS_COUNT, 0)
        set(count) = prefs.edit().putInt(NEWS_COUNT, count).apply()

    var newsType: Int
        get() = prefs.getInt(NEWS_TYPE, 0)
        set(count) = prefs.edit().putInt(NEWS_TYPE, count).apply()

    var secretKey: String
        get() = prefs.getString(SECRET_KEY_VALUE, "") ?: ""
        set(value) = prefs.edit().putString(SECRET_KEY_VALUE, value).apply()


    /**
     * Falls back to ACTIVATED when unset; Enum.valueOf throws IllegalArgumentException if the
     * stored name matches no ClientTemporary constant, for example after a constant is renamed.
     */
    var clientTemporary: ClientTemporary
        get() = ClientTemporary.valueOf(
            prefs.getString(
                CLIENT_TEMPORARY,
                ClientTemporary.ACTIVATED.name
            ) ?: ClientTemporary.ACTIVATED.name
        )
        set(value) = prefs.edit().putString(CLIENT_TEMPORARY, value.name).apply()


    var mainAccount: String
        get() = prefs.getString(MAIN_ACCOUNT, "") ?: ""
        set(value) = prefs.edit().putString(MAIN_ACCOUNT, value).apply()


    /**
     * Unset reads as OTP_TOKEN; a stored name that no ConfirmType constant has makes valueOf
     * throw.
     */
    var confirmType: ConfirmType
        get() = ConfirmType.valueOf(prefs.getString(CONFIRM_TYPE, ConfirmType.OTP_TOKEN.name) ?: "")
        set(value) = prefs.edit().putString(CONFIRM_TYPE, value.name).apply()

    /**
     * Both flags default to false when the key is missing.
     */
    var isFileAdded: Boolean
        get() = prefs.getBoolean(IS_FILE_ADDED, false)
        set(value) = prefs.edit().putBoolean(IS_FILE_ADDED, value).apply()

    var isAnalyticsLoggedTelegram: Boolean
        get() = prefs.getBoolean(IS_ANALALYTICS_LOGGED_TELEGRAM, false)
        set(value) = prefs.edit().putBoolean(IS_ANALALYTICS_LOGGED_TELEGRAM, value).apply()

}

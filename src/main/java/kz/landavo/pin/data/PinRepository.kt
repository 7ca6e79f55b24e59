/*
 * Keeps PIN-login session state in SharedPreferences and sends login and token-refresh requests
 * through a private Retrofit interface. Default reads and writes its tokens and flags under the
 * file-level key constants. It also reads the stored FCM token and language and adds them to the
 * login request. Both network methods turn a response whose success flag is false into a
 * PinAuthenticationException, so callers only receive successful responses.
 */
package kz.landavo.pin.data

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import kz.landavo.pin.model.AuthenticationResponse
import kz.landavo.pin.model.PinAuthenticationException
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PinRepository {

    /**
     * Backed by the refresh_token preference key. Reads give an empty string when nothing is
     * stored.
     */
    var token: String

    /**
     * Stored under the check_one_day key. Reads give 0 when the value was never written.
     */
    var lastSoftUpdateMessageTime: Long

    fun saveLocalData(accessToken: String, clientTemporary: Int?)

    fun clearLocalData()

    suspend fun authenticate(
        authenticationData: String,
        smsCode: String,
        deviceId: String,
        osVersionName: String,
        screenSize: String
    ): AuthenticationResponse

    suspend fun updateToken(
        currentToken: String,
        appVersion: String
    ): AuthenticationResponse

    fun onPinSaved()

    var isFingerprintEnabled: Boolean

    class Default(
        retrofit: Retrofit,
        private val sharedPreferences: SharedPreferences
    ) : PinRepository {

        private val api = retrofit.create(Api::class.java)

        // Index of the client's temporary status as returned by the server
        private val clientTemporaryList =
            listOf("ACTIVATED", "REQUESTED", "APPROVED", "ACTIVATING")

        override var token: String
            get() = sharedPreferences.getString(PREF_KEY_REFRESH_TOKEN, "") ?: ""
            set(value) {
                sharedPreferences.edit {
                    putString(PREF_KEY_REFRESH_TOKEN, value)
                }
            }

        override var lastSoftUpdateMessageTime: Long
            get() = sharedPreferences.getLong(
                PREF_KEY_LAST_SOFT_UPDATE_MESSAGE_TIME, 0
            )
            set(value) {
                sharedPreferences.edit {
                    putLong(PREF_KEY_LAST_SOFT_UPDATE_MESSAGE_TIME, value)
                }
            }

        override fun saveLocalData(
            accessToken: String,
            clientTemporary: Int?
        ) {
            // Both writes happen in one edit block, and that block is applied only after it
            // finishes.
            sharedPreferences.edit {
                putString(PREF_KEY_ACCESS_TOKEN, accessToken)
                // A null status leaves any earlier stored status untouched. Otherwise the index
                // picks the name, so 2 stores "APPROVED". An index outside 0..3 throws inside the
                // block, so the access token is not saved either.
                clientTemporary?.let {
                    putString(PREF_KEY_CLIENT_TEMPORARY, clientTemporaryList[it])
                }
            }
        }

        override fun clearLocalData() {
            // Removes only session and setup keys. The FCM token, language, client status and
            // soft-update time stay stored.
            sharedPreferences.edit {
                remove(PREF_KEY_REFRESH_TOKEN)
                remove(PREF_KEY_ACCESS_TOKEN)
                remove(PREF_KEY_IS_PIN_CONFIGURED)
                remove(PREF_KEY_IS_FINGERPRINT_CONFIGURED)
                remove(PREF_KEY_IS_FIRST_LAUNCH)
                remove(PREF_KEY_REFRESH_TOKEN_TEMP)
            }
        }

        override suspend fun authenticate(
            authenticationData: String,
            smsCode: String,
            deviceId: String,
            osVersionName: String,
            screenSize: String
        ): AuthenticationResponse {
            // If no FCM token has been stored, the header is sent as an empty string.
            val fcmToken = sharedPreferences.getString(PREF_KEY_FCM_TOKEN, "") ?: ""

            // Arguments are positional and must follow the header and field order of
            // Api.authenticate. The app version is fixed at "2.0.0", and auth_method falls back to
            // its default of "oauth".
            val response = api.authenticate(
                fcmToken,
                deviceId,
                osVersionName,
                Build.BRAND,
                Build.MODEL,
                screenSize,
                Build.VERSION.RELEASE,
                "2.0.0",
                authenticationData,
                sharedPreferences.getString(PREF_KEY_LANGUAGE, DEFAULT_LANGUAGE)
                    ?: DEFAULT_LANGUAGE,
                smsCode
            )
            // A null updateType becomes an empty string in the exception.
            if (!response.success) {
                throw PinAuthenticationException(
                    response.reason,
                    response.updateType.orEmpty()
                )
            }
            return response
        }

        override suspend fun updateToken(currentToken: String, appVersion: String): AuthenticationResponse {
            val response = api.updateToken(currentToken, appVersion)
            // Uses the same failure rule as authenticate, so a refresh the server rejects also
            // arrives as PinAuthenticationException.
            if (!response.success) {
                throw PinAuthenticationException(
                    response.reason,
                    response.updateType.orEmpty()
                )
            }
            return response
        }

        override fun onPinSaved() {
            // clearLocalData resets this flag. No getter in this class reads it back.
            sharedPreferences.edit {
               putBoolean(PREF_KEY_IS_PIN_CONFIGURED, true)
            }
        }

        override var isFingerprintEnabled: Boolean
            get() = sharedPreferences.getBoolean(PREF_KEY_IS_FINGERPRINT_CONFIGURED, false)
            set(value) {
                sharedPreferences.edit {
                    putBoolean(PREF_KEY_IS_FINGERPRINT_CONFIGURED, value)
                }
            }

        private interface Api {

            /**
             * Device details go in headers, and the credential, SMS code and language go in the
             * form body.
             */
            @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=login")
            @FormUrlEncoded
            suspend fun authenticate(
                @Header("FCM_TOKEN") fcmToken: String,
                @Header("DEVICE_ID") deviceId: String,
                @Header("DEVICE_OS") os: String,
                @Header("DEVICE_MANUFACTURER") manufacturer: String,
                @Header("DEVICE_PRODUCT") product: String,
                @Header("DEVICE_SCREEN") screenSize: String,
                @Header("DEVICE_VERSION") androidVersion: String,
                @Header("DEVICE_APP_VERSION") appVersion: String,
                @Field("pwd") authenticationData: String,
                @Field("language") language: String,
                @Field("sms_code") smsCode: String,
                @Field("auth_method") authMethod: String = "oauth"
            ): AuthenticationResponse


            /**
             * A plain GET with no body. currentToken is sent unchanged as the Authorization
             * header. The app-version header name here differs from the one used at login.
             */
            @GET("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=refresh_token")
            suspend fun updateToken(
                @Header("Authorization") currentToken: String,
                @Header("HTTP_DEVICE_APP_VERSION") appVersion: String
            ): AuthenticationResponse
        }
    }
}

/**
 * These keys are the only link between the accessors and clearLocalData. The FCM token and
 * language keys are only read in this file.
 */
private const val PREF_KEY_REFRESH_TOKEN = "refresh_token"
private const val PREF_KEY_ACCESS_TOKEN = "access_token"
private const val PREF_KEY_IS_PIN_CONFIGURED = "is_pin_configured"
private const val PREF_KEY_IS_FINGERPRINT_CONFIGURED = "is_fingerprint_configured"
private const val PREF_KEY_FCM_TOKEN = "fcm_token"
private const val PREF_KEY_IS_FIRST_LAUNCH = "is_first_launch"
private const val PREF_KEY_REFRESH_TOKEN_TEMP = "refresh_token_temp"
private const val PREF_KEY_LAST_SOFT_UPDATE_MESSAGE_TIME = "check_one_day"
private const val PREF_KEY_CLIENT_TEMPORARY = "client_temporary"
private const val PREF_KEY_LANGUAGE = "LANG"
private const val DEFAULT_LANGUAGE = "ru"

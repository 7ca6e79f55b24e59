/*
 * Fetches account data through a Retrofit-created UserApi and keeps the login state in
 * SharedPreferences. Each network call reads the stored access token and passes it to the API. If
 * the response's success flag is set, the response is returned; otherwise
 * UnsuccessfulFetchException is thrown with its reason. On success, endSession also resets the
 * stored login flags, blanks the tokens and sets dontRequestAuth. The string helpers read and
 * write any key in that same preference store.
 */
package kz.landavo.account.reservation.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.MainAccountResponse
import kz.landavo.account.reservation.entity.MenuResponse
import kz.landavo.account.reservation.network.UserApi
import kz.landavo.database.dontRequestAuth
import retrofit2.Retrofit

interface UserRepository {
    suspend fun getUserInfo(): MenuResponse
    suspend fun getMainAccount(): MainAccountResponse
    suspend fun endSession(): BaseResponse
    fun saveToPreferences(key: String, value: String)
    fun getStringFromPreferences(key: String, defaultValue: String): String?

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : UserRepository {

        // The Retrofit proxy is created lazily, on the first API call rather than at construction.
        private val api by lazy { retrofit.create(UserApi::class.java) }

        // A missing access token becomes an empty string, so the API always receives a non-null
        // token.
        private fun getToken() = sharedPreferences.getString(ACCESS_TOKEN, "").orEmpty()

        override suspend fun getUserInfo(): MenuResponse {
            // The flag is "1" when a non-blank secret key value is stored, and "0" when that value
            // is absent, empty or whitespace only.
            val isSecret =
                if (sharedPreferences.getString(SECRET_KEY_VALUE, "").orEmpty().isNotBlank()) "1" else "0"
            api.getUserInfo(getToken(), isSecret).apply {
                // The labelled return exits getUserInfo itself, since apply is inline.
                if (success) return this@apply
                else throw UnsuccessfulFetchException(this.reason)
            }
        }

        override suspend fun getMainAccount(): MainAccountResponse {
            api.getMainAccount(getToken()).apply {
                if (success) return this@apply
                else throw UnsuccessfulFetchException(reason)
            }
        }

        override suspend fun endSession(): BaseResponse {
            api.endSession(getToken()).apply {
                if (success) {
                    // Each edit block is applied on its own, and core-ktx edit applies
                    // asynchronously by default. After these blocks, getToken yields an empty
                    // string.
                    sharedPreferences.edit {
                        putBoolean(IS_FIRST_LAUNCH, true)
                    }
                    sharedPreferences.edit {
                        putBoolean(IS_PIN_CONFIGURED, false)
                    }
                    sharedPreferences.edit {
                        putBoolean(IS_FINGERPRINT_CONFIGURED, false)
                    }

                    sharedPreferences.edit {
                        putString(ACCESS_TOKEN, "")
                    }
                    sharedPreferences.edit {
                        putString(REFRESH_TOKEN, "")
                    }
                    sharedPreferences.edit {
                        putString(REFRESH_TOKEN_TEMP, "")
                    }

                    // This is set only on success, after the preferences have been reset.
                    dontRequestAuth = true

                    return this
                } else {
                    // On failure, the stored tokens and flags are left unchanged.
                    throw UnsuccessfulFetchException(reason)
                }
            }
        }

        override fun saveToPreferences(key: String, value: String) {
            sharedPreferences.edit {
                putString(key, value)
            }
        }

        override fun getStringFromPreferences(key: String, defaultValue: String): String? {
            return sharedPreferences.getString(key, defaultValue)
        }
    }

    /**
     * Because it extends IllegalArgumentException, handlers for that type also catch fetch
     * failures.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}

/**
 * These keys are file-private, so other code reading the same entries must use identical strings.
 */
private const val ACCESS_TOKEN = "access_token"

private const val IS_FIRST_LAUNCH = "is_first_launch"

private const val IS_PIN_CONFIGURED = "is_pin_configured"

private const val IS_FINGERPRINT_CONFIGURED = "is_fingerprint_configured"

private const val REFRESH_TOKEN = "refresh_token"

private const val REFRESH_TOKEN_TEMP = "refresh_token_temp"

private const val SECRET_KEY_VALUE = "secret_key_value"

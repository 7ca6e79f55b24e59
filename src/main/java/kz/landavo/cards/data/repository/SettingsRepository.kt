/*
 * Wraps a Retrofit settings API in a suspend interface covering notification toggles, dynamic CVV,
 * PIN setting and card state changes. Each call reads the stored access token when it runs and
 * sends it as the first argument. Server-side or transport failures are turned into
 * CardsRepository.UnsuccessfulFetchException. Calls returning BaseResponse check success, the two
 * CVV calls check that code equals "0", and the notification settings fetch only wraps exceptions
 * that are thrown.
 */
package kz.landavo.cards.data.repository

import android.content.SharedPreferences
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.entity.IdnHolder
import kz.landavo.cards.data.entity.NotificationSettingsResponse
import kz.landavo.cards.data.remote.SettingsApi
import kz.landavo.cards.di.ActivityScope
import retrofit2.HttpException
import retrofit2.Retrofit
import java.net.UnknownHostException
import javax.inject.Inject

interface SettingsRepository {
    suspend fun turnOnNotification(account: String, type: String): BaseResponse
    suspend fun turnOffNotification(account: String, type: String): BaseResponse
    suspend fun setMonthlyNotification(action: String): BaseResponse
    suspend fun turnOnDynamicCvv(idnHolder: IdnHolder): CvvResponse
    suspend fun turnOffDynamicCvv(idnHolder: IdnHolder): CvvResponse
    suspend fun getNotificationSettings(account: String): NotificationSettingsResponse
    suspend fun setPinCode(smsCode: String, idn: String, pinCode: String): BaseResponse
    suspend fun setCardState(idn: String, action: String, reason: String): BaseResponse

    /**
     * Dagger provides one instance per activity scope, built with the app's SharedPreferences and
     * Retrofit.
     */
    @ActivityScope
    class Default @Inject constructor(
            private val preferences: SharedPreferences,
            retrofit: Retrofit
    ) : SettingsRepository {

        /**
         * The Retrofit service is created on first use, not in the constructor, and then reused by
         * this instance.
         */
        private val api: SettingsApi by lazy { retrofit.create(SettingsApi::class.java) }
        /**
         * A getter is used instead of a stored value, so a token saved after construction is sent
         * on the next call.
         */
        private val token: String get() = preferences.getString("access_token", "").orEmpty()

        override suspend fun turnOnNotification(account: String, type: String): BaseResponse = api.turnOnNotification(token, account, type)
                .apply {
                    // apply hands back the response unchanged when success is true; otherwise the
                    // server's reason becomes the exception message.
                    if (!success) throw CardsRepository.UnsuccessfulFetchException(reason)
                }

        override suspend fun turnOffNotification(account: String, type: String): BaseResponse = api.turnOffNotification(token, account, type)
                .apply {
                    if (!success) throw CardsRepository.UnsuccessfulFetchException(reason)
                }

        override suspend fun setMonthlyNotification(action: String): BaseResponse = api.setMonthlyNotification(token, action)
                .apply {
                    if (!success) throw CardsRepository.UnsuccessfulFetchException(reason)
                }

        /**
         * The apply block is attached to the whole try expression, so it checks code only when the
         * call returned normally; thrown errors are already wrapped by the catches.
         */
        override suspend fun turnOnDynamicCvv(idnHolder: IdnHolder): CvvResponse = try {
            api.turnOnDynamicCvv(session = token, idn = idnHolder)
        } catch (httpEx: HttpException) {
            throw CardsRepository.UnsuccessfulFetchException(httpEx.message ?: "HttpException")
        } catch (ex: Throwable) {
            throw CardsRepository.UnsuccessfulFetchException(ex.message ?: "Unknown exception")
        }.apply {
            // Only code "0" counts as success; a response with code "5", for example, throws with
            // its reason.
            if (code != "0") throw CardsRepository.UnsuccessfulFetchException(reason)
        }

        override suspend fun turnOffDynamicCvv(idnHolder: IdnHolder): CvvResponse = try {
            api.turnOffDynamicCvv(session = token, idn = idnHolder)
        } catch (httpEx: HttpException) {
            throw CardsRepository.UnsuccessfulFetchException(httpEx.message ?: "HttpException")
        } catch (ex: Throwable) {
            throw CardsRepository.UnsuccessfulFetchException(ex.message ?: "Unknown exception")
        }.apply {
            if (code != "0") throw CardsRepository.UnsuccessfulFetchException(reason)
        }

        /**
         * The response content is returned without any success check.
         */
        override suspend fun getNotificationSettings(account: String): NotificationSettingsResponse = try {
            api.getNotificationSettings(token, account)
        } catch (netEx: UnknownHostException) {
            // A null message becomes the text "null" through toString.
            throw CardsRepository.UnsuccessfulFetchException(netEx.message.toString())
        } catch (ex: Throwable) {
            throw CardsRepository.UnsuccessfulFetchException(ex.message ?: "Unknown exception")
        }

        override suspend fun setPinCode(smsCode: String, idn: String, pinCode: String): BaseResponse = api.setPinCode(token, smsCode, idn, pinCode)
                .apply {
                    if (!success) throw CardsRepository.UnsuccessfulFetchException(reason)
                }

        override suspend fun setCardState(idn: String, action: String, reason: String): BaseResponse = api.setCardState(token, idn, action, reason).apply {
            // The reason parameter shadows the response property, so this.reason is needed to
            // report the server's reason.
            if (!success) throw CardsRepository.UnsuccessfulFetchException(this.reason)
        }
    }
}

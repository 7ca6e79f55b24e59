/*
 * Wraps the Retrofit Api for the card screens and sends the access token stored in
 * SharedPreferences with every request. Failed results become UnsuccessfulFetchException. The JSON
 * calls return the parsed response only after checking it: most test a success flag, while getCvv
 * and getCardRequisites test a code of "0" and also wrap transport errors. The PDF methods fetch a
 * response body, write it to a file under the given path on the IO dispatcher and return that
 * file. The Api proxy is built on first use and then shared by later calls on the same instance.
 */
package kz.landavo.cards.data.repository

import android.content.SharedPreferences
import java.io.File
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CardLimitsResponse
import kz.landavo.cards.data.entity.CardRequisitesResponse
import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.entity.MenuResponse
import kz.landavo.cards.data.entity.StatementResponse
import kz.landavo.cards.data.remote.Api
import kz.landavo.cards.di.ActivityScope
import kz.landavo.cards.util.Util
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Fallback reason text. getCvv and getCardRequisites use the same literal when an HttpException
 * carries no message.
 */
const val HTTP_EXCEPTION: String = "HttpException"

/**
 * Fallback reason text. getCvv and getCardRequisites use the same literal when any other throwable
 * carries no message.
 */
const val UNKNOWN_EXCEPTION: String = "Unknown exception"

interface CardsRepository {
    /**
     * Метод для получения данных пользователя.
     * @param isSecretPresent признак наличия secret_key_value
     * @return MenuResponse
     */
    suspend fun getUserInfo(isSecretPresent: String): MenuResponse

    /**
    Метод для получения банковской карты CVV.
     */
    suspend fun getCvv(idn: String): CvvResponse

    /**
    Метод для получения реквизитов по счету.
     */
    suspend fun getCardRequisites(idn: String): CardRequisitesResponse

    /**
    Метод для получения лимитов по банковским картам.
     */
    suspend fun getCardLimits(idn: String): CardLimitsResponse

    /**
    Метод для установки лимита по банковской карте.
     */
    suspend fun setCardLimit(
        limitType: String,
        fromDate: String,
        toDate: String,
        idn: String,
        amount: Int
    ): BaseResponse
    /**
    Метод для получения реквизитов по счету в формате PDF.
     */
    suspend fun getRequisitePdf(account: String, path: String): File

    /**
    Метод для получения выписки по счету.
     */
    suspend fun getStatement(
        idn: String,
        account: String,
        dateFrom: String,
        dateTo: String,
        currency: String
    ): StatementResponse

    /**
    Метод для получения выписки по счету в формате PDF.
     */
    suspend fun getStatementPdf(
        format: String,
        dateFrom: String,
        dateTo: String,
        account: String,
        currency: String,
        path: String
    ): Pair<File, String>

    /**
     * Reads the stored secret_key_value on the IO dispatcher and returns an empty string when the
     * key is absent.
     */
    suspend fun getUserSecret(): String

    /**
     * Кастомное исключение.
     */
    class UnsuccessfulFetchException(reason: String) :
            IllegalArgumentException(reason)


    /**
     * Each method reads the token again before its request, and failures surface as
     * UnsuccessfulFetchException or, where not caught, as the original exception.
     */
    @ActivityScope
    class Default @Inject constructor(
        private val preferences: SharedPreferences,
        retrofit: Retrofit
    ) : CardsRepository {

        /**
         * The token is read on every request rather than cached, so a token saved later is used by
         * the next call. A missing key yields an empty string, which is still passed to Api.
         */
        private fun getToken() = preferences.getString("access_token", "") ?: ""

        /**
         * The lazy block creates the Retrofit proxy on the first request only, and later calls
         * reuse it.
         */
        private val api by lazy { retrofit.create(Api::class.java) }


        override suspend fun getUserInfo(isSecretPresent: String): MenuResponse {
            val data = api.getUserInfo(
                authorization = getToken(),
                isSecretPresent = isSecretPresent
            )
            // A false success flag throws with the server's reason, and a true one returns the
            // response unchanged.
            if (!data.success)
                throw UnsuccessfulFetchException(
                    data.reason
                )
            return data
        }

        override suspend fun getCvv(idn: String): CvvResponse {
            val data: CvvResponse
            try {
                data = api.getCvv(
                    session = getToken(),
                    idn = idn
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                throw UnsuccessfulFetchException(
                    e.message ?: "HttpException"
                )
            } catch (t: Throwable) {
                // Other failures, such as network or parsing errors, become the same exception
                // type, so callers need to catch only one type.
                throw UnsuccessfulFetchException(
                    t.message ?: "Unknown exception"
                )
            }

            // Only code "0" counts as success. Any other code, for example "1", throws with the
            // server's reason even though the call itself completed.
            if (data.code != "0")
                throw UnsuccessfulFetchException(data.reason)
            return data
        }

        override suspend fun getCardRequisites(idn: String): CardRequisitesResponse {

            val data: CardRequisitesResponse
            try {
                data = api.getCardRequisites(
                    session = getToken(),
                    idn = idn
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                throw UnsuccessfulFetchException(
                    e.message ?: "HttpException"
                )
            } catch (t: Throwable) {
                throw UnsuccessfulFetchException(
                    t.message ?: "Unknown exception"
                )
            }

            // This is the same code check as in getCvv, applied after the same error wrapping.
            if (data.code != "0")
                throw UnsuccessfulFetchException(data.reason)
            return data
        }

        override suspend fun getRequisitePdf(
            account: String,
            path: String
        ): File = withContext(Dispatchers.IO) {
            // The work runs on the IO dispatcher because writing the body to disk blocks. Only
            // UnknownHostException is translated here, so other errors such as HttpException reach
            // the caller unchanged. A null from writeResponseBodyToDisk means the save failed, and
            // that also throws.
            try {
                api.getRequisitePdf(
                        authorization = getToken(),
                        account = account)
                        .let { body ->
                        Util.writeResponseBodyToDisk(
                            response = body,
                            path = path,
                            formatName = "pdf"
                        ) ?: throw UnsuccessfulFetchException("File download or save is fail")
                    }
            } catch (e: UnknownHostException) {
                // If the exception has no message, toString on the null value gives the text
                // "null" as the reason.
                throw UnsuccessfulFetchException(e.message.toString())
            }
        }

        override suspend fun getStatementPdf(
            format: String,
            dateFrom: String,
            dateTo: String,
            account: String,
            currency: String,
            path: String
        ): Pair<File, String> = withContext(Dispatchers.IO) {
            try {
                api.getStatementPdf(
                    authorization = getToken(),
                    format = format,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    account = account,
                    currency = currency
                )
                    .let { body ->
                        Util.writeResponseBodyToDisk(
                            response = body,
                            path = path,
                            formatName = "pdf"
                        )?.let {
                            // The string template turns the content type into text, so a body with
                            // no content type gives "null" as the second value of the pair.
                            Pair(it, "${body.contentType()}")
                        } ?: throw UnsuccessfulFetchException("File download or save is fail")
                    }
            } catch (e: UnknownHostException) {
                throw UnsuccessfulFetchException(e.message.toString())
            }
        }

        override suspend fun getStatement(
            idn: String,
            account: String,
            dateFrom: String,
            dateTo: String,
            currency: String
        ): StatementResponse {
            // The arguments are passed by position, so their order must follow the Api method's
            // parameter order.
            val data = api.getStatement(getToken(), idn, account, dateFrom, dateTo, currency)
            if (data.success)
                return data
            // без причины от сервера отдаём общее сообщение
            if (data.reason.isNotEmpty())
                throw UnsuccessfulFetchException(data.reason)
            throw UnsuccessfulFetchException("Unknown exception")
        }

        override suspend fun getCardLimits(idn: String): CardLimitsResponse {
            // Any failure gives the fixed message "Unknown error", and the server's reason is not
            // passed on.
            val data = api.getCardLimits(getToken(), idn)
            if (!data.success)
                throw UnsuccessfulFetchException("Unknown error")
            return data
        }

        override suspend fun setCardLimit(
            limitType: String,
            fromDate: String,
            toDate: String,
            idn: String,
            amount: Int
        ): BaseResponse {
            // As in getStatement, the arguments are positional. The amount goes through as an Int
            // with no range check here.
            val data = api.setCardLimit(getToken(), limitType, fromDate, toDate, idn, amount)
            if (!data.success)
                throw UnsuccessfulFetchException(data.reason)
            return data
        }

        /**
         * Reading preferences may touch disk, so the read is moved to the IO dispatcher.
         */
        override suspend fun getUserSecret(): String = withContext(Dispatchers.IO) {
            preferences.getString("secret_key_value", "") ?: ""
        }
    }
}

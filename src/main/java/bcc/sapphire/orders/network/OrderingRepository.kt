/*
 * Wraps OrderingApi in a suspend repository that reads the access token and the main account from
 * SharedPreferences. Default creates the Retrofit service lazily on first use and passes the
 * stored token unchanged as the Authorization header of each request. A failed host lookup is
 * rethrown as UnsuccessfulFetchException carrying the original message, while any other exception
 * propagates as it is.
 */
package bcc.sapphire.orders.network

import android.content.SharedPreferences

import bcc.sapphire.orders.entity.AccountsResponse
import bcc.sapphire.orders.entity.OrderingResponse

import java.net.UnknownHostException

import okhttp3.ResponseBody

import retrofit2.Retrofit

const val MAIN_ACCOUNT = "main_account"

interface OrderingRepository {
    suspend fun getOrderingList(options: HashMap<String, String>): OrderingResponse

    suspend fun getAccounts(): AccountsResponse

    suspend fun getMainAccountFromPreference(): String

    suspend fun getOrderFile(options: HashMap<String, String>): ResponseBody

    /**
     * Extends IllegalArgumentException, so handlers that catch that type also catch these fetch
     * failures.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)

    class Default(private val sharedPreferences: SharedPreferences, retrofit: Retrofit) : OrderingRepository {

        private val api: OrderingApi by lazy { retrofit.create(OrderingApi::class.java) }

        /**
         * Read again on every access, so a token saved later is used by the next request; a
         * missing token becomes an empty string.
         */
        private val token get() = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun getOrderingList(options: HashMap<String, String>): OrderingResponse = try {
            api.getOrderingList(token, options)
        } catch (e: UnknownHostException) {
            // If the exception has no message, toString on null produces the text "null" as the
            // reason.
            throw UnsuccessfulFetchException(e.message.toString())
        }

        override suspend fun getAccounts(): AccountsResponse =
            try {
                api.getAccounts(token)
            } catch (e: UnknownHostException) {
                throw UnsuccessfulFetchException(e.message.toString())
            }

        /**
         * A missing key yields the empty default, so callers must handle an empty account string.
         */
        override suspend fun getMainAccountFromPreference(): String = sharedPreferences.getString(MAIN_ACCOUNT, "").toString()

        override suspend fun getOrderFile(options: HashMap<String, String>): ResponseBody {
            return try {
                api.getOrderFile(token, options)
            } catch (e: UnknownHostException) {
                throw UnsuccessfulFetchException(e.message.toString())
            }
        }

    }

}

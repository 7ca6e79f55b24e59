/*
 * Fetches and edits news through a Retrofit API and sends the access token from shared preferences
 * with each request. getNews throws UnsuccessfulFetchException with the server's reason when the
 * response's success flag is false, and editNews returns nothing.
 */
package kz.landavo.news

import android.content.SharedPreferences
import kz.landavo.news.data.remote.NewsApi
import kz.landavo.news.data.remote.responses.NewsListResponse
import retrofit2.Retrofit

interface NewsRepository {

    suspend fun getNews(page: Int, start: Int, limit: Int, messageType: String): NewsListResponse
    suspend fun editNews(id: Long, messageType: String)

    class Default(
            private val sharedPreferences: SharedPreferences,
            retrofit: Retrofit
    ) : NewsRepository {

        private val api: NewsApi by lazy {
            retrofit.create(NewsApi::class.java)
        }

        // The token is read on every access, so a token saved later is picked up, and a missing
        // token becomes an empty string.
        private val token: String
            get() = sharedPreferences.getString("access_token", "") ?: ""

        override suspend fun getNews(page: Int, start: Int, limit: Int, messageType: String): NewsListResponse {
            val response = api.getNews(token, page, start, limit, messageType)

            if (!response.success) {
                throw UnsuccessfulFetchException(response.reason ?: "")
            }

            return response
        }

        override suspend fun editNews(id: Long, messageType: String) {
            api.editNews(token, id, messageType)
        }
    }

    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}

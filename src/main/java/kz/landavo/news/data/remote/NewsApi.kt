/*
 * Retrofit declarations for the news endpoints. Both are GET calls to the same framework path,
 * with fixed app and action codes in the URL. The token goes in the Authorization header, and
 * paging or id plus message type go as query parameters.
 */
package kz.landavo.news.data.remote

import kz.landavo.news.data.remote.responses.NewsListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NewsApi {
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=get_msg_data")
    suspend fun getNews(
            @Header("Authorization") token: String,
            @Query("page") page: Int,
            @Query("start") start: Int,
            @Query("limit") limit: Int,
            @Query("msg_type") msgType: String
    ): NewsListResponse

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=edit_msg")
    suspend fun editNews(
            @Header("Authorization") token: String,
            @Query("id") id: Long,
            @Query("msg_type") msgType: String
    )
}

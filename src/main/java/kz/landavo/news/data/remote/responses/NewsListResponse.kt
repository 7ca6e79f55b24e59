package kz.landavo.news.data.remote.responses

/**
 * Every field except success is nullable, so check total and items before use.
 */
data class NewsListResponse(
    val success: Boolean,
    val reason: String?,
    val total: Int?,            //TOTAL number of news
    val items: MutableList<NewsResponse>? //List consists of news details

)

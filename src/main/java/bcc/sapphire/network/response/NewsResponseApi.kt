/*
 * Carries nullable success flag and news list, plus a non-null total count.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.NewsApi

data class NewsResponseApi(
    var success: Boolean?,

    var total: Int,

    var items: List<NewsApi>?
)

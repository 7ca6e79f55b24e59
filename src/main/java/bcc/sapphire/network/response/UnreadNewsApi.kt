/*
 * Plain holder for a news payload: a success flag, rates, news items and unread messages. Only
 * rates is declared non-null.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.NewsApi
import bcc.sapphire.model.introduction.news.Rates
import bcc.sapphire.model.introduction.news.RowVal

data class UnreadNewsApi(
    var success: Boolean?,
    var rates: List<Rates>,
    var items: List<NewsApi>?,
    var unread_messages: List<RowVal>?
)

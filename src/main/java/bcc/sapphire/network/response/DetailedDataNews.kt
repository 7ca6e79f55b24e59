/*
 * Holds one news item's id, date, heading and body text.
 */
package bcc.sapphire.network.response

data class DetailedDataNews(
    var id: Int,
    var news_date: String,
    var head_text: String,
    var body_text: String
)

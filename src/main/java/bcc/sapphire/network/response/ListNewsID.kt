/*
 * A base response carrying a news list that starts empty.
 */
package bcc.sapphire.network.response

class ListNewsID : BaseResponse() {
    var news: List<News> = listOf()
}

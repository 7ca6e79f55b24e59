/*
 * Reads an UnreadNewsApi response and passes its unread_messages list to onResult when success is
 * true.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.introduction.news.RowVal
import bcc.sapphire.network.response.UnreadNewsApi
import io.reactivex.functions.Consumer

internal class UnreadNewsCountResultConsumer<T>(
    private val onResult: (List<RowVal>?) -> Unit,
    private val onError: (String?) -> Unit
) : Consumer<UnreadNewsApi> {

    override fun accept(api: UnreadNewsApi) {
        // If success is null, neither callback runs and the response is dropped.
        api.success?.let {
            if (it) {
                // If success is true but unread_messages is null, neither callback runs.
                api.unread_messages?.let { messages ->
                    onResult(messages)
                }
            } else {
                // Failure sends a fixed text, not any reason from the response.
                onError("error")
            }
        }
    }
}

/*
 * Routes a menu response by its success flag. The whole response goes to onResult when it
 * succeeded, and only its reason string goes to onError otherwise.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.MenuResponse
import io.reactivex.functions.Consumer

internal class GetUserInfoResultConsumer(
        private val onResult: (MenuResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<MenuResponse> {

    override fun accept(response: MenuResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }

}

/*
 * Suspends the caller while collecting vm.requestFailed.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.R
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.flow.collect

/**
 * Each emitted message opens an alert.
 */
internal suspend fun OrdersPage.observeRequestFailed() {
    vm.requestFailed.collect {
        // The title comes from orders_error, and the emitted value becomes the message.
        getUiContext().alertPayload(getUiContext().getString(R.string.orders_error), message = it)
    }
}

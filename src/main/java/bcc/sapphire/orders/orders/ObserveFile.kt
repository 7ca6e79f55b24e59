/*
 * Suspends while collecting vm.file, passing each emitted value to saveFile.
 */
package bcc.sapphire.orders.orders

import kotlinx.coroutines.flow.collect

internal suspend fun OrdersPage.observeFile() {
    vm.file.collect {
        saveFile(it)
    }
}

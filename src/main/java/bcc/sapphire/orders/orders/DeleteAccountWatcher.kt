/*
 * On each delete-account click, sets the ordersQuery account to the account from
 * defaultRequestData, hides the account layout, then reloads the ordering list with that query.
 */
package bcc.sapphire.orders.orders

import co.dravera.uikit.withLatestFrom

import kotlinx.coroutines.flow.collect

class DeleteAccountWatcher(
    private val viewModel: OrdersViewModel.Default
) {

    suspend fun collectClicks() {
        viewModel.deleteAccountClicks
            .withLatestFrom(viewModel.defaultRequestData) { _, defaultData ->
                viewModel.ordersQuery.account = defaultData.account

                viewModel.ordersQuery
            }
            .collect {
                viewModel.isAccountLayoutVisible.emit(false)

                viewModel.getOrderingList(it)
            }
    }

}

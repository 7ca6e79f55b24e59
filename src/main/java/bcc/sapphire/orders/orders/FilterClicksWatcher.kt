package bcc.sapphire.orders.orders

import kotlinx.coroutines.flow.collect

class FilterClicksWatcher(
    private val viewModel: OrdersViewModel.Default
) {

    suspend fun collectClicks() {
        //when click on filter - if there are accounts, go to filter page
        viewModel.filterClicked
            .collect {
                // null and empty both count as no account, so the alert is shown instead of the
                // filter page
                if (viewModel.account.isNullOrEmpty()) {
                    viewModel.noAccountsForViewAlert.emit(Unit)
                } else {
                    viewModel.goToFilterPage.emit(Unit)
                }
            }
    }

}

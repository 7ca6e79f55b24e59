/*
 * Turns each payment click into a payment-details request, paired with the account to use for it.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.Payment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class PaymentClicksLauncher(
    private val viewModel: OrdersViewModel.Default
) {

    suspend fun collectClicks(
        coroutineScope: CoroutineScope
    ) {
        //clicks on payments
        viewModel.onClickPayment
            .collect { payment ->
                val account = if (viewModel.ordersQuery.account.isNotEmpty()) {
                    // A non-empty query account takes precedence over the view model's default
                    // account.
                    viewModel.ordersQuery.account    //ordering query account
                } else {
                    //default account, alert when there is none
                    viewModel.account ?: run {
                        viewModel.noAccountsForViewAlert.emit(Unit)
                        // This ends only the current click's handling; collection goes on with the
                        // next payment, and no details request is emitted.
                        return@collect
                    }
                }

                viewModel.intentDetailPayment.emit(payment to account)
            }
    }

}

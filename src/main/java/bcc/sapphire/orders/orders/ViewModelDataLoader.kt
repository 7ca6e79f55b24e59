/*
 * Renders each emitted order response and currency pair on the orders screen. Every emission
 * refills the adapter with the payments and rewrites the balance, turnover and payment-count
 * texts, with the currency appended to amounts.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.PageOrdersBinding

internal class ViewModelDataLoader(
    private val page: OrdersPage,
    private val binding: PageOrdersBinding
) {
    fun load() {
        with(page) { page.vm.orderResponseWithCurrency.collectInScope { (data, currency) ->
            page.adapter.setItems(data.payments)
            // Only the first balance is shown, and an empty balances list shows as 0. A null value
            // shows as 0, e.g. "0 USD".
            binding.saldoLayout.saldoInTextView.text =
                "${data.balances.firstOrNull()?.balance_in ?: 0} $currency"

            binding.saldoLayout.saldoOutTextView.text =
                "${data.balances.firstOrNull()?.balance_out ?: 0} $currency"

            // Without turnover data, the debit and credit texts keep their previous values.
            data.turnover?.let {
                binding.saldoLayout.debitInTextView.text = "${it.incoming_balance} $currency"
                binding.saldoLayout.creditInTextView.text = "${it.outgoing_balance} $currency"
            }
            // For example, three payments give "3 " followed by the localized title string.
            binding.saldoLayout.paymentsCountTextView.text =
                data.payments.size.toString() + " " +
                    page.getUiContext().getString(R.string.orders_title_payment_amount)
        } }
    }
}

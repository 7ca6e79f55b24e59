/*
 * Enables or disables the rates page's connect button from a suspend context.
 */
package kz.landavo.rates

import kz.landavo.rates.databinding.PageRatesBinding

suspend fun setConnectButtonEnabled(binding: PageRatesBinding, isEnabled: Boolean) {
    binding.connectButton.isEnabled = isEnabled
}

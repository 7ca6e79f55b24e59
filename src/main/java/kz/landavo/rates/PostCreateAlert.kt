package kz.landavo.rates

import co.dravera.uikit.alertPayload

/**
 * Shows [R.string.rates_no_rates_or_periods] alert and finishes the activity.
 */
internal class PostCreateAlert(
    private val activity: RatesPage.Activity
) {
    suspend operator fun invoke() {
        activity.getUiContext().alertPayload(R.string.rates_no_rates_or_periods)
        // Runs only after alertPayload returns, so if that call throws, the activity stays open.
        activity.finish()
    }
}

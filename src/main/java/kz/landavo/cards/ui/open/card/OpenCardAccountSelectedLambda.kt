/*
 * Reports an unselected account through OpenCardAccountSelectedCollector.
 */
package kz.landavo.cards.ui.open.card

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.filterNot

internal suspend fun OpenCardViewModel.Default.accountSelectedLambda() {
    // filterNot drops true values, so only false values reach the collector.
    validateFields.takeLatestFrom(isAccountSelected)
        .filterNot { it }
        .collect(OpenCardAccountSelectedCollector(this))
}

/*
 * Binds a filter layout to the flows of a FilterViewModel. An implementer supplies the view model,
 * a coroutine scope, a UI context and handlers for period changes and date picking. Calling
 * setupViewModelSubscriptions on the layout binding starts one collector per flow in that scope,
 * so all of them stop when the scope is cancelled.
 */
package bcc.sapphire.orders.filter

import android.content.Context
import androidx.core.view.isVisible
import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.FilterLayoutBinding
import bcc.sapphire.orders.entity.PeriodDate
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

const val CARD_TYPE_CONTRIBUTION = "contributions"
const val DATE_FORMAT = "dd.MM.yyyy"
const val KEY_ACCOUNT = "order_account"

const val monthPeriod = 0
const val weekPeriod = 1
const val myPeriod = 3

interface FilterPage {
    val vm: FilterViewModel
    val scope: CoroutineScope

    suspend fun getUiContext(): Context

    suspend fun setPeriod(period: Int)

    suspend fun openDatePicker(date: PeriodDate)

    /**
     * Call it once per binding, because each call starts another set of collectors that update the
     * same views.
     */
    fun FilterLayoutBinding.setupViewModelSubscriptions() {
        scope.launch {
            vm.showDatePickerDialog.collect { openDatePicker(it) }
        }
        vm.currentPeriod.onEach(this@FilterPage::setPeriod).launchIn(scope)
        vm.period.onEach { periodTextView.text = it }.launchIn(scope)
        // Bound property reference to the card's isVisible, so set(it) shows or hides that card.
        val myPeriodVisibility = myPeriodCardView::isVisible
        vm.isMyPeriodVisible.onEach { myPeriodVisibility.set(it) }.launchIn(scope)
        // Errors from the view model are shown as an alert with a fixed title
        vm.requestFailed.onEach {
            // The alert uses the context fetched at emission time, and a null callback means no
            // action runs after it is dismissed.
            getUiContext().alertPayload(getUiContext().getString(R.string.orders_error), it, callback = null)
        }.launchIn(scope)
    }
}

/*
 * Packs each emitted query and the period label currently shown into an OK result and finishes the
 * activity.
 */
package bcc.sapphire.orders.filter

import android.app.Activity
import android.content.Intent
import bcc.sapphire.orders.entity.SelectedOrdersQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns the selected query and period to the caller and closes the screen.
 */
internal class SelectedOrdersCollector(
    private val activity: FilterPage.DefaultActivity
) : FlowCollector<SelectedOrdersQuery> {
    override suspend fun emit(value: SelectedOrdersQuery) {
        val query: SelectedOrdersQuery = value

        val returnIntent: Intent = Intent()
            .putExtra("selectedOrders", query)
            .putExtra("period", activity.binding.periodTextView.text)
            .putExtra("isClicked", true)

        // The result is set before finish so the caller gets these extras; isClicked is always
        // true here.
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }
}

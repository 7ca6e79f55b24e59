package bcc.sapphire.orders.filter

import bcc.sapphire.orders.databinding.FilterLayoutBinding
import bcc.sapphire.orders.entity.PeriodDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes the "to" and "from" dates of each pair into the layout.
 */
internal class DatePairCollector(
    private val binding: FilterLayoutBinding
) : FlowCollector<Pair<PeriodDate, PeriodDate>> {
    /**
     * The first element is shown as the "to" date and the second as the "from" date, so the pair
     * order matters.
     */
    override suspend fun emit(value: Pair<PeriodDate, PeriodDate>) {
        binding.dateToTextView.text = value.first.dateString
        binding.dateFromTextView.text = value.second.dateString
    }
}

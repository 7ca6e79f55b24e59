/*
 * Checks that FilterViewModel opens the date picker on the date of whichever field was tapped.
 * After both dates are seeded, each click event must produce a PeriodDate with that field's date
 * string. The event for the end field (true) must also carry isDateTo set to true.
 */
package bcc.sapphire.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.Host
import bcc.sapphire.orders.entity.PeriodDate
import bcc.sapphire.orders.filter.FilterViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {
    @Test
    fun eachDateFieldOpensThePickerOnItsOwnDate() {
        Host.gateway
        Host.freshProcess()
        val vm = FilterViewModel.Default(RuntimeEnvironment.getApplication(), SavedStateHandle())
        var opened: PeriodDate? = null
        // Collection starts before any click is emitted and keeps only the latest picker request
        // in opened.
        vm.viewModelScope.launch { vm.showDatePickerDialog.collect { opened = it } }
        vm.viewModelScope.launch {
            vm.dateFrom.emit(PeriodDate("01.12.2026", 1L))
            vm.dateTo.emit(PeriodDate("15.12.2026", 2L))
        }
        Host.settle(500)
        // Each pair holds the click value and the date that field was seeded with: false gives the
        // start date and true gives the end date.
        for ((toDate, shown) in listOf(false to "01.12.2026", true to "15.12.2026")) {
            vm.viewModelScope.launch { vm.calendarDateClicks.emit(toDate) }
            // Polls the main looper for up to the default three seconds, until the picker reports
            // this field's date.
            Host.settle { opened?.dateString == shown }
            assertEquals(shown, opened?.dateString)
            assertEquals(toDate, opened?.isDateTo)
        }
    }
}

/*
 * Turns one repayment schedule entry into display strings, starting from entries stored in saved
 * state. A private shared flow of selected entries drives everything: the saved entry and each
 * entry sent to scheduleClick go into it, and one collector formats the status, date, loan code,
 * title, amount, percent and main-loan strings. Missing fields fall back to empty strings, or to
 * the loan code and currency kept under their own keys.
 */
package kz.landavo.creditsandguarantees.ui.scheduledetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse

interface ScheduleDetailViewModel : ViewModelContract {
    val date: Flow<String>
    val title: Flow<String>
    val status: Flow<String>
    val percent: Flow<String>
    val mainLoan: Flow<String>
    val loanCode: Flow<String>
    val paymentAmount: Flow<String>
    val scheduleClick: FlowCollector<ScheduleResponse>
    val schedulesAndCurrencyPair: Flow<Pair<List<ScheduleResponse>, String>>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle,
    ) : AndroidViewModel(application), ScheduleDetailViewModel {

        // Has no replay, so an entry emitted before the collector subscribes is dropped; the
        // collecting coroutine is launched first.
        private val schedule = MutableSharedFlow<ScheduleResponse>()
        override val date = MutableStateFlow("")
        override val title = MutableStateFlow("")
        override val status = MutableStateFlow("")
        override val percent = MutableStateFlow("")
        override val mainLoan = MutableStateFlow("")
        override val loanCode = MutableStateFlow("")
        override val paymentAmount = MutableStateFlow("")
        override val scheduleClick = MutableSharedFlow<ScheduleResponse>()
        // Built once at construction, pairing the saved list with its first entry's currency, or
        // "" when the list is empty.
        override val schedulesAndCurrencyPair = MutableStateFlow(
            Pair(
                savedScheduleList(),
                savedCurrency() ?: ""
            )
        )

        init {
            // Publishes the fields of every selected schedule entry
            viewModelScope.launch {
                schedule.collect {
                    status.emit(it.status ?: "")
                    date.emit(it.repaymentDate ?: "")
                    loanCode.emit(it.loanCode ?: loanCodeFromBundle())

                    // Not trimmed, so month "May" with no year gives "May " with a trailing space.
                    title.emit("${(it.month ?: "")} ${it.year ?: ""}")

                    paymentAmount.emit("${(it.repaymentAmount?.trim() ?: "")} ${it.currency ?: currencyFromBundle()}")
                    // percentAmount wins over percent; only null falls through.
                    val percentAmount = it.percentAmount ?: it.percent ?: ""
                    percent.emit("$percentAmount ${it.currency ?: currencyFromBundle()}")
                    // Trim happens before the fallback, so a blank nearestPayAmount becomes "" and
                    // does not fall back to mainDeptAmount.
                    val nearestOrMain = (it.nearestPayAmount?.trim() ?: it.mainDeptAmount?.trim() ?: "")
                    mainLoan.emit("$nearestOrMain ${it.currency ?: currencyFromBundle()}")
                }
            }

            viewModelScope.launch {
                val list = savedScheduleList()
                if (list.isNotEmpty()) {
                    val first = list.first()
                    // Writes the same title flow as the collector, so whichever emits last decides
                    // the shown title.
                    title.emit("${(first.month ?: "")} ${first.year ?: ""}".trim())
                }
            }

            viewModelScope.launch {
                // With no saved entry, nothing is emitted and every field but the title stays "".
                val current = savedSchedule() ?: return@launch
                schedule.emit(current)
            }
            viewModelScope.launch {
                // Entries sent to scheduleClick are routed into schedule, so they get the same
                // formatting as the saved entry.
                scheduleClick.collect {
                    schedule.emit(it)
                }
            }
        }

        private fun savedSchedule(): ScheduleResponse? {
            return savedStateHandle["KEY_SCHEDULE"]
        }

        private fun savedScheduleList(): List<ScheduleResponse> {
            // A missing key yields an empty list.
            return savedStateHandle.get<List<ScheduleResponse>>("KEY_SCHEDULE_LIST") ?: ArrayList()
        }

        private fun savedCurrency(): String? {
            return savedScheduleList().firstOrNull()?.currency
        }

        private fun loanCodeFromBundle(): String {
            val code: String? = savedStateHandle["KEY_LOAN_CODE"]
            return code ?: ""
        }

        private fun currencyFromBundle(): String {
            val code: String? = savedStateHandle["KEY_CURRENCY"]
            return code ?: ""
        }
    }
}

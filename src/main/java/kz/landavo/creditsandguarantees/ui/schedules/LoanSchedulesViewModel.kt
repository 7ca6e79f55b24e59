package kz.landavo.creditsandguarantees.ui.schedules

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.getLoanType
import kz.landavo.creditsandguarantees.usecases.GetScheduleListUseCase
import kz.landavo.creditsandguarantees.usecases.GetScheduleUseCase

/**
 * Contract the screen observes: a loading flag, one-shot schedule results or failures, and the
 * loan the schedules belong to.
 */
interface LoanSchedulesViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>

    val schedules: Flow<List<ScheduleResponse>>
    val fetchScheduleFailure: Flow<String>

    val loan: Flow<LoanResponse>
    val timeoutException: Flow<Unit>

    /**
     * Builds the repository and use cases lazily from the Application, reads the loan from saved
     * state, and fetches schedules again whenever the loan value changes.
     */
    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), LoanSchedulesViewModel {

        // Data sources
        private val dataSourceHolder by lazy {
            // Throws WrongInstanceException when the Application does not implement
            // DataSourceHolder; because of lazy, this first happens inside the IO coroutine of
            // getSchedule.
            application as? DataSourceHolder
                ?: throw WrongInstanceException(DataSourceHolder::class, application::class)
        }

        // Repositories
        private val loanRepository by lazy {
            LoanRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }

        // Use cases
        private val scheduleUseCase by lazy { GetScheduleUseCase.Default(loanRepository) }
        private val scheduleListUseCase by lazy { GetScheduleListUseCase.Default(scheduleUseCase) }

        // Loaders
        override val isLoading = MutableStateFlow(false)

        // Data or error
        override val schedules = MutableSharedFlow<List<ScheduleResponse>>()
        // These shared flows have no replay: a value emitted while nothing collects is dropped,
        // and emit suspends until active collectors take it.
        override val fetchScheduleFailure = MutableSharedFlow<String>()

        // Inputs
        override val loan = MutableStateFlow(readLoan())
        override val timeoutException = MutableSharedFlow<Unit>()


        // Runs after loan is set, because property initialisers and init blocks execute in
        // declaration order; StateFlow hands its current value to a new collector, so the first
        // fetch starts at construction.
        init {
            viewModelScope.launch {
                loan.collect {
                    // Any missing or non-numeric field ends handling of that value silently; for
                    // example departmentId "15" becomes 15, while "15a" skips the fetch and no
                    // failure is emitted.
                    val departmentId = it.departmentId?.toIntOrNull() ?: return@collect
                    val id = it.loanId?.toIntOrNull() ?: return@collect
                    val scheduleType = it.scheduleType ?: return@collect
                    val loanType = it.getLoanType()
                    getSchedule(departmentId, id, scheduleType, loanType)
                }
            }
        }

        fun getSchedule(
            departmentId: Int,
            id: Int,
            scheduleType: String,
            loanType: String
        ): Job {
            // Returns the launched Job; the init collector does not keep it, so a new loan value
            // starts another fetch alongside any that is still running.
            return viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)
                val result =
                    scheduleListUseCase.execute(
                        departmentId,
                        id,
                        scheduleType,
                        loanType
                    )
                // Each fetch emits to one outcome stream: schedules on success, timeoutException
                // on a timeout, and fetchScheduleFailure with the message on any other failure.
                when (result) {
                    is GetScheduleListUseCase.Result.Success -> {
                        schedules.emit(result.schedules)
                    }
                    is GetScheduleListUseCase.Result.Failure.Timeout -> timeoutException.emit(Unit)
                    is GetScheduleListUseCase.Result.Failure.Default -> fetchScheduleFailure.emit(result.message)
                }
                // Clears the flag only after the outcome has been emitted, so the result goes out
                // before loading is reported as finished.
                isLoading.emit(false)
            }
        }

        private fun readLoan(): LoanResponse {
            // The loan must be passed in under "key_loan"; without it, construction fails with
            // IllegalArgumentException.
            return savedStateHandle.get<LoanResponse>("key_loan")
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}

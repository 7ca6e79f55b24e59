/*
 * Holds the state of a loan information screen as flows. Callers emit parameter objects into
 * fetchScheduleParameters or fetchLoanParameters. Collectors started in init turn each one into a
 * use-case request on the IO dispatcher. Results leave through success, failure-message or timeout
 * flows, and two private loading flags are merged into the public isLoading. The loan and
 * organization title are read from saved state during construction and must be present.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse
import kz.landavo.creditsandguarantees.usecases.GetLoanInformationUseCase
import kz.landavo.creditsandguarantees.usecases.GetScheduleUseCase

interface LoanInfoViewModel: ViewModelContract {
    val isLoading: Flow<Boolean>
    val fetchScheduleParameters: MutableSharedFlow<ScheduleParameters>
    val fetchScheduleFailure: Flow<String>
    val scheduleInfo: Flow<ScheduleListResponse>
    val fetchLoanFailure: Flow<String>
    val loanDetails: Flow<LoanInformationListResponse>
    val loan: Flow<LoanResponse>
    val organizationTitle: Flow<String>
    val fetchLoanParameters: MutableSharedFlow<LoanParameters>
    val timeoutException: Flow<Unit>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), LoanInfoViewModel {

        // The first access throws WrongInstanceException unless the Application implements
        // DataSourceHolder. Because every dependency below is lazy, that first access happens on
        // the first request, not at construction.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application is DataSourceHolder) application
            else throw WrongInstanceException(
                expectedClass = DataSourceHolder::class,
                actualClass = application::class
            )
        }
        // A single repository instance backs both use cases, built from the holder's shared
        // preferences and Retrofit.
        private val loanRepository: LoanRepository by lazy {
            LoanRepository.Default(dataSourceHolder.sharedPreferences, dataSourceHolder.retrofit)
        }
        private val getScheduleUseCase: GetScheduleUseCase by lazy {
            GetScheduleUseCase.Default(loanRepository)
        }
        private val getLoanInformationUseCase: GetLoanInformationUseCase by lazy {
            GetLoanInformationUseCase.Default(loanRepository)
        }
        override val isLoading = MutableStateFlow(false)
        // These shared flows use the defaults, with no replay and no buffer. A value emitted while
        // nothing is collecting is dropped, so results reach the UI only if it is subscribed when
        // they are emitted.
        override val fetchScheduleParameters: MutableSharedFlow<ScheduleParameters> =
            MutableSharedFlow()
        override val scheduleInfo = MutableSharedFlow<ScheduleListResponse>()
        override val fetchScheduleFailure = MutableSharedFlow<String>()
        override val fetchLoanFailure = MutableSharedFlow<String>()
        override val loanDetails = MutableSharedFlow<LoanInformationListResponse>()
        override val fetchLoanParameters: MutableSharedFlow<LoanParameters> = MutableSharedFlow()
        // Property initializers run during construction, so a missing saved-state entry makes
        // creating the view model fail with IllegalArgumentException.
        override val loan: MutableStateFlow<LoanResponse> = MutableStateFlow(loadLoan())
        override val organizationTitle: MutableStateFlow<String> =
            MutableStateFlow(loadOrganizationTitle())
        override val timeoutException = MutableSharedFlow<Unit>()
        // Each request kind has its own flag, so finishing a loan request does not clear the
        // loading state of a schedule request that is still running.
        private val isLoanLoading = MutableStateFlow(false)
        private val isScheduleLoading = MutableStateFlow(false)

        init {
            viewModelScope.launch {
                fetchScheduleParameters.collect {
                    getSchedule(it)
                }
            }
            viewModelScope.launch {
                fetchLoanParameters.collect {
                    getLoanInfo(it)
                }
            }
            viewModelScope.launch {
                // loading while any of the requests is still in progress
                combine(isLoanLoading, isScheduleLoading) { loadings ->
                    loadings.none { it }
                }.collect { isLoading.emit(!it) }
            }
        }

        // The stored value is read with the type inferred from the return type, LoanResponse.
        private fun loadLoan(): LoanResponse =
            savedStateHandle["key_loan"]
                ?: throw IllegalArgumentException(
                    "Expected not null instance of ${LoanResponse::class.simpleName}"
                )

        private fun loadOrganizationTitle(): String =
            savedStateHandle["key_organization_name"]
                ?: throw IllegalArgumentException(
                    "Expected not null instance of ${String::class.simpleName}"
                )

        // Returns the launched Job. The flag is raised before the use case is called and lowered
        // after whichever result branch runs.
        internal fun getSchedule(parameters: ScheduleParameters) = viewModelScope.launch(
            Dispatchers.IO
        ) {
            isScheduleLoading.emit(true)
            with(parameters) {
                // Every result kind is handled. A plain failure emits its message, a timeout emits
                // Unit on timeoutException, and success emits the schedule list.
                when (val result = getScheduleUseCase
                    .execute(departmentId = departmentId, id = id, scheduleType = scheduleType)
                ) {
                    is GetScheduleUseCase.Result.Failure.Default -> {
                        fetchScheduleFailure.emit(result.message)
                    }
                    is GetScheduleUseCase.Result.Failure.Timeout -> {
                        timeoutException.emit(Unit)
                    }
                    is GetScheduleUseCase.Result.Success -> {
                        scheduleInfo.emit(result.schedules)
                    }
                }
            }
            isScheduleLoading.emit(false)
        }

        internal fun getLoanInfo(
            parameters: LoanParameters
        ) = viewModelScope.launch(Dispatchers.IO) {
            isLoanLoading.emit(true)
            with(parameters) {
                // This use case has no timeout case here, so every Failure is reported through
                // fetchLoanFailure as a message.
                when (val result = getLoanInformationUseCase.execute(
                    departmentId = departmentId, id = id, sceneId = sceneId
                )) {
                    is GetLoanInformationUseCase.Result.Success -> loanDetails.emit(result.loans)
                    is GetLoanInformationUseCase.Result.Failure -> fetchLoanFailure.emit(result.message)
                }
            }
            isLoanLoading.emit(false)
        }
    }

    /**
     * Value-based data classes. Each field is passed unchanged as the matching named argument of
     * the use case.
     */
    data class ScheduleParameters(val departmentId: Int, val id: Int, val scheduleType: String)

    data class LoanParameters(val departmentId: Int, val id: Int, val sceneId: Int)
}

/*
 * Backs the credits catalog screen by loading loans through a use case and publishing the outcome
 * as flows. Dependencies are built lazily from the Application, which must implement
 * DataSourceHolder. A load runs once on construction and again for every value sent to
 * refreshLoans. Each load raises isLoading, emits either the loans or a failure message, then
 * lowers isLoading.
 */
package kz.landavo.creditsandguarantees.ui.creditslist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanListResponse
import kz.landavo.creditsandguarantees.usecases.GetLoansUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

interface CreditsCatalogViewModel : ViewModelContract {

    /**
     * Credits list fetching process
     * */
    val isLoading : Flow<Boolean>

    /**
     * Loaded credits
     * */
    val loans : Flow<LoanListResponse>

    /**
     * Failure message if any exist
     * */
    val fetchLoansFailure : Flow<String>

    /**
     * Emits if loans list need to be refreshed (e.g. retrieved from outside)
     * */
    val refreshLoans : FlowCollector<Unit>

    /**
     * Opened organization title
     * */
    val organizationTitle : Flow<String>

    /**
     * The saved state must hold a String under "organization_title", or construction fails.
     */
    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), CreditsCatalogViewModel {

        // Resolved on first access, which is the first load rather than construction. So a wrong
        // Application type surfaces inside that coroutine as WrongInstanceException.
        private val dataSourceHolder: DataSourceHolder
                by lazy {
                    when (val app = getApplication<Application>()) {
                        is DataSourceHolder -> app
                        else -> throw WrongInstanceException(
                            DataSourceHolder::class,
                            app::class
                        )
                    }
                }

        private val loanRepository: LoanRepository
                by lazy {
                    LoanRepository.Default(
                        dataSourceHolder.sharedPreferences,
                        dataSourceHolder.retrofit
                    )
                }

        private val loanUseCase: GetLoansUseCase
                by lazy { GetLoansUseCase.Default(loanRepository) }

        override val isLoading = MutableStateFlow(false)

        // With no replay, a collector only sees loans emitted after it subscribes.
        override val loans = MutableSharedFlow<LoanListResponse>()

        override val fetchLoansFailure = MutableSharedFlow<String>()

        override val refreshLoans = MutableSharedFlow<Unit>()

        // Runs during construction, before the init block, and throws IllegalArgumentException if
        // the title is absent.
        override val organizationTitle = MutableStateFlow(readOrganizationTitle())

        init {
            loadLoans()

            // loadLoans returns as soon as its coroutine is launched, so several refresh signals
            // in quick succession can start overlapping loads.
            viewModelScope.launch {
                refreshLoans.collect {
                    loadLoans()
                }
            }
        }

        private fun readOrganizationTitle(): String {
            return savedStateHandle.get<String>("organization_title")
                ?: throw IllegalArgumentException(
                    "Expected not null instance of " + String::class.simpleName
                )
        }

        // Returns the launched Job so a caller can join or cancel this particular load.
        fun loadLoans(): Job = viewModelScope.launch(Dispatchers.IO) {
            isLoading.emit(true)

            // Success and Failure go to separate flows, so the UI observes each independently.
            when (val result = loanUseCase.execute()) {
                is GetLoansUseCase.Result.Success -> loans.emit(result.loans)
                is GetLoansUseCase.Result.Failure -> fetchLoansFailure.emit(result.message)
            }

            isLoading.emit(false)
        }

    }

}

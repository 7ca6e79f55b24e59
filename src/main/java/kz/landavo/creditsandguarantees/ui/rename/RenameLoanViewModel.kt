/*
 * Lets a user rename a loan and reports the outcome to the screen. The loan comes from saved state
 * when the view model is built. Clicks sent to renameClicked are collected for the view model's
 * lifetime and passed to renameLoan. renameLoan runs the rename use case between two isLoading
 * updates and publishes either a success event or a failure message.
 */
package kz.landavo.creditsandguarantees.ui.rename

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse
import kz.landavo.creditsandguarantees.usecases.RenameLoanUseCase

interface RenameLoanViewModel : ViewModelContract {
    val loan: Flow<LoanResponse>
    val isLoading: Flow<Boolean>
    val renameLoanSuccess: Flow<Unit>
    val renameLoanFailure: Flow<String>
    val renameClicked: FlowCollector<RenameParameters>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) :
        AndroidViewModel(application),
        RenameLoanViewModel {

        // Resolved on first use, which is the first rename, so an Application that does not
        // implement DataSourceHolder fails with WrongInstanceException only then.
        private val dataSourceHolder: DataSourceHolder by lazy {
            getApplication<Application>() as? DataSourceHolder
                ?: throw WrongInstanceException(
                    DataSourceHolder::class,
                    getApplication<Application>()::class
                )
        }

        private val loanRepository: LoanRepository by lazy {
            LoanRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val renameLoanUseCase: RenameLoanUseCase by lazy {
            RenameLoanUseCase.Default(loanRepository)
        }

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        // Shared flows made with no replay and no buffer drop values emitted while nothing is
        // collecting, so success and failure events reach only screens already subscribed.
        override val renameLoanFailure: MutableSharedFlow<String> = MutableSharedFlow()
        override val renameLoanSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val renameClicked: MutableSharedFlow<RenameParameters> = MutableSharedFlow()
        // Read once during construction, so a missing KEY_LOAN entry makes requireNotNull throw
        // before the view model is usable.
        override val loan: MutableStateFlow<LoanResponse> = MutableStateFlow(loadLoan())

        private fun loadLoan(): LoanResponse {
            return requireNotNull(savedStateHandle.get<LoanResponse>(KEY_LOAN))
        }

        init {
            // renameLoan launches its own job and returns at once, so this collector never waits
            // for the network, and a later click starts another rename alongside.
            viewModelScope.launch {
                renameClicked.collect {
                    renameLoan(
                        departmentId = it.departmentId,
                        id = it.id,
                        loanName = it.name
                    )
                }
            }
        }

        fun renameLoan(departmentId: String, id: String, loanName: String): Job {
            return viewModelScope.launch {
                isLoading.emit(true)

                when (val result = renameLoanUseCase.execute(departmentId, id, loanName)) {
                    is RenameLoanUseCase.Result.Success -> renameLoanSuccess.emit(Unit)
                    is RenameLoanUseCase.Result.Failure -> renameLoanFailure.emit(result.message)
                }
                // Reached after either result, so a Failure also clears the loading flag.
                isLoading.emit(false)
            }
        }
    }

    /**
     * The name field is passed to renameLoan as loanName.
     */
    data class RenameParameters(
        val name: String,
        val departmentId: String,
        val id: String
    )

    companion object {
        /**
         * Key under which the caller must place the LoanResponse in saved state.
         */
        private const val KEY_LOAN = "key_loan"
    }
}

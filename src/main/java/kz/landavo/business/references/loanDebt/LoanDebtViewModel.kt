/*
 * Drives a loan-debt reference request: the screen pushes a language and request events in, and
 * reads loading, success, error and missing-language signals out. One coroutine started in init
 * collects request events one at a time, reads the current language, calls the use case and emits
 * the outcome between loading true and loading false. The repository and use case are built lazily
 * from the application, on the first request that needs them.
 */
package kz.landavo.business.references.loanDebt

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.repository.ReferencesRepository
import kz.landavo.business.references.usecases.RequestReferenceUseCase

interface LoanDebtViewModel {

    val selectedLanguage: FlowCollector<String>
    val getReferenceEvent: FlowCollector<Unit>

    val languageIsNotSelected: Flow<Unit>

    val isLoading: Flow<Boolean>
    val referenceRequested: Flow<Unit>
    val alertError: Flow<Error>

    class Default(application: Application) : AndroidViewModel(application),
        LoanDebtViewModel {

        // Built on first access, which throws WrongInstanceException if the application is not a
        // DataSourceHolder, the source of the preferences and the Retrofit instance.
        private val referencesRepository: ReferencesRepository by lazy {
            val app = super.getApplication<Application>()
            val holder = app.let {
                if (it !is DataSourceHolder) throw WrongInstanceException(DataSourceHolder::class, it::class)
                else it
            }
            ReferencesRepository.Default(holder.sharedPreferences, holder.retrofit)
        }

        private val requestReferenceUseCase: RequestReferenceUseCase by lazy {
            RequestReferenceUseCase.Default(referencesRepository)
        }

        override val selectedLanguage = MutableStateFlow<String?>(null)
        // It has no replay or buffer, so an event emitted while nothing collects is dropped, and
        // while a request is running, emit suspends the sender until the collector is free.
        override val getReferenceEvent = MutableSharedFlow<Unit>()

        override val isLoading = MutableStateFlow(false)
        override val languageIsNotSelected = MutableSharedFlow<Unit>()
        override val referenceRequested = MutableSharedFlow<Unit>()
        override val alertError = MutableSharedFlow<Error>()

        init {
            viewModelScope.launch {
                // The language is read when each event arrives, so the latest selection is the one
                // used, and null goes to languageIsNotSelected.
                getReferenceEvent.map { selectedLanguage.value }.collect { lang ->
                    isLoading.emit(true)
                    val useCase = requestReferenceUseCase
                    lang?.let { language ->
                        when (val response = useCase.execute(language)) {
                            is Result.Success -> {
                                referenceRequested.emit(Unit)
                            }
                            is Result.Failure -> {
                                alertError.emit(response.error)
                            }
                        }
                    } ?: languageIsNotSelected.emit(Unit)
                    isLoading.emit(false)
                }
            }
        }
    }

}

/*
 * Loads document types once when the view model is created and exposes the loading state, the
 * sorted list and failure messages as flows. Dependencies are built lazily as a chain. The
 * application, which must implement DataSourceHolder, supplies shared preferences and Retrofit to
 * the repository, and the repository feeds the use case. The loading flag is raised around a
 * single use-case call.
 */
package kz.landavo.account.reservation.document.type

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.usecases.GetDocumentTypesUseCase

interface DocumentTypesViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>
    val getDocumentTypesFailed: MutableSharedFlow<String>
    val documentTypes: Flow<List<DocFile>>

    class Default(application: Application) :
        AndroidViewModel(application),
        DocumentTypesViewModel {

        // Throws WrongInstanceException on first use if the application does not implement
        // DataSourceHolder.
        private val dataSourceHolder: DataSourceHolder
                by lazy {
                    val application: Application = getApplication()

                    if (application is DataSourceHolder) {
                        return@lazy application
                    }

                    throw WrongInstanceException(
                        DataSourceHolder::class,
                        application::class,
                    )
                }

        private val accountReservationRepository: AccountReservationRepository
                by lazy {
                    AccountReservationRepository.Default(
                        sharedPreferences = dataSourceHolder.sharedPreferences,
                        retrofit = dataSourceHolder.retrofit,
                    )
                }

        private val getDocumentTypesUseCase: GetDocumentTypesUseCase
                by lazy {
                    GetDocumentTypesUseCase.Default(
                        repository = accountReservationRepository,
                    )
                }


        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        // Has no replay, so a failure emitted before the page starts collecting is never
        // delivered.
        override val getDocumentTypesFailed: MutableSharedFlow<String> = MutableSharedFlow()
        // Starts as an empty list, so the page shows no rows until a load succeeds.
        override val documentTypes = MutableStateFlow(listOf<DocFile>())

        // Runs in init, so loading starts when the view model is first created. isLoading and
        // documentTypes keep their latest values for collectors that arrive later.
        init {
            viewModelScope.launch {
                isLoading.emit(true)

                val result = getDocumentTypesUseCase.execute()

                // sortedBy on a Boolean puts false first and keeps the original order among equal
                // keys. For A, B and C with mandatory 0, 1 and 1, the result is B, C, A.
                if (result is GetDocumentTypesUseCase.Result.Success) {
                    // Mandatory documents come first
                    val data = result.data.types.sortedBy { it.mandatory != 1 }

                    documentTypes.emit(data)
                } else {
                    // A result that is neither Success nor Failure shows no message and leaves the
                    // list unchanged.
                    if (result is GetDocumentTypesUseCase.Result.Failure) {
                        getDocumentTypesFailed.emit(result.message)
                    }
                }

                // Reached after either branch, so the progress bar also clears after a failure.
                isLoading.emit(false)
            }
        }
    }
}

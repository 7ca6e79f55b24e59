/*
 * Backs a screen that lists the user's references and lets it refresh, download and delete them.
 * The screen pushes requests into the collector properties, and coroutines started in init turn
 * each request into a use-case call on one shared repository. Results come back through
 * references, shareFileEvent and alertError. isLoading is raised around every fetch and download.
 */
package kz.landavo.business.references.myreferences

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.takeLatestFrom
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.business.references.entity.BaseResponse
import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Reference
import kz.landavo.business.references.entity.ReferenceFileResponse
import kz.landavo.business.references.entity.ReferencesResponse
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.repository.ReferencesRepository
import kz.landavo.business.references.usecases.DeleteReferenceUseCase
import kz.landavo.business.references.usecases.DownloadReferenceUseCase
import kz.landavo.business.references.usecases.GetReferencesUseCase
import kz.landavo.business.references.util.convertBase64ToFile

@Suppress("UNCHECKED_CAST")
interface MyReferencesViewModel : ViewModelContract {

    val refreshReferences: FlowCollector<Unit>

    val references: Flow<List<Reference>>

    val checkedReferences: FlowCollector<List<String>>

    val downloadReference: FlowCollector<Reference>

    val deleteReference: FlowCollector<Unit>

    val alertError: Flow<Error>

    val isDeleteButtonEnabled: Flow<Boolean>

    val isLoading: Flow<Boolean>

    val path: FlowCollector<File>

    val shareFileEvent: Flow<File>

    class Default(application: Application) : AndroidViewModel(application), MyReferencesViewModel {

        // Built on first use and shared by all three use cases. If the Application does not
        // implement DataSourceHolder, first use throws WrongInstanceException.
        private val referencesRepository by lazy {
            getApplication<Application>().let {
                if (it !is DataSourceHolder) {
                    throw WrongInstanceException(DataSourceHolder::class, it::class)
                }
                ReferencesRepository.Default(sharedPreferences = it.sharedPreferences, retrofit = it.retrofit)
            }
        }

        private val getReferencesUseCase by lazy { GetReferencesUseCase.Default(referencesRepository) }

        internal val downloadReferenceUseCase by lazy {
            DownloadReferenceUseCase.Default(
                referencesRepository
            )
        }


        internal val deleteReferenceUseCase by lazy {
            DeleteReferenceUseCase.Default(
                referencesRepository
            )
        }

        override val refreshReferences = MutableSharedFlow<Unit>()

        // Has no replay, so a list reaches only the collectors subscribed when it is emitted.
        override val references = MutableSharedFlow<List<Reference>>()

        // Holds the ids the screen has checked and starts empty. The delete handler reads it when
        // a delete request arrives.
        override val checkedReferences = MutableStateFlow<List<String>>(listOf())

        override val downloadReference = MutableSharedFlow<Reference>()

        override val deleteReference = MutableSharedFlow<Unit>()

        override val isDeleteButtonEnabled = MutableStateFlow<Boolean>(false)

        override val isLoading = MutableStateFlow<Boolean>(false)

        override val alertError = MutableSharedFlow<Error>()

        // Target file for downloads. It stays null until the screen sets it, and its value at the
        // moment a download succeeds is the one used.
        override val path = MutableStateFlow<File?>(null)

        override val shareFileEvent = MutableSharedFlow<File>()


        // Starts one initial load, then three collectors that live until viewModelScope is
        // cancelled. Each collector handles its requests one after another.
        init {
            viewModelScope.launch {
                loadReferences()
            }

            viewModelScope.launch {
                refreshReferences.collect {
                    loadReferences()
                }
            }

            viewModelScope.launch {
                downloadReference.collect {
                    isLoading.emit(true)

                    // Only status 1 is downloadable. A null or any other status, such as 0,
                    // reports the reference's statusErrorDescription as Error.Unknown.
                    if (it.status != null && it.status == 1) {
                        val response = downloadReferenceUseCase.execute(it.id)

                        if (response is Result.Success<*>) {
                            // The payload is cast to ReferenceFileResponse and its Base64 content
                            // is written using the current path before the file is offered for
                            // sharing.
                            shareFileEvent.emit((response.data as ReferenceFileResponse).convertBase64ToFile(path.value))
                        }

                        if (response is Result.Failure) {
                            alertError.emit(response.error)
                        }
                    } else {
                        alertError.emit(Error.Unknown(it.statusErrorDescription))
                    }

                    // Reached after success, failure and the status branch alike, so every
                    // download request clears the loading flag.
                    isLoading.emit(false)

                }

            }

            viewModelScope.launch {
                // On each delete request, take the currently checked reference ids
                deleteReference.takeLatestFrom(checkedReferences).collect {
                    // Deletes run one id at a time. A failed delete emits its error and the loop
                    // goes on with the next id.
                    it.forEach { id ->
                        val response = deleteReferenceUseCase.execute(id)

                        if (response is Result.Success<*>) {
                            response.data as BaseResponse
                        }

                        if (response is Result.Failure) {
                            alertError.emit(response.error)
                        }


                    }
                    // Reloads once after the whole batch, even for an empty id list. This also
                    // drives isLoading, which the delete loop itself does not set.
                    loadReferences()

                }

            }
        }

        // Shared by the initial load, refresh and delete paths.
        private suspend fun loadReferences() {
            isLoading.emit(true)

            val response = getReferencesUseCase.execute()
            if (response is Result.Success<*>) {
                references.emit((response.data as ReferencesResponse).references)
            }

            if (response is Result.Failure) {
                alertError.emit(response.error)
                // A failed load replaces the list with an empty one, so the rows shown earlier are
                // cleared.
                references.emit(listOf())
            }

            isLoading.emit(false)
        }

    }

}

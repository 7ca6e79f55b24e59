/*
 * Loads two document lists in parallel when the view model is created, merges them into one list,
 * filters it by the client's temporary status and publishes it through documentList. It also
 * handles download requests that arrive on downloadFileEvent and publishes each result as either a
 * file or an error message. The initial load and every download share the isLoading flag. When
 * each of the two sources has reported its own failure, the shared failures are turned into a
 * single getFilesFailed message.
 */
package kz.landavo.account.reservation.rate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.entity.Link
import kz.landavo.account.reservation.repository.FileRepository
import kz.landavo.account.reservation.repository.UserRepository
import kz.landavo.account.reservation.usecases.DownloadFileUseCase
import kz.landavo.account.reservation.usecases.GetClientFilesUseCase
import kz.landavo.account.reservation.usecases.GetClientTemporaryUseCase
import kz.landavo.account.reservation.usecases.GetGeneralFilesUseCase
import kz.landavo.account.reservation.util.ClientTemporary

/**
 * The UI reads the Flow members and sends into the FlowCollector members; downloadFileEvent
 * carries a file id and file name for each download request.
 */
interface RateViewModel : ViewModelContract {
    val isLoading: Flow<Boolean>
    val getFilesFailed: Flow<String>
    val downloadFailed: Flow<String>
    val generalDocumentsError: FlowCollector<Unit>
    val clientDocumentsError: FlowCollector<Unit>

    val documentList: Flow<List<Any>>
    val downloadedFile: Flow<Pair<File, String>>
    val downloadFileEvent: FlowCollector<Pair<Int, String>>

    class Default(application: Application) : AndroidViewModel(application), RateViewModel {

        // Collects general items first and then client items, so it can hold Link objects
        // alongside other item types that filterDocumentsByClientTemp later tells apart.
        internal val documents = mutableListOf<Any>()
        // Set to true at the start of the initial load and of each download, and set back to false
        // when each one finishes.
        override val isLoading = MutableStateFlow(false)
        override val getFilesFailed = MutableSharedFlow<String>()
        override val downloadFailed = MutableSharedFlow<String>()
        override val generalDocumentsError = MutableSharedFlow<Unit>()
        override val clientDocumentsError = MutableSharedFlow<Unit>()
        override val documentList: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())
        override val downloadedFile: MutableSharedFlow<Pair<File, String>> = MutableSharedFlow()
        override val downloadFileEvent = MutableSharedFlow<Pair<Int, String>>()

        // The Application is checked only when this is first used, which happens inside the init
        // coroutine through the repositories; it throws WrongInstanceException if the Application
        // does not implement DataSourceHolder.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val component = getApplication<Application>()
            if (component is DataSourceHolder) {
                component
            } else {
                throw WrongInstanceException(DataSourceHolder::class, component::class)
            }
        }
        private val fileRepository: FileRepository by lazy {
            FileRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        private val userRepository: UserRepository by lazy {
            UserRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        internal val getGeneralFilesUseCase: GetGeneralFilesUseCase by lazy {
            GetGeneralFilesUseCase.Default(fileRepository)
        }
        internal val getClientFilesUseCase: GetClientFilesUseCase by lazy {
            GetClientFilesUseCase.Default(fileRepository)
        }
        internal val downloadFileUseCase: DownloadFileUseCase by lazy {
            DownloadFileUseCase.Default(fileRepository)
        }
        private val getClientTemporaryUseCase: GetClientTemporaryUseCase by lazy {
            GetClientTemporaryUseCase.Default(userRepository)
        }

        init {
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)
                // Both requests start at once, but they are awaited general first, so general
                // items always come before client items in documents.
                val generalResultDeferred = async { getGeneralFilesUseCase.execute() }
                val clientResultDeferred = async { getClientFilesUseCase.execute() }
                val generalDocumentsResult = generalResultDeferred.await()
                when (generalDocumentsResult) {
                    is GetGeneralFilesUseCase.Result.Success -> {
                        documents.addAll(generalDocumentsResult.data.links)
                    }
                    is GetGeneralFilesUseCase.Result.Failure -> {
                        generalDocumentsError.emit(Unit)
                    }
                }

                val clientDocumentsResult = clientResultDeferred.await()
                when (clientDocumentsResult) {
                    is GetClientFilesUseCase.Result.Success -> {
                        documents.addAll(clientDocumentsResult.data.files)
                    }
                    is GetClientFilesUseCase.Result.Failure -> {
                        clientDocumentsError.emit(Unit)
                    }
                }
                // Emitted once, after both results have been handled; if both sources failed, the
                // published list is empty.
                documentList.emit(filterDocumentsByClientTemp(documents))
                isLoading.emit(false)
            }
            // Reports a generic failure once both document sources have failed
            viewModelScope.launch {
                // combine emits only after each of the two flows has emitted at least once, so a
                // failure from one source by itself never reaches getFilesFailed.
                generalDocumentsError.combine(clientDocumentsError) { _, _ -> }
                    .collect {
                        getFilesFailed.emit("Unknown exception")
                    }
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Requests are handled one at a time in arrival order, because collect runs the
                // whole body for one pair before it takes the next.
                downloadFileEvent.collect { (fileId, fileName) ->
                    isLoading.emit(true)
                    when (val downloadFileResult = downloadFileUseCase.execute(fileId, fileName)) {
                        is DownloadFileUseCase.Result.Success -> {
                            downloadedFile.emit(downloadFileResult.file to downloadFileResult.contentType)
                        }
                        is DownloadFileUseCase.Result.Failure -> {
                            downloadFailed.emit(downloadFileResult.message)
                        }
                    }
                    isLoading.emit(false)
                }
            }
        }

        // Works out which documents the client may see from the client temporary status. REQUESTED
        // and ACTIVATING keep only Link items, APPROVED keeps everything, and any other value
        // gives an empty list. For example, a list of two Link items and one other item becomes a
        // list of just the two Link items when the status is REQUESTED.
        internal fun filterDocumentsByClientTemp(documents: List<Any>): List<Any> {
            return when (getClientTemporaryUseCase.execute()) {
                ClientTemporary.REQUESTED -> documents.filterIsInstance<Link>().toMutableList()
                ClientTemporary.ACTIVATING -> documents.filterIsInstance<Link>().toMutableList()
                ClientTemporary.APPROVED -> documents
                else -> mutableListOf()
            }
        }
    }
}

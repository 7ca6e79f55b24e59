/*
 * Runs an attached-files screen by turning request events into use-case calls and publishing what
 * comes back as flows. The UI emits into getClientFilesEvent, downloadFileEvent or
 * removeFileEvent. Three coroutines started in init collect these on the IO dispatcher. Each one
 * sets isLoading, calls a use case built lazily over one shared FileRepository, emits either data
 * or a failure message, and then clears isLoading. documentList is replaced when files load and
 * shrunk when one is removed, while a downloaded file goes out through file along with its content
 * type.
 */
package kz.landavo.account.reservation.attached.files

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.repository.FileRepository
import kz.landavo.account.reservation.usecases.DownloadFileUseCase
import kz.landavo.account.reservation.usecases.GetClientFilesUseCase
import kz.landavo.account.reservation.usecases.RemoveFileUseCase

interface AttachedFilesViewModel : ViewModelContract {

    val getClientFilesFailed: MutableSharedFlow<String>

    val downloadFileFailed: MutableSharedFlow<String>

    val removeFileFailed: MutableSharedFlow<String>

    val isLoading: Flow<Boolean>

    val documentList: Flow<List<DownloadedFile>>

    val file: Flow<Pair<File, String>>

    val downloadFileEvent: FlowCollector<Pair<Int, String>>

    val removeFileEvent: FlowCollector<DownloadedFile>

    val getClientFilesEvent: FlowCollector<Unit>


    class Default(application: Application) :
        AndroidViewModel(application),
        AttachedFilesViewModel {

        // Resolved on first use, so the Application must implement DataSourceHolder; otherwise the
        // first use-case call inside a collector throws WrongInstanceException.
        private val dataSourceHolder by lazy {
            val application = getApplication<Application>()
            application as? DataSourceHolder ?: throw WrongInstanceException(
                DataSourceHolder::class, application::class
            )
        }

        // A single repository instance backs all three use cases below.
        private val fileRepository by lazy {
            FileRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val downloadFileUseCase by lazy {
            DownloadFileUseCase.Default(
                repository = fileRepository
            )
        }


        private val removeFileUseCase by lazy {
            RemoveFileUseCase.Default(
                repository = fileRepository
            )
        }


        private val getClientFilesUseCase by lazy {
            GetClientFilesUseCase.Default(
                repository = fileRepository
            )
        }

        override val isLoading = MutableStateFlow(false)

        override val getClientFilesFailed = MutableSharedFlow<String>()

        override val downloadFileFailed = MutableSharedFlow<String>()

        override val removeFileFailed = MutableSharedFlow<String>()

        // With no replay and no buffer, a request emitted while nothing collects is dropped. While
        // the collector is busy with one download, the next emit suspends until the current one
        // finishes.
        override val downloadFileEvent = MutableSharedFlow<Pair<Int, String>>()

        override val removeFileEvent = MutableSharedFlow<DownloadedFile>()

        // Without replay, a downloaded file emitted while the screen is not collecting is lost
        // rather than kept for later.
        override val file = MutableSharedFlow<Pair<File, String>>()

        override val documentList = MutableStateFlow(emptyList<DownloadedFile>())

        // Replays the last request, so the page's first one waits for the collector on IO.
        override val getClientFilesEvent = MutableSharedFlow<Unit>(replay = 1)

        init {
            viewModelScope.launch(Dispatchers.IO) {
                getClientFilesEvent.collect {
                    isLoading.emit(true)

                    // Every load passes the same fixed argument of 1.
                    val result = getClientFilesUseCase.execute(1)

                    // A result that is neither Success nor Failure emits nothing, but isLoading is
                    // still reset below.
                    if (result is GetClientFilesUseCase.Result.Success)
                        documentList.emit(result.data.files)
                    else if (result is GetClientFilesUseCase.Result.Failure)
                        getClientFilesFailed.emit(result.message)
                    isLoading.emit(false)
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Each event carries the file's pk and name, which are passed straight to the
                // download use case.
                downloadFileEvent.collect { (pk, name) ->
                    isLoading.emit(true)

                    val result = downloadFileUseCase.execute(pk, name)

                    if (result is DownloadFileUseCase.Result.Success)
                        file.emit(result.file to result.contentType)
                    else if (result is DownloadFileUseCase.Result.Failure)
                        downloadFileFailed.emit(result.message)
                    isLoading.emit(false)
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                removeFileEvent.collect { downloadedFile ->
                    isLoading.emit(true)
                    val pk = downloadedFile.pk
                    val result = removeFileUseCase.execute(pk)
                    if (result is RemoveFileUseCase.Result.Success)
                        // The item is removed from the current list only after the server call
                        // succeeds. minus drops the first element equal to downloadedFile, so [a,
                        // b, c] minus b gives [a, c]. If nothing matches, the new list equals the
                        // old one, and StateFlow does not notify collectors.
                        documentList.emit(documentList.value.minus(downloadedFile))
                    else if (result is RemoveFileUseCase.Result.Failure)
                        removeFileFailed.emit(result.message)
                    isLoading.emit(false)
                }
            }
        }

    }
}

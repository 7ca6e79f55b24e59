/*
 * Declares the state and events of a document-copy screen as flows, and a default AndroidViewModel
 * that backs them. The interface exposes read-only Flow outputs for the UI to collect,
 * FlowCollector inputs it can only emit into, and some MutableStateFlow and MutableSharedFlow
 * members it can both write and observe. The Default class builds its repository and use cases
 * lazily from the Application, which must implement DataSourceHolder. Its init block starts
 * fourteen coroutines, each handing this instance to a separate task object, which reaches the
 * shared flows and fields through it.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import java.io.File
import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.repository.FileRepository
import kz.landavo.account.reservation.usecases.DownloadFileUseCase
import kz.landavo.account.reservation.usecases.GetClientFilesUseCase
import kz.landavo.account.reservation.usecases.MultipartFromFilePathUseCase
import kz.landavo.account.reservation.usecases.MultipartFromFileUriUseCase
import kz.landavo.account.reservation.usecases.MultipartFromImageUriUseCase
import kz.landavo.account.reservation.usecases.RemoveFileUseCase
import kz.landavo.account.reservation.usecases.UploadFileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

interface DocumentCopyViewModel {
    val isLoading: Flow<Boolean>
    val copiesWithType: Flow<Pair<Set<Int>, String>>
    val allFiles: Flow<List<DownloadedFile>>
    val filteredFiles: Flow<List<DownloadedFile>>
    val getFilesFailed: Flow<String>
    val maxCopiesAlert: Flow<String>
    val maxFilesAlert: Flow<String>
    /**
     * Exposed as MutableStateFlow so the UI can set the document type and copy number directly. A
     * StateFlow ignores an assignment equal to its current value, so selecting the same type or
     * number again emits nothing downstream.
     */
    val currentDocumentType: MutableStateFlow<DocFile>
    val currentCopyNumber: MutableStateFlow<Int>
    val removeCopy: FlowCollector<Int>
    val removeCopyFailed: MutableSharedFlow<String>
    val uploadPdfFile: FlowCollector<Uri>
    val uploadGalleryImage: FlowCollector<Uri>
    val uploadCameraImage: FlowCollector<String>
    val uploadPdfFileFailed: MutableSharedFlow<String>
    val uploadGalleryImageFailed: MutableSharedFlow<String>
    val uploadCameraImageFailed: MutableSharedFlow<String>
    val uploadFileFailed: MutableSharedFlow<String>
    val downloadFile: FlowCollector<Pair<Int, String?>>
    val downloadFileFailed: Flow<String>
    val downloadedFile: Flow<Pair<File, String>>
    val removeFile: FlowCollector<DownloadedFile>
    val removeFileFailed: MutableSharedFlow<String>
    val addDocumentCopy: FlowCollector<Unit>
    val addDocumentFile: FlowCollector<Unit>
    val openSelectDocumentDialog: Flow<Unit>
    val filterFiles: FlowCollector<Unit>
    val cancelUploadingFile: FlowCollector<Unit>

    /**
     * Nothing is resolved at construction. Each dependency below is created on first access and
     * then reused for the ViewModel's lifetime.
     */
    class Default(
        application: Application
    ) : AndroidViewModel(application), DocumentCopyViewModel {

        // Checked only on first access. If the Application does not implement DataSourceHolder,
        // whichever caller reads this first gets WrongInstanceException, rather than the ViewModel
        // failing when it is created.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            application
        }
        // One repository instance is built from the holder's shared preferences and Retrofit. It
        // is shared by the four repository-backed use cases that follow.
        private val fileRepository: FileRepository by lazy {
            FileRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        internal val getClientFilesUseCase: GetClientFilesUseCase by lazy {
            GetClientFilesUseCase.Default(fileRepository)
        }
        internal val uploadFileUseCase: UploadFileUseCase by lazy {
            UploadFileUseCase.Default(fileRepository)
        }
        internal val removeFileUseCase: RemoveFileUseCase by lazy {
            RemoveFileUseCase.Default(fileRepository)
        }
        // Unlike the use cases above, these three multipart use cases are built from the
        // Application and do not touch fileRepository.
        internal val multipartFromFileUriUseCase: MultipartFromFileUriUseCase by lazy {
            MultipartFromFileUriUseCase.Default(getApplication())
        }
        internal val multipartFromImageUriUseCase: MultipartFromImageUriUseCase by lazy {
            MultipartFromImageUriUseCase.Default(getApplication())
        }
        internal val multipartFromFilePathUseCase: MultipartFromFilePathUseCase by lazy {
            MultipartFromFilePathUseCase.Default(getApplication())
        }
        internal val downloadFileUseCase: DownloadFileUseCase by lazy {
            DownloadFileUseCase.Default(fileRepository)
        }
        // Starts as an empty set.
        internal val possibleCopyNumbers = MutableStateFlow<Set<Int>>(emptySet())

        // The StateFlow outputs always hold a current value, which a late collector receives at
        // once. The MutableSharedFlow outputs are created with no replay, so a failure or alert
        // emitted while nothing collects it is lost.
        override val isLoading = MutableStateFlow(false)
        override val copiesWithType = MutableStateFlow<Pair<Set<Int>, String>>(emptySet<Int>() to "")
        override val allFiles = MutableStateFlow<List<DownloadedFile>>(emptyList())
        override val filteredFiles = MutableStateFlow<List<DownloadedFile>>(emptyList())
        override val getFilesFailed = MutableSharedFlow<String>()
        override val maxCopiesAlert = MutableSharedFlow<String>()
        override val maxFilesAlert = MutableSharedFlow<String>()
        // Declared var, overriding the interface's val. Collectors already subscribed keep
        // observing the flow object they started with, so a new document type must be written
        // through value, not by replacing the object.
        override var currentDocumentType = MutableStateFlow<DocFile>(DocFile())
        override var currentCopyNumber = MutableStateFlow<Int>(-1)
        // Not part of the interface, so only code in this module that holds the Default instance
        // can emit the document type and multipart part pair here.
        internal val uploadFile = MutableSharedFlow<Pair<DocFile, MultipartBody.Part>>()
        // Every input shared flow here has no replay and no extra buffer. An emit suspends until
        // each current subscriber has taken the value, and returns at once, dropping the value,
        // when there is no subscriber.
        override val removeCopy = MutableSharedFlow<Int>()
        override val removeCopyFailed = MutableSharedFlow<String>()
        override val uploadPdfFile = MutableSharedFlow<Uri>()
        override val uploadGalleryImage = MutableSharedFlow<Uri>()
        override val uploadCameraImage = MutableSharedFlow<String>()
        override val uploadPdfFileFailed = MutableSharedFlow<String>()
        override val uploadGalleryImageFailed = MutableSharedFlow<String>()
        override val uploadCameraImageFailed = MutableSharedFlow<String>()
        override val uploadFileFailed = MutableSharedFlow<String>()
        override val downloadFile = MutableSharedFlow<Pair<Int, String?>>()
        override val downloadFileFailed = MutableSharedFlow<String>()
        override val downloadedFile = MutableSharedFlow<Pair<File, String>>()
        override val removeFile = MutableSharedFlow<DownloadedFile>()
        override val removeFileFailed = MutableSharedFlow<String>()
        override val addDocumentCopy = MutableSharedFlow<Unit>()
        override val addDocumentFile = MutableSharedFlow<Unit>()
        override val openSelectDocumentDialog = MutableSharedFlow<Unit>()
        override val filterFiles = MutableSharedFlow<Unit>()
        override val cancelUploadingFile = MutableSharedFlow<Unit>()
        internal var maxCopies = MutableStateFlow<Int>(-1)
        internal var maxFiles = MutableStateFlow<Int>(-1)
        // Null until a Job is stored. Keeping the handle in a field lets a different coroutine
        // cancel that work later.
        internal var uploadFileJob: Job? = null

        // Each collector runs in its own coroutine in viewModelScope, and all of them are cancelled
        // when the ViewModel is cleared. Launch order does not fix the order in which collectors
        // subscribe. An event emitted to a flow before its collector is running is not replayed.
        init {
            viewModelScope.launch { loadDocumentTypeFiles() }
            viewModelScope.launch { collectDocumentTypeLimits() }
            viewModelScope.launch { collectCopiesWithType() }
            viewModelScope.launch { collectAddDocumentCopy(application) }
            viewModelScope.launch { collectFilterFiles() }
            viewModelScope.launch { collectAddDocumentFile(application) }
            // The three uploads run on Dispatchers.IO, while the others run on viewModelScope's default
            // Main dispatcher.
            viewModelScope.launch(Dispatchers.IO) { collectUploadPdfFile() }
            viewModelScope.launch(Dispatchers.IO) { collectUploadGalleryImage() }
            viewModelScope.launch(Dispatchers.IO) { collectUploadCameraImage() }
            viewModelScope.launch { collectUploadFile() }
            viewModelScope.launch { collectDownloadFile() }
            viewModelScope.launch { collectRemoveFile() }
            viewModelScope.launch { collectRemoveCopy() }
            viewModelScope.launch { collectCancelUploadingFile() }
        }

        // Each helper builds a new task object around this instance and runs it once, so the
        // object lives only as long as that suspending call. DocumentTypeCollectionLambda is run
        // through its invoke operator.
        private suspend fun loadDocumentTypeFiles() = DocumentTypeCollectionLambda(this)()
        private suspend fun collectDocumentTypeLimits() = CurrentDocumentTypeTask(this).run()
        private suspend fun collectCopiesWithType() = CopiesWithTypeTask(this).run()
        // application is the constructor parameter, the same object that getApplication returns.
        private suspend fun collectAddDocumentCopy(application: Application) = AddDocumentCopyTask(this, application).run()
        private suspend fun collectFilterFiles() = FilterFilesTask(this).run()
        private suspend fun collectAddDocumentFile(application: Application) = AddDocumentFileTask(this, application).run()
        // The upload lambdas receive viewModelScope as an argument. Coroutines they launch in it
        // are tied to the ViewModel, and they use the scope's Main dispatcher unless another is
        // given, even though the lambda itself is called on Dispatchers.IO.
        private suspend fun collectUploadPdfFile() = UploadPdfFileLambda(this)(viewModelScope)
        private suspend fun collectUploadGalleryImage() = UploadGalleryImageLambda(this)(viewModelScope)
        private suspend fun collectUploadCameraImage() = UploadCameraImageLambda(this)(viewModelScope)
        // with brings the observer's members into scope, so observe can be called with
        // viewModelScope as its receiver.
        private suspend fun collectUploadFile() = with(UploadFileObserver(this)) { viewModelScope.observe() }
        private suspend fun collectDownloadFile() = DownloadFileObserver(this).observe()
        private suspend fun collectRemoveFile() = RemoveFileObserver(this).observe()
        // Of the last four collectors, only RemoveCopyBlock is also given viewModelScope. The two
        // observers and CancelUploadBlock get just this instance.
        private suspend fun collectRemoveCopy() = RemoveCopyBlock(this).run(viewModelScope)
        private suspend fun collectCancelUploadingFile() = CancelUploadBlock(this).run()
    }
}

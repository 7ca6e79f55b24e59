/*
 * The page shows the files of the current document from a view model shared with the host
 * activity, and passes the user's actions back to it by emitting on the model's flows. A click on
 * the add button goes through the model, which emits openSelectDocumentDialog, and that starts a
 * permission request. getPdf, getImageFromGallery and getImageFromCamera launch pickers, and their
 * results are emitted as upload requests. Every flow is collected through collectInScope on
 * pageScope. The camera path keeps cameraFileName between launching the capture and handling its
 * result.
 */
package kz.landavo.account.reservation.document.attach.file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageDocumentFilesBinding
import kz.landavo.account.reservation.document.attach.copy.DocumentCopyViewModel
import kz.landavo.account.reservation.util.IntentUtil

class DocumentFilePage : Fragment(R.layout.page_document_files), BaseFragment {

    /**
     * The host activity is checked on every access, and WrongInstanceException is thrown if it is
     * not an AccountReservationActivity.
     */
    private val activity: AccountReservationActivity
        get() {
            val fragmentActivity = requireActivity()
            if (fragmentActivity !is AccountReservationActivity) {
                throw WrongInstanceException(AccountReservationActivity::class, fragmentActivity::class)
            }
            return fragmentActivity
        }

    private val binding by viewBinding(PageDocumentFilesBinding::bind)

    /**
     * The instance is scoped to the host activity, so its state outlives this page's view.
     */
    internal val vm: DocumentCopyViewModel by activityViewModels<DocumentCopyViewModel.Default>()

    /**
     * The adapter is created in onViewCreated before any code that uses it, so reading it earlier
     * throws.
     */
    private lateinit var adapter: DocumentFileAdapter

    /**
     * The launchers are registered in property initializers, during construction. The Activity
     * Result API requires this, because registering after the fragment is created throws.
     */
    private val registerSelectPdf =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectPdfResultCallback(this))


    private val registerGalleryCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A result without a URI is dropped silently, unlike the PDF branch, which shows an
            // alert.
            val uri = result.data?.data
            if (uri != null) {
                // emit suspends, so it runs in a coroutine on pageScope and not in the result
                // callback itself.
                pageScope.launch { vm.uploadGalleryImage.emit(uri) }
            }
        }

    private val registerCameraCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Only getImageFromCamera sets this name. While it is still empty, a successful result
            // is ignored.
            if (cameraFileName.isNotBlank()) {
                // The stored file name is turned into an absolute path, and that path is what gets
                // uploaded.
                val path = IntentUtil.getAbsolutePhotoPath(requireContext(), cameraFileName)
                pageScope.launch { vm.uploadCameraImage.emit(path) }
            }
        }

    var cameraFileName: String = ""

    private val registerPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    override val pageLifecycle: Lifecycle
        get() = super<BaseFragment>.pageLifecycle

    override val pageScope: LifecycleCoroutineScope
        get() = super<BaseFragment>.pageScope

    /**
     * The alert is shown inside a coroutine, as every other alertPayload call here is.
     */
    internal fun showPermissionDeniedMessage() {
        pageScope.launch {
            requireContext().alertPayload(
                messageId = R.string.account_reservation_permission_denied,
                negativeId = null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setupAdapterSubscriptions, which attaches it to the list
        // and collects its click flows.
        adapter = DocumentFileAdapter(pageScope)
        setupAdapterSubscriptions(binding)
        setupSubscriptions(binding)
        setupAlerts(binding)
        setHasOptionsMenu(true)

        with(binding.AttachFilesToolbarContainer.toolbar) {
            activity.setSupportActionBar(this)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
            // The toolbar title follows each emission of the current document type.
            vm.currentDocumentType.collectInScope { title = it.description }
        }
        // The callback is tied to viewLifecycleOwner; back cancels the upload and leaves the page.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The cancel request runs in its own coroutine, so popping the back stack does
                    // not wait for the emission.
                    pageScope.launch { vm.cancelUploadingFile.emit(Unit) }
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )
    }

    private fun setupAdapterSubscriptions(binding: PageDocumentFilesBinding) {
        with(binding) {
            recyclerView.adapter = adapter
            // An empty list shows the placeholder and hides the list. A non-empty list does the
            // reverse.
            vm.filteredFiles.collectInScope { documents ->
                adapter.submitList(documents)
                if (documents.isEmpty()) {
                    placeholderTextView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    placeholderTextView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }
            // Each collect suspends for as long as its flow runs, so each click flow needs its own
            // coroutine.
            pageScope.launch { collectOnClickRemove(adapter.onClickRemove) }
            pageScope.launch { collectOnClickFile(adapter.onClickFile) }
            // While isLoading is true, the progress bar is shown and both the adapter and the add
            // button are disabled. False reverses all three.
            vm.isLoading.collectInScope { isLoading ->
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                adapter.isEnabled.emit(!isLoading)
                addDocumentTextView.isEnabled = !isLoading
            }
        }
    }

    /**
     * Each failure flow is collected in its own job. alertPayload returns the user's answer, so a
     * flow's next message waits until its current alert is closed.
     */
    private fun setupAlerts(binding: PageDocumentFilesBinding) {
        with(binding) {
            vm.maxFilesAlert.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.getFilesFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.removeFileFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.uploadFileFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.uploadPdfFileFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.uploadGalleryImageFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
            vm.uploadCameraImageFailed.collectInScope {
                requireContext().alertPayload(message = it, negativeId = null)
            }
        }
    }

    private fun setupSubscriptions(binding: PageDocumentFilesBinding) {
        with(binding) {
            addDocumentTextView.text = getString(R.string.account_reservation_attach_file)
            placeholderTextView.text = getString(R.string.account_reservation_no_files_placeholder)
            // Each downloaded file arrives as a pair of file and source name. The user is asked
            // first, and only Ok opens a view intent for the file. Any other answer does nothing.
            vm.downloadedFile.collectInScope { (file, fileSourceName) ->
                val answer = requireContext().alertPayload(messageId = R.string.account_reservation_open_file)

                if (answer is AlertAnswer.Ok) {
                    startActivity(
                        IntentUtil.getActionViewIntent(
                            requireContext(),
                            file,
                            fileSourceName
                        )
                    )
                } else if (answer is AlertAnswer.Cancel) {}
            }
            addDocumentTextView.setOnClickListener(DocumentFilePageSetupSubscriptionsClickListener(this@DocumentFilePage))
            vm.openSelectDocumentDialog.collectInScope {
                // READ_EXTERNAL_STORAGE is always requested. CAMERA is added only when the config
                // says so, so with the default false the array has one entry.
                val requiredPermissions = mutableListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (DocumentFilePageConfig.isCameraPermissionRequestRequired()) {
                    requiredPermissions.add(Manifest.permission.CAMERA)
                }
                // The grant result is handled by PermissionResultCallback.
                registerPermission.launch(requiredPermissions.toTypedArray())
            }
        }
    }

    internal fun getPdf() {
        // The PDF intent is wrapped in a chooser titled with the select-PDF string. The result
        // goes to SelectPdfResultCallback.
        registerSelectPdf.launch(
            Intent.createChooser(
                IntentUtil.getSelectPdfIntent(),
                getString(R.string.account_reservation_select_pdf)
            )
        )
    }

    internal fun getImageFromGallery() {
        registerGalleryCapture.launch(IntentUtil.getGalleryCaptureIntent())
    }

    internal fun getImageFromCamera() {
        // The photo name is stored before the capture is launched, so the camera result callback
        // can rebuild the photo's path.
        IntentUtil.getCameraCaptureIntentWithName(requireContext()).let { (intent, photoName) ->
            cameraFileName = photoName
            registerCameraCapture.launch(intent)
        }
    }

    /**
     * Each call launches a new coroutine on pageScope. The returned Job can cancel that one
     * collection, but no caller here keeps it.
     */
    fun <T> Flow<T>.collectInScope(action: suspend (T) -> Unit): Job =
        pageScope.launch {
            this@collectInScope.collect { action(it) }
        }

    /**
     * This overload takes a FlowCollector instead of a suspending lambda and works the same way.
     */
    fun <T> Flow<T>.collectInScope(collector: FlowCollector<T>): Job =
        pageScope.launch {
            this@collectInScope.collect(collector)
        }

    /**
     * By default the camera permission is not requested.
     */
    interface Config {
        fun isCameraPermissionRequestRequired(): Boolean = false
    }
}

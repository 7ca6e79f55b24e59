package kz.landavo.account.reservation.document.type

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageDocumentTypesBinding
import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.router.Router

const val SIMPLE_DATE_FORMAT_TWO: String = "-mm-ss"
const val CHILD_PATH_NAME: String = "some"
const val UPLOADED_CAMERA_IMAGE_NAME: String = "cameraImage"
const val UPLOADED_GALLERY_IMAGE_NAME: String = "galleryImage"
const val UPLOADED_PDF_NAME: String = "pdfFile"
const val UPLOADED_IMAGE_FILE_NAME = "image.jpg"
const val UPLOADED_PDF_FILE_NAME = "pdfFile.pdf"

const val MEDIA_TYPE_MULTIPART_FORM_DATA = "multipart/form-data"
const val MEDIA_TYPE_APPLICATION_PDF = "application/pdf"

const val MIME_TYPE_IMAGE_ALL: String = "image/*"
const val MIME_TYPE_IMAGE_JPEG: String = "image/jpeg"
const val MIME_TYPE_IMAGE_JPG: String = "image/jpg"
const val MIME_TYPE_IMAGE_PNG: String = "image/png"

const val FORMAT_EXTENSION_JPG = ".jpg"

const val TYPE_JPG = "jpg"
const val TYPE_PDF = "pdf"

interface DocumentTypesPage :
    PageContract<PageDocumentTypesBinding, DocumentTypesViewModel> {

    val adapter: AttachFileAdapter
    val cameraFileName: Flow<String>
    val documentType: Flow<DocFile>

    /**
     * Runs the contract's own setup first, then the subscriptions, which need binding and adapter
     * to be ready.
     */
    override fun initialize() {
        super.initialize()
        setupSubscriptions(binding)
    }

    /**
     * Each flow is collected with collectInScope. A failure arrives as a message string and is
     * shown in an alert, and each new list replaces the adapter's contents.
     */
    private fun setupSubscriptions(binding: PageDocumentTypesBinding) {
        vm.isLoading.collectInScope {
            binding.progressBar.isVisible = it
        }
        vm.getDocumentTypesFailed.collectInScope { mesId ->
            getUiContext().alertPayload(message = mesId)
        }
        // The adapter is attached before the list flow is collected, so submitted items have a
        // view to appear in.
        binding.recyclerView.adapter = adapter
        vm.documentTypes.collectInScope { items ->
            adapter.submitList(items)
        }
    }

    sealed class Payload : Router.Payload {
        data class ToDocumentCopy(val file: DocFile) : Payload()
    }

    class DefaultFragment : Fragment(R.layout.page_document_types), BaseFragment,
        DocumentTypesPage {

        override val binding: PageDocumentTypesBinding by viewBinding(PageDocumentTypesBinding::bind)
        /**
         * Assigned in onViewCreated; reading it before then throws.
         */
        override lateinit var adapter: AttachFileAdapter
        override val vm: DocumentTypesViewModel by viewModels<DocumentTypesViewModel.Default>()


        /**
         * Start as an empty name and a default DocFile.
         */
        override var cameraFileName: MutableStateFlow<String> = MutableStateFlow("")
        override var documentType: MutableStateFlow<DocFile> = MutableStateFlow(DocFile())

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Must come before initialize, which attaches this adapter and feeds it.
            adapter = AttachFileAdapter(scope = pageScope)
            initialize()

            // The page is only meant to be hosted by AccountReservationActivity
            val activity = requireActivity()
            // This check runs after initialize, so the subscriptions are already started when a
            // wrong host makes it throw.
            if (activity !is AccountReservationActivity) {
                throw WrongInstanceException(AccountReservationActivity::class, activity::class)
            }
            val activityAccount = activity
            with(activityAccount) {
                // Makes the toolbar the activity's support action bar, with the navigation button
                // calling the activity's onBackPressed.
                binding.attachFileToolbarContainer.toolbar.apply {
                    setHasOptionsMenu(true)
                    setSupportActionBar(this)
                    title =
                        this@DefaultFragment.getString(R.string.account_reservation_attach_files)
                    setNavigationOnClickListener { onBackPressed() }
                }
            }

            // Forwards each tapped row to the host activity. onClickFile has no buffer, so this
            // collector must be running for taps to reach the activity.
            pageScope.launch {
                adapter.onClickFile.collect {
                    activityAccount.onPayload(Payload.ToDocumentCopy(it))
                }
            }
        }
    }
}

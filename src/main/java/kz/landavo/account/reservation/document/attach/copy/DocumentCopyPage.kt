/*
 * Shows the copies of one document read from the fragment arguments, backed by an activity-scoped
 * view model. Copy lists from the view model fill the adapter and toggle a placeholder. Adapter
 * taps go back to the view model as copy numbers, and a delete is sent only after the user
 * confirms. Loading state disables the rows and the add button, and error messages from the view
 * model are shown as alert dialogs.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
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
import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.router.Router

const val DOCUMENT_KEY = "attach_files_key"

class DocumentCopyPage: Fragment(R.layout.page_document_files), BaseFragment {
	
	private val binding: PageDocumentFilesBinding by viewBinding(PageDocumentFilesBinding::bind)
	
	/**
	 * Shared with the activity, so its state outlives this page until the back callback clears the
	 * store.
	 */
	private val vm: DocumentCopyViewModel by activityViewModels<DocumentCopyViewModel.Default>()
	
	private lateinit var adapter: DocumentCopyAdapter
	
	/**
	 * Throws WrongInstanceException when the host activity is another class, so navigation calls
	 * fail at once.
	 */
	private val activity: AccountReservationActivity
		get() {
			val activity = requireActivity()
			if(activity !is AccountReservationActivity) {
				throw WrongInstanceException(AccountReservationActivity::class, activity::class)
			}
			return activity
		}
	
	sealed class Payload: Router.Payload {
		object ToDocumentFile: Payload()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Without a document under this key the page alerts and pops itself, returning before the
		// adapter is created.
		val documentFile: DocFile = requireArguments().getParcelable("attach_files_key")
			?: return popBackStackWithAlert()
		
		adapter = DocumentCopyAdapter(pageScope, documentFile)
		setupSubscriptions(binding)
		setupAlerts(binding)
		
		// Hands the opened document to the shared view model once the page is started.
		pageScope.launchWhenStarted {
			vm.currentDocumentType.emit(documentFile)
		}
		
		setHasOptionsMenu(true)
		
		val toolbar = binding.AttachFilesToolbarContainer.toolbar
		activity.setSupportActionBar(toolbar)
		toolbar.title = documentFile.description
		toolbar.setNavigationOnClickListener {
			activity.onBackPressed()
		}
		
		// Leaving the page drops the activity-scoped view models
		requireActivity().onBackPressedDispatcher
			.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					requireActivity().viewModelStore.clear()
					requireActivity().supportFragmentManager.popBackStack()
				}
			})
	}
	
	private fun setupAlerts(binding: PageDocumentFilesBinding) {
		vm.maxCopiesAlert collectInScope { message ->
			requireContext().alertPayload(message = message, negativeId = null)
		}
		
		vm.getFilesFailed collectInScope { message ->
			requireContext().alertPayload(message = message, negativeId = null)
		}
		
		vm.removeCopyFailed collectInScope { message ->
			requireContext().alertPayload(message = message, negativeId = null)
		}
	}
	
	private fun setupSubscriptions(binding: PageDocumentFilesBinding) = with(binding) {
		recyclerView.adapter = adapter
		
		// Only the copy list of the pair is used; toList gives submitList a new list instance,
		// since ListAdapter ignores a list identical to the current one.
		vm.copiesWithType collectInScope {
				(copies, _) ->
			adapter.submitList(copies.toList())
			
			if(copies.isEmpty()) {
				placeholderTextView.visibility = View.VISIBLE
				recyclerView.visibility = View.GONE
			} else {
				placeholderTextView.visibility = View.GONE
				recyclerView.visibility = View.VISIBLE
			}
			
		}
		
		pageScope.launchWhenStarted {
			adapter.onClickFile.collect { copyNumber ->
				vm.currentCopyNumber.emit(copyNumber)
				vm.filterFiles.emit(Unit)
				activity.onPayload(Payload.ToDocumentFile)
			}
		}
		
		pageScope.launchWhenStarted {
			adapter.onClickDelete.collect { copyNumber ->
				val answer = requireContext().alertPayload(
					titleId = R.string.account_reservation_attention,
					messageId = R.string.account_reservation_delete_all_confirmation,
					positiveId = R.string.account_reservation_upper_case_yes,
					negativeId = R.string.account_reservation_upper_case_no)
				// The dialog call suspends until it is answered; any answer other than Ok leaves
				// the copy in place.
				if(answer is AlertAnswer.Ok) {
					vm.removeCopy.emit(copyNumber)
				}
			}
		}
		
		vm.isLoading collectInScope {
			binding.progressBar.visibility = if(it) View.VISIBLE else View.GONE
			// Rows and the add button stay disabled while loading, so no second request starts
			// mid-load.
			adapter.isEnabled.emit(!it)
			binding.addDocumentTextView.isEnabled = !it
		}
		
		addDocumentTextView.setOnClickListener {
			pageScope.launchWhenStarted {
				vm.addDocumentCopy.emit(Unit)
			}
		}
	}
	
	/**
	 * Both overloads launch the collection in pageScope and return its Job; one takes a suspend
	 * lambda, the other a FlowCollector.
	 */
	infix fun <T> Flow<T>.collectInScope(action: suspend (T) -> Unit): Job =
		pageScope.launch {
			collect(action)
		}
	
	infix fun <T> Flow<T>.collectInScope(collector: FlowCollector<T>): Job =
		pageScope.launch {
			collect(collector)
		}
	
	private fun popBackStackWithAlert() {
		// Alert and pop run in separate coroutines, so the pop does not wait for the alert to be
		// answered.
		pageScope.launch {
			requireContext().alertPayload(
				title = getString(R.string.account_reservation_parcelable_by_key_not_found, "attach_files_key"),
				negativeId = null
			)
		}
		pageScope.launch {
			parentFragmentManager.popBackStack()
		}
	}
	
}

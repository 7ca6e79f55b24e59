/*
 * Shows a client's attached files in a list and connects taps to the view model's event flows.
 * initialize binds the adapter, sends file clicks as download requests paired with the external
 * files directory path, and confirms with the user before emitting remove requests. It also shows
 * the loading state and error alerts, then emits the first fetch request. When the view model
 * publishes a downloaded file, the user is asked whether to open it and a view intent is started.
 * DefaultFragment supplies the binding, view model, adapter and launchActivity, and it must create
 * the adapter before calling initialize.
 */
package kz.landavo.account.reservation.attached.files

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageAttachedFilesBinding

/**
 * An implementer must provide adapter and launchActivity. initialize uses both, together with the
 * binding, vm and pageScope that come from PageContract.
 */
internal interface AttachedFilesPage : PageContract<PageAttachedFilesBinding, AttachedFilesViewModel> {

	val adapter: AttachedFileAdapter

	override fun initialize() {
		super.initialize()

		// The adapter subscriptions are set up first, so the list collector is running before the
		// initial fetch request is emitted below.
		setupAdapterSubscriptions(binding)

		setupViewModelSubscriptions(binding)
	}

	private fun setupAdapterSubscriptions(binding: PageAttachedFilesBinding) {
		binding.recyclerView.adapter = adapter

		// Each list that is emitted replaces the adapter's content through submitList.
		vm.documentList.collectInScope {
			adapter.submitList(it)
		}

		pageScope.launch {
			adapter.onClickFile.collect {
				vm.downloadFileEvent.emit(
					it.pk to getUiContext().getExternalFilesDir(null)?.absolutePath.orEmpty()
				)
			}
		}

		pageScope.launch {
			adapter.onClickRemove.collect {
				// alertPayload returns the user's answer. Only AlertAnswer.Ok leads to a removal
				// event, so any other answer drops the request.
				val result = getUiContext().alertPayload(
					title = getUiContext().getString(R.string.account_reservation_attention),
					message = getUiContext().getString(
						R.string.account_reservation_delete_confirmation,
						it.code,
					),
					positiveId = R.string.account_reservation_upper_case_yes,
					negativeId = R.string.account_reservation_upper_case_no,
				)
				if (result is AlertAnswer.Ok) {
					vm.removeFileEvent.emit(it)
				}
			}
		}
	}


	private fun setupViewModelSubscriptions(binding: PageAttachedFilesBinding) {

		vm.isLoading.collectInScope {
			binding.progressBar.isVisible = it
		}

		// Each failure flow shows its message through the same alert call.
		vm.getClientFilesFailed.collectInScope {
			getUiContext().alertPayload(
				message = it,
				negativeId = null,
			)
		}

		vm.downloadFileFailed.collectInScope {
			getUiContext().alertPayload(
				message = it,
				negativeId = null,
			)
		}

		vm.removeFileFailed.collectInScope {
			getUiContext().alertPayload(
				message = it,
				negativeId = null,
			)
		}

		// Начальный запрос списка файлов
		pageScope.launch {
			vm.getClientFilesEvent.emit(Unit)
		}

		vm.file.collectInScope {
			val context = getUiContext()
			val result = context.alertPayload(
				messageId = R.string.account_reservation_open_file
			)
			if (result is AlertAnswer.Ok) {
				val intent = Intent(Intent.ACTION_VIEW)
				// it.first is the file behind the content URI, and it.second is the type passed to
				// setDataAndType.
				val contentUri = FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", it.first)

				intent.setDataAndType(contentUri, it.second)

				// The read grant lets the receiving app open the content URI. NO_HISTORY keeps the
				// viewer out of the back stack.
				intent.addFlags(
					Intent.FLAG_GRANT_READ_URI_PERMISSION or
							Intent.FLAG_ACTIVITY_NO_HISTORY
				)

				launchActivity(intent)
			}
		}
	}


	/**
	 * This is left abstract so the interface can start activities without holding a Fragment.
	 */
	fun launchActivity(intent: Intent)

	class DefaultFragment : Fragment(R.layout.page_attached_files), BaseFragment, AttachedFilesPage {

		override val binding: PageAttachedFilesBinding by viewBinding(PageAttachedFilesBinding::bind)

		override val vm: AttachedFilesViewModel by viewModels<AttachedFilesViewModel.Default>()

		override lateinit var adapter: AttachedFileAdapter

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)

			// The adapter is created here with pageScope. This must come before initialize,
			// because reading an unassigned lateinit adapter throws.
			adapter = AttachedFileAdapter(pageScope)

			initialize()

			// The host must be AccountReservationActivity, or WrongInstanceException is thrown,
			// both here and on a navigation click.
			val toolbar = binding.attachFileToolbarContainer.toolbar

			(requireActivity() as? AccountReservationActivity)?.setSupportActionBar(toolbar)
				?: throw WrongInstanceException(AccountReservationActivity::class, requireActivity()::class)

			setHasOptionsMenu(true)

			toolbar.setOnMenuItemClickListener {
				// Refresh emits the same event as the initial load. The listener returns true for
				// every item, so every click counts as handled.
				if (it.itemId == R.id.refreshItem) {
					// Запрос списка файлов клиента
					pageScope.launch {
						vm.getClientFilesEvent.emit(Unit)
					}
				}
				true
			}

			toolbar.setNavigationIcon(R.drawable.ic_back_arrow_attached)
			toolbar.title = getString(R.string.account_reservation_attached_files)
			toolbar.setNavigationOnClickListener {
				(requireActivity() as? AccountReservationActivity)?.onBackPressed()
					?: throw WrongInstanceException(AccountReservationActivity::class, requireActivity()::class)
			}
		}

		override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
			inflater.inflate(R.menu.menu_refresh_attached, menu)
			super.onCreateOptionsMenu(menu, inflater)
		}

		override fun launchActivity(intent: Intent) {
			startActivity(intent)
		}

	}
}

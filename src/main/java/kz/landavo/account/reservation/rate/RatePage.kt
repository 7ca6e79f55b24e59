/*
 * Shows a page of rate documents, where tapping a link opens it in another app and tapping a file
 * asks the view model to download it into the app's external files directory. Once initialize
 * runs, RatePage connects the view model's flows to the binding: a progress bar, error alerts, the
 * document list, and a confirm dialog that opens a downloaded file through a FileProvider URI.
 * DefaultFragment has to create the adapter before it calls initialize. The page throws if its
 * host is not AccountReservationActivity.
 */
package kz.landavo.account.reservation.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRateBinding

interface RatePage : PageContract<PageRateBinding, RateViewModel> {

    /**
     * The subscriptions set this as the RecyclerView's adapter, so it must be assigned before
     * initialize is called.
     */
    val adapter: DocumentAdapter

    override fun initialize() {
        super.initialize()
        binding.setupSubscriptions()
    }

    fun launchActivity(intent: Intent)

    fun openUrl(url: String)

    private fun PageRateBinding.setupSubscriptions() {
        vm.isLoading.collectInScope(progressBar::isVisible::set)
        vm.getFilesFailed.collectInScope {
            val context = getUiContext()
            context.alertPayload(message = it)
        }
        vm.downloadFailed.collectInScope {
            val context = getUiContext()
            context.alertPayload(message = it)
        }
        // After each download the user is asked whether to open the file. On Ok, a view intent is
        // sent with read permission on the content URI, and NO_HISTORY keeps the viewer out of the
        // back stack. On Cancel the file is left as it is.
        vm.downloadedFile.collectInScope { (file, fileType) ->
            val context = getUiContext()
            when (getUiContext().alertPayload(messageId = R.string.account_reservation_open_file)) {
                is AlertAnswer.Ok -> {
                    // FileProvider.getUriForFile throws IllegalArgumentException if the file lies
                    // outside the paths configured for this authority.
                    val fileUri = FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", file)
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileUri, fileType)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.apply {
                        launchActivity(this)
                    }
                }
                is AlertAnswer.Cancel -> {
                    //NOP
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Lists are submitted only while the RecyclerView's adapter is still a DocumentAdapter;
        // any other adapter makes the update a no-op.
        vm.documentList.collectInScope {
            (binding.recyclerView.adapter as? DocumentAdapter)?.submitList(
                it
            )
        }
    }

    class DefaultFragment : Fragment(R.layout.page_rate), BaseFragment,
        RatePage {

        override lateinit var adapter: DocumentAdapter

        override val vm: RateViewModel by viewModels<RateViewModel.Default>()

        override val binding by viewBinding(PageRateBinding::bind)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Because the adapter is lateinit, creating it after initialize would throw
            // UninitializedPropertyAccessException when the subscriptions read it.
            adapter = DocumentAdapter(pageScope)
            initialize()

            with (binding.rateToolbarContainer.toolbar) {
                // The page is only hosted by AccountReservationActivity
                val activity = requireActivity()
                if (activity !is AccountReservationActivity) {
                    throw WrongInstanceException(AccountReservationActivity::class, activity::class)
                }
                activity.setSupportActionBar(this)
                setHasOptionsMenu(true)
                title = getString(R.string.account_reservation_rates)
                // The host type is checked again at click time, and the click is handed to the
                // activity's back handling.
                setNavigationOnClickListener {
                    val hostActivity = requireActivity()
                    if (hostActivity !is AccountReservationActivity) {
                        throw WrongInstanceException(AccountReservationActivity::class, hostActivity::class)
                    }
                    hostActivity.onBackPressed()
                }
            }

            pageScope.launch {
                adapter.onClickLink.collect {
                    openUrl(it.link)
                }
            }

            pageScope.launch {
                adapter.onClickFile.collect {
                    // getExternalFilesDir returns null when shared storage is unavailable, and the
                    // empty-string fallback is then sent as the directory.
                    val fileStoreDir = requireActivity().getExternalFilesDir(null)?.absolutePath ?: ""
                    vm.downloadFileEvent.emit(it.pk to fileStoreDir)
                }
            }
        }

        /**
         * When the page attaches, the soft keyboard is hidden for whichever view holds focus in
         * the activity. If nothing has focus, a null token is passed.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        override fun openUrl(url: String) {
            // Uri.parse does not validate the URL, and startActivity throws
            // ActivityNotFoundException when no app can handle the intent.
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        }

        override fun launchActivity(intent: Intent) {
            startActivity(intent)
        }

    }
}

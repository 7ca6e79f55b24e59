/*
 * Shows an account's requisites and lets the user share them as a PDF. The fragment reads a
 * Requisite from its arguments and emits it on the requisite flow, while the interface's
 * initialize binds that flow and the view model's flows to the views. Sharing runs in steps: menu
 * clicks are forwarded to the view model, each onShareLoaded makes the fragment send the account
 * number and files path to downloadRequisite, and each downloadedFile is offered to another app
 * once the user confirms.
 */
package kz.landavo.account.reservation.requisite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequisiteBinding
import kz.landavo.account.reservation.entity.Requisite

/**
 * The argument key the Requisite is stored under. onViewCreated and the missing-argument alert use
 * the same string literal.
 */
const val REQUISITE_KEY = "requisite_key"

interface RequisitePage :
    PageContract<PageRequisiteBinding, RequisiteViewModel> {

    /**
     * Carries the Requisite taken from the fragment arguments, separate from the view model's
     * flows.
     */
    val requisite: Flow<Requisite>

    /**
     * Lets the interface's default code start an activity without holding a Fragment reference.
     */
    fun launchActivity(intent: Intent)

    /**
     * Must run once binding is usable, because setupSubscriptions reads views from it right away.
     */
    override fun initialize() {
        super.initialize()
        setupSubscriptions(binding)
    }

    private fun setupSubscriptions(binding: PageRequisiteBinding) {
        binding.accountRequisiteNumberTextView.let { textView ->
            vm.accountRequisiteNumber.collectInScope { textView.text = it }
        }

        binding.currencyNameTextView.let { textView ->
            vm.currencyName.collectInScope { textView.text = it }
        }

        binding.progressBar.let { progressBar ->
            vm.isLoading.collectInScope { progressBar.isVisible = it }
        }

        vm.getMainAccountFailed.collectInScope { payload ->
            getUiContext().alertPayload(message = payload)
        }

        vm.getRequisiteFailed.collectInScope { payload ->
            getUiContext().alertPayload(message = payload)
        }

        vm.downloadedFile.collectInScope { file ->
            val context: Context = getUiContext()
            // The dialog's answer gates sharing: any answer other than Ok drops the file.
            val answer = context.alertPayload(messageId = R.string.account_reservation_does_share_pdf_file)

            if (answer !is AlertAnswer.Ok) return@collectInScope

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", file)
            )
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            launchActivity(intent)
        }

        requisite.collectInScope { requisite ->
            binding.apply {
                beneficiaryNameTextView.text = requisite.beneficiary
                binIinTextView.text = requisite.binIin
                bankNameTextView.text = requisite.bankName
                bikTextView.text = requisite.bik
                kbeTextView.text = requisite.kbe
            }
        }
    }

    class DefaultFragment : Fragment(R.layout.page_requisite),
        BaseFragment,
        RequisitePage {

        override val binding: PageRequisiteBinding by viewBinding(PageRequisiteBinding::bind)
        /**
         * The Default implementation is created and scoped to this fragment.
         */
        override val vm: RequisiteViewModel by viewModels<RequisiteViewModel.Default>()

        override val requisite = MutableSharedFlow<Requisite>()

        override fun initialize() {
            // Names RequisitePage explicitly, so its initialize, which wires the subscriptions, is
            // the one that runs.
            super<RequisitePage>.initialize()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Subscriptions must exist before the requisite is emitted. The flow has no replay, so
            // an emission with no collector would be dropped.
            initialize()

            val key: String = "requisite_key"
            val requisite: Requisite? = requireArguments().getParcelable(key)

            if (requisite != null) {
                // The emission waits until the page is started, by which time the collector from
                // initialize is active.
                pageScope.launchWhenStarted { this@DefaultFragment.requisite.emit(requisite) }
            } else {
                // Without a Requisite the page shows an alert and leaves. The return skips the
                // toolbar and share wiring.
                popBackStackWithAlert()

                return
            }

            binding.requisiteToolbarContainer.toolbar.let { toolbar: Toolbar ->
                val hostActivity = requireActivity()
                // The toolbar is installed as the support action bar, so the host must be
                // AccountReservationActivity; any other host throws WrongInstanceException.
                if (hostActivity !is AccountReservationActivity) {
                    throw WrongInstanceException(AccountReservationActivity::class, hostActivity::class)
                }
                hostActivity.setSupportActionBar(toolbar)
                // Required for onCreateOptionsMenu to be called and inflate the requisite menu.
                setHasOptionsMenu(true)
                toolbar.title = getString(R.string.account_reservation_requisites)
                toolbar.setNavigationOnClickListener {
                    val currentActivity = requireActivity()
                    if (currentActivity !is AccountReservationActivity) {
                        throw WrongInstanceException(AccountReservationActivity::class, currentActivity::class)
                    }
                    currentActivity.onBackPressed()
                }
            }

            vm.onShareLoaded.collectInScope {
                val number: String = binding.accountRequisiteNumberTextView.text.toString()
                // An empty number means the requisite number has not been shown yet, so the
                // download request is skipped.
                if (number.isEmpty()) return@collectInScope

                // Falls back to an empty path when no external files directory is available.
                val path: String = requireActivity().getExternalFilesDir(null)?.absolutePath ?: ""
                vm.downloadRequisite.emit(number to path)
            }
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.requisite_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // Only forwards the item id to the view model; the return value comes from super, so
            // the click is not reported as consumed here.
            pageScope.launch { vm.onOptionsItemClicked.emit(item.itemId) }

            return super.onOptionsItemSelected(item)
        }

        private fun popBackStackWithAlert() {
            // The alert and the back-stack pop run in separate coroutines, so the pop is not
            // ordered after the alert.
            pageScope.launch {
                getUiContext().alertPayload(
                    getString(
                        R.string.account_reservation_parcelable_by_key_not_found,
                        "requisite_key"
                    )
                )
            }

            pageScope.launch { getUiFragmentManager().popBackStack() }
        }

        override fun launchActivity(intent: Intent) {
            startActivity(intent)
        }
    }
}

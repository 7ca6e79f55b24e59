/*
 * Shows a list of references in a fragment. Menu actions, adapter selections and download taps are
 * forwarded into the view model's flows, and the list, errors and loading state it emits are
 * rendered back. onViewCreated first wires the subscriptions through initialize and then sends the
 * downloads directory as the path. A file the view model offers for sharing is shared only after
 * the user confirms an alert.
 */
package kz.landavo.business.references.myreferences

import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.launch
import kz.landavo.business.references.R
import kz.landavo.business.references.databinding.PageMyReferencesBinding
import kz.landavo.business.references.myreferences.adapter.ReferencesAdapter
import kz.landavo.business.references.util.BaseFragment
import kz.landavo.business.ui.util.extractString
import kz.landavo.business.references.util.shareDownloadedFile

class MyReferencesPage :
    BaseFragment(R.layout.page_my_references),
    PageContract<PageMyReferencesBinding, MyReferencesViewModel> {

    override val binding by viewBinding(PageMyReferencesBinding::bind)

    override val vm by viewModels<MyReferencesViewModel.Default>()

    /**
     * Lazy, so the same adapter instance is both attached to the RecyclerView and collected from.
     * It lives as long as the fragment, not the view.
     */
    private val adapter by lazy { ReferencesAdapter() }

    override fun initialize() {
        super.initialize()
        setupViewModelSubscriprtions(binding)
        setupUiSubscriptions(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment, so the refresh and delete items would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_references, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both items only emit Unit into the view model, and the returned value is left to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refreshButton -> {
                pageScope.launch {
                    vm.refreshReferences.emit(Unit)
                }
            }
            R.id.deleteButton -> {
                pageScope.launch {
                    vm.deleteReference.emit(Unit)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        pageScope.launch {
            // getExternalFilesDir can return null when shared storage is unavailable. That null is
            // emitted unchanged.
            vm.path.emit(
                requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
                )
            )
        }

        // Here we expect obtain context to pass in it [alertPayload] fun
        vm.shareFileEvent.collectInScope { file ->
            getUiContext().alertPayload(
                messageId = R.string.references_check_reference_qr
            ).let { result ->
                if (result == AlertAnswer.Ok) {
                    // Only an Ok answer shares the file. Any other answer drops it silently.
                    file.shareDownloadedFile(requireContext())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the list reloads whenever the page comes
        // back into view.
        pageScope.launch {
            vm.refreshReferences.emit(Unit)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here keeps it from holding on to the
        // destroyed RecyclerView.
        PageMyReferencesBinding.bind(requireView()).referencesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupViewModelSubscriprtions(binding: PageMyReferencesBinding) {
        vm.references.collectInScope { references ->
            adapter.submitReferences(references)
        }

        vm.alertError.collectInScope { error ->
            getUiContext().alertPayload(
                message = error.extractString(requireContext())
            )
        }

        vm.isLoading.collectInScope { loading ->
            binding.loadingProgressBar.isVisible = loading
        }
    }

    private fun setupUiSubscriptions(binding: PageMyReferencesBinding) {
        binding.referencesRecyclerView.adapter = adapter

        // Each change to the adapter's checked set is pushed into the view model's
        // checkedReferences.
        adapter.checkedReferencesFlow.collectInScope { checkedReferences ->
            vm.checkedReferences.emit(checkedReferences)
        }

        adapter.downloadReferenceFlow.collectInScope { reference ->
            vm.downloadReference.emit(reference)
        }
    }
}

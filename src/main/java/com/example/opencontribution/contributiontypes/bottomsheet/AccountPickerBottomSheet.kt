/*
 * A bottom sheet that lists accounts and hands the waiting caller's CancellableContinuation to
 * AccountsAdapter. newInstance stores the continuation and completes accountsDeferred with the
 * items before any view exists. onViewCreated then awaits that deferred, fills the adapter and
 * shows the total count. onDismiss resumes the caller with Cancelled if nothing else has resumed
 * the continuation yet.
 */
package com.example.opencontribution.contributiontypes.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.viewBinding
import com.example.opencontribution.R
import com.example.opencontribution.contributiontypes.adapter.AccountsAdapter
import com.example.opencontribution.data.remote.entity.AccountResponse
import com.example.opencontribution.databinding.FragmentAccountsListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

const val TAG_ACCOUNTS_PICKER_SHEET = "accountsBottomSheet"

class AccountPickerBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentAccountsListBinding::bind)
    /**
     * It is completed once, in newInstance, so the await in onViewCreated returns at once for
     * sheets built that way.
     */
    private val accountsDeferred = CompletableDeferred<List<AccountResponse>>()
    /**
     * It is set only by newInstance. Both onViewCreated and onDismiss throw
     * IllegalArgumentException when it is null, so the sheet has to be created through
     * newInstance.
     */
    private var continuation: CancellableContinuation<AccountChoice>? = null

    companion object {

        fun newInstance(
            continuation: CancellableContinuation<AccountChoice>,
            items: List<AccountResponse>
        ) = AccountPickerBottomSheet().apply {
            this.continuation = continuation
            accountsDeferred.complete(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is built, for the AccountsBottomSheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.AccountsBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_accounts_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            AccountsAdapter(
                continuation ?: throw IllegalArgumentException("Expected not null instance of ${CancellableContinuation::class.simpleName}")
            ).apply {
                binding.accountsRecyclerView.adapter = this

                // The total is read from the adapter's itemCount right after setItems returns.
                setItems(accountsDeferred.await()).also {
                    binding.totalAccountsTextView.text = getString(
                        R.string.open_contribution_total_accounts, itemCount
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        with(continuation ?: throw IllegalArgumentException("Expected not null instance of ${CancellableContinuation::class.simpleName}")) {
            // A continuation that was already resumed elsewhere, or cancelled by its caller, is
            // left alone, because resuming a completed continuation again throws. Only a caller
            // that is still waiting receives Cancelled.
            if (!isCompleted && !isCancelled) {
                resumeWith(Result.success(AccountChoice.Cancelled))
            }
        }
    }
}

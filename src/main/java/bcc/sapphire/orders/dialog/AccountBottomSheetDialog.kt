/*
 * Shows a bottom sheet listing accounts from a view model shared with the host activity, then
 * writes the tapped account back into it and closes. While the sheet is started, one collector
 * refreshes the list and the count label from the view model's account flow. A second collector
 * waits on the adapter's click flow.
 */
package bcc.sapphire.orders.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.orders.R
import bcc.sapphire.orders.adapter.AccountsAdapter
import bcc.sapphire.orders.databinding.LayoutMenuAccountsBinding
import bcc.sapphire.orders.filter.FilterViewModel
import co.dravera.uikit.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect

internal const val TAG_ACCOUNT_DIALOG = "accountsAlertDialog"

internal class AccountBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the emitted account goes to the activity's instance rather than
     * one owned by this sheet.
     */
    internal val viewModel: FilterViewModel by viewModels<FilterViewModel.Default>(ownerProducer = { requireActivity() })

    private val binding by viewBinding(LayoutMenuAccountsBinding::bind)
    private lateinit var accountsAdapter: AccountsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AccountsBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.layout_menu_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, before the collectors below use it; reading the lateinit field earlier
        // would throw.
        accountsAdapter = AccountsAdapter(lifecycleScope)
        with(binding) {
            lifecycleScope.launchWhenStarted { viewModel.accountList.collect {
                accountsAdapter.submitList(it)
                // A list of three accounts shows the label text followed by ": 3".
                accountsCountTextView.text = "${getString(R.string.orders_total_accounts)}: ${it.size}"
            } }
            accountsListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            accountsListRecyclerView.adapter = accountsAdapter
        }
        with(accountsAdapter) {
            lifecycleScope.launchWhenStarted {
                onClickAccount.collect {
                    viewModel.account.emit(it)
                    // Runs only after emit returns, so the selection is published before the sheet
                    // closes; the qualifier is needed because this refers to the adapter inside
                    // with.
                    this@AccountBottomSheetDialog.dismiss()
                }
            }
        }
    }

}

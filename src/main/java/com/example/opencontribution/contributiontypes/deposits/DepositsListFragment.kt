/*
 * Shows a list of deposits with a currency selector, linking a view model's flows to the UI and
 * sending UI events back to it. On view creation, the UI setup attaches the adapter, back
 * navigation, the currency radio group and deposit taps. The view model setup pushes deposits into
 * the adapter, shows or hides a non-cancellable progress dialog from isLoading, and opens an alert
 * for each error. All collectors run in the view lifecycle scope, so they end with the view. A
 * tapped deposit goes to the hosting activity as a payload that carries the deposit and the
 * current currency name.
 */
package com.example.opencontribution.contributiontypes.deposits

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.radiogroup.checkedChanges
import co.dravera.uikit.viewBinding
import com.example.opencontribution.R
import com.example.opencontribution.Router
import com.example.opencontribution.contributiontypes.deposits.adapter.DepositItem
import com.example.opencontribution.contributiontypes.deposits.adapter.DepositsAdapter
import com.example.opencontribution.databinding.FragmentDepositsListBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DepositsListFragment : Fragment(R.layout.fragment_deposits_list) {

    private val binding by viewBinding(FragmentDepositsListBinding::bind)
    /**
     * Declared as DepositsListViewModel but created as the Default subtype through viewModels.
     */
    internal val vm: DepositsListViewModel by viewModels<DepositsListViewModel.Default>()
    /**
     * Created with the fragment rather than the view, and attached to the recycler view again in
     * setupUiSubscriptions each time a view is created.
     */
    internal val depositsAdapter = DepositsAdapter()

    internal var loadingDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupUiSubscriptions()
        binding.setupViewModelSubscriptions()
    }

    override fun onDestroyView() {
        // The isLoading collector stops with the view scope and can no longer dismiss the dialog,
        // so a dialog still showing is closed here.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    private fun FragmentDepositsListBinding.setupViewModelSubscriptions() {
        viewLifecycleOwner.lifecycleScope.launch {
            vm.deposits.collect { deposits -> depositsAdapter.submitList(deposits) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.isLoading.collect { isLoading ->
                if (isLoading) {
                    loadingDialog = createLoadingDialog().also(Dialog::show)
                } else {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted error opens a new alert with that message.
            vm.alertError.collect { error -> requireContext().alertPayload(message = error) }
        }
    }

    private fun FragmentDepositsListBinding.setupUiSubscriptions() {
        depositsRecyclerView.adapter = depositsAdapter

        titleToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Radio changes are forwarded only while the view is at least STARTED; for example,
        // checking the EUR button emits Currency.EUR, and any id other than the KZT or EUR buttons
        // maps to USD.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            currencyRadioGroup.checkedChanges()
                .collect { id ->
                    vm.currency.emit(
                        when (id) {
                            kztCurrencyRadiobutton.id -> Currency.KZT
                            eurCurrencyRadiobutton.id -> Currency.EUR
                            else -> Currency.USD
                        }
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            depositsAdapter.detailedDepositFlow
                .collect { deposit ->
                    val activity = requireActivity()
                    // The hosting activity must handle navigation payloads
                    if (activity !is Router) {
                        throw WrongInstanceException(Router::class, activity::class)
                    }
                    activity.onPayload(
                        Payload.ToOpenContribution(
                            deposit = deposit,
                            currency = vm.currency.value.name
                        )
                    )
                }
        }
    }

    internal fun createLoadingDialog(): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_progress_bar, null)
        builder.setView(dialogView)
        // The dialog cannot be cancelled by the user; isLoading becoming false or the view going away closes it.
        builder.setCancelable(false)
        return builder.create().also { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    }

    /**
     * Because the class is sealed, a Router that receives these payloads can handle each subtype
     * in an exhaustive when.
     */
    sealed class Payload : Router.Payload {
        data class ToOpenContribution(
            val deposit: DepositItem,
            val currency: String,
        ) : Payload()
    }
}

/*
 * Shows the given currency list in a RecyclerView, with the list passed through the fragment
 * arguments by show. Clicks from CurrencyAdapter arrive on its currencyClickFlow, collected in the
 * dialog's lifecycleScope. The first click sets the fragment result on the parent fragment manager
 * and dismisses; Cancel just dismisses.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.databinding.DialogChooseCurrencyBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Lists the currency pairs; the chosen one is handed back as a fragment result
 * ("REQUEST_KEY_SELECTED_CURRENCY", "BUNDLE_KEY_SELECTED_CURRENCY").
 */
class CurrencyDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseCurrencyBinding.inflate(inflater, container, false)
        // The adapter gets the dialog's lifecycleScope and emits clicks through currencyClickFlow.
        val adapter = CurrencyAdapter(lifecycleScope)
        // Missing arguments give an empty list rather than a crash.
        adapter.submitList(requireArguments().getStringArrayList(KEY_CURRENCIES).orEmpty())
        binding.currenciesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.currenciesRecyclerView.adapter = adapter
        binding.cancelTextView.setOnClickListener { dismiss() }
        lifecycleScope.launch {
            adapter.currencyClickFlow.collect {
                // The result goes to parentFragmentManager, so the listener must be registered on
                // the manager that showed the dialog.
                parentFragmentManager.setFragmentResult("REQUEST_KEY_SELECTED_CURRENCY", bundleOf("BUNDLE_KEY_SELECTED_CURRENCY" to it))
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        private const val KEY_CURRENCIES = "currencies"

        /**
         * The list is copied into an ArrayList because that is the list type a Bundle stores; the
         * tag is the class's simple name.
         */
        fun show(fragmentManager: FragmentManager, currencies: List<String>) {
            CurrencyDialog().apply { arguments = bundleOf(KEY_CURRENCIES to ArrayList(currencies)) }
                .show(fragmentManager, CurrencyDialog::class.java.simpleName)
        }
    }
}

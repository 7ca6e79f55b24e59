/*
 * Shows the requisites of a card account (account, card number, currency, beneficiary, IIN/BIN,
 * bank, BIC and beneficiary code) and lets the user download them as a PDF and share it. onAttach
 * injects the router and view model factory, then onViewCreated wires error alerts, state
 * subscriptions and click events. A share-button click sends the displayed account number and a
 * storage path to vm.downloadRequisite. When vm.downloadedRequisite emits a file, the user is
 * asked whether to share it, and on Ok a send intent with a FileProvider content URI is started.
 */
package kz.landavo.cards.ui.cards.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.databinding.PageInformationBinding
import kz.landavo.cards.getCardsComponent

/**
 * The share intent passes this same authority as a literal; FileProvider.getUriForFile needs it to
 * match a provider declared in the manifest.
 */
const val AUTHORITY = "bcc.sapphire.fileprovider"

const val MEDIA_TYPE_APPLICATION_PDF = "application/pdf"

const val TYPE_PDF = "pdf"

class InformationPage : Fragment(R.layout.page_information), BaseFragment {

    private val binding by viewBinding(PageInformationBinding::bind)

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var factory: InformationViewModelFactory.Factory
    /**
     * The factory lambda runs only on the first access to vm, so the injected factory must already
     * be set by then; the fragment arguments, possibly null, are handed to the view model.
     */
    private val vm by viewModels<InformationViewModel.Default>(factoryProducer = {
        factory.create(this, arguments)
    })

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that router and factory are set before any
        // later lifecycle code reads them.
        getCardsComponent(this).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAlerts(binding)
        setupSubscriptions(binding)
        setupEvents(binding)
    }

    private fun setupAlerts(binding: PageInformationBinding) {
        collectInScope(
            vm.error,
        ) {
            // Each emitted error message is shown as its own alert.
            requireContext().alertPayload(
                message = it
            )
        }
    }

    private fun setupSubscriptions(binding: PageInformationBinding) {

        collectInScope(
            vm.isLoading
        ) {
            // The button stays disabled while loading, so a download already in progress cannot be
            // requested again.
            binding.shareRequisitesButton.isEnabled = !it
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // filterNotNull skips the null state, so the rows are only filled once an account exists.
        collectInScope(
            vm.account
                .filterNotNull()
        ) {
            binding.accountNumberInclude.keyTextView.setText(getString(R.string.cards_account_number))
            binding.accountNumberInclude.valueTextView.setText(it.account)

            binding.cardNumberInclude.keyTextView.setText(getString(R.string.cards_card_number))
            binding.cardNumberInclude.valueTextView.setText(it.cardNum)

            binding.currencyInclude.keyTextView.setText(getString(R.string.cards_currency))
            binding.currencyInclude.valueTextView.setText(it.cardCurrency)
        }

        collectInScope(
            vm.userInfo
                .filterNotNull()
        ) {
            binding.beneficiaryInclude.keyTextView.setText(getString(R.string.cards_beneficiary))
            binding.beneficiaryInclude.valueTextView.setText(it.customerName)

            binding.iinInclude.keyTextView.setText(getString(R.string.cards_iin_bin))
            binding.iinInclude.valueTextView.setText(it.bin)

            binding.bankInclude.keyTextView.setText(getString(R.string.cards_bank_name))
            binding.bankInclude.valueTextView.setText(it.bankName)

            binding.bikInclude.keyTextView.setText(getString(R.string.cards_bic))
            binding.bikInclude.valueTextView.setText(it.bankId)

            binding.kbeInclude.keyTextView.setText(getString(R.string.cards_beneficiary_code))
            binding.kbeInclude.valueTextView.setText(it.code)
        }

        // Offer to share the downloaded requisites PDF
        collectInScope(
            vm.downloadedRequisite
        ) { file ->
            val context = requireContext()
            // The answer decides whether the file is shared; Cancel does nothing, and the file is
            // left as it is.
            context.alertPayload(
                messageId = R.string.cards_does_share_pdf_file,
            ).let {
                when (it) {
                    is AlertAnswer.Ok -> {
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "application/pdf"


                            putExtra(
                                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    context,
                                    "bcc.sapphire.fileprovider",
                                    file
                                )
                            )
                            // Without this flag the receiving app could not read the content URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        startActivity(shareIntent)
                    }

                    is AlertAnswer.Cancel -> {}
                }
            }
        }
    }

    private fun setupEvents(binding: PageInformationBinding) {
        collectInScope(
            binding.shareRequisitesButton.clicks()
        ) {
            // The account number comes from the rendered text, so a click before vm.account has
            // emitted finds an empty field and is ignored.
            val accountNumber = binding.accountNumberInclude.valueTextView.text.toString()
            if (accountNumber.isEmpty()) return@collectInScope
            // When no external files directory is available, the path passed on is empty.
            val path = requireActivity().getExternalFilesDir(null)?.absolutePath ?: ""
            // The result of this request comes back through vm.downloadedRequisite, handled in
            // setupSubscriptions.
            vm.downloadRequisite.emit(accountNumber to path)
        }
    }
}

/*
 * Shows the card limits list and the selected account, linking a list adapter and a view model
 * through flows. Injection runs in onAttach before super, so factory and router are set before the
 * view model is first built. onViewCreated then wires alerts, loading state, account selection and
 * navigation, and it requires the host to be CardsActivity. Limits edited on another page come
 * back as a fragment result and go into the view model. Adapter events flow into the view model,
 * and the list and loading state flow back to the adapter.
 */
package kz.landavo.cards.ui.limits

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.data.entity.CardLimit
import kz.landavo.cards.databinding.PageLimitsBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.Util
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding

/**
 * Same text as the literal key the fragment result listener reads the returned CardLimit from.
 */
const val KEY_CARD_LIMIT = "key_card_limit"

const val CARD_NUMBER_THIRD_CHUNK = 3
/**
 * Card numbers are split into groups of this length, and only the last group is shown, so
 * "1234567812345678" displays as "*5678".
 */
const val CARD_NUMBER_CHUNKS_LENGTH = 4

class LimitsPage : Fragment(R.layout.page_limits), BaseFragment {
    sealed class Payload : Router.Payload {
        data class ToLimitPage(val account: Account, val cardLimit: CardLimit) : Payload()
    }

    @Inject
    lateinit var factory: LimitsViewModelFactory.Factory
    @Inject
    lateinit var router: Router

    /**
     * Built lazily by the injected factory from the fragment arguments, so it must not be read
     * before onAttach has injected.
     */
    private val vm: LimitsViewModel by viewModels<LimitsViewModel.Default> {
        factory.create(this, arguments)
    }
    private val binding by viewBinding(PageLimitsBinding::bind)

    override fun onAttach(context: Context) {
        getCardsComponent(this).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAlerts(binding)
        setupVisibility(binding)
        setupSubscriptions(binding)
        setupEvents(binding)

        val activity = requireActivity()
        if (activity !is CardsActivity) {
            throw WrongInstanceException(CardsActivity::class, activity::class)
        }
        activity.supportActionBar?.setTitle(getString(R.string.card_limits))
        // A result without a CardLimit is ignored. The emit goes through launchWhenStarted, so it
        // runs once the page is started.
        setFragmentResultListener("request_key_limit_page") { _, bundle ->
            bundle.getParcelable<CardLimit>("key_card_limit")?.let { cardLimit ->
                pageScope.launchWhenStarted { vm.cardLimit.emit(cardLimit) }
            }
        }

        val adapter = CardLimitsAdapter(pageScope)
        binding.limitsRecyclerView.adapter = adapter

        adapter.toLimitPage.collectInScope(vm.toLimitPageRequest::emit)
        adapter.turnOnCardLimit.collectInScope(vm.turnOnLimit::emit)
        adapter.turnOffCardLimit.collectInScope(vm.turnOffLimit::emit)
        vm.cardLimits.collectInScope { adapter.submitList(it) }
        // Disables the adapter while loading, so rows cannot send new limit requests until loading
        // ends.
        vm.isLoading.collectInScope { adapter.isEnabled.emit(!it) }
    }

    private fun setupAlerts(binding: PageLimitsBinding) {
        vm.getCardLimitsFailed.collectInScope { requireContext().alertPayload(message = it) }
        vm.setCardLimitFailed.collectInScope { requireContext().alertPayload(message = it) }
    }

    private fun setupVisibility(binding: PageLimitsBinding) {
        binding.progressBar.apply {
            vm.isLoading.collectInScope { isVisible = it }
        }
    }

    private fun setupEvents(binding: PageLimitsBinding) {
        // Each click uses the latest account list. If the popup returns null, the code returns
        // early and the selection stays the same.
        binding.clientLinearLayout.clicks()
            .takeLatestFrom(vm.accounts)
            .collectInScope {
                val account: Account = Util.singleSelectionPopUp(
                    it,
                    binding.clientLinearLayout,
                    this.requireContext()
                ) ?: return@collectInScope
                // The labels are set here and also by the selectedAccount collector in
                // setupSubscriptions.
                vm.selectedAccount.emit(account)
                setSelectedAccount(account)
            }
    }

    private fun setupSubscriptions(binding: PageLimitsBinding) {
        vm.selectedAccount.collectInScope { setSelectedAccount(it) }
        // Splits the pair into account and limit and gives navigation to the router.
        vm.toLimitPage.collectInScope { (account, cardLimit) ->
            router.onPayload(Payload.ToLimitPage(account, cardLimit))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectedAccount(account: Account) {
        binding.clientValueTextView.text = "${account.firstName} ${account.lastName}"
        binding.clientCardTextView.text = "*" + account.cardNum.chunked(CARD_NUMBER_CHUNKS_LENGTH).last()
    }
}

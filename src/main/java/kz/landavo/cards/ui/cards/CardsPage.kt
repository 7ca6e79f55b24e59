/*
 * Shows the user's cards in a swipeable pager with dot indicators and, below it, a StatementPage
 * for the selected card. Pager swipes write an index into the view model's getSelectAccount, the
 * view model maps that index to getSelectedAccount, and each new selection swaps the statement
 * child fragment. Clicks become Payload objects for the Router, and loading and failure flows are
 * rendered back into views.
 */
package kz.landavo.cards.ui.cards

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.checkMainThread
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.viewBinding
import co.dravera.uikit.view.clicks
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.databinding.PageCardsBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.ui.cards.statement.StatementPage

/**
 * Side of each dot in dp; at density 2.0 getDip makes it 20 px.
 */
private const val VIEW_PAGER_INDICATOR_SIZE = 10

/**
 * Emits pairs of (new position, previous position) whenever a page is selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun ViewPager2.positionChanges(currentPosition: Int) : Flow<Pair<Int, Int>> = callbackFlow {
    checkMainThread()

    // Seeded with the caller's index so the first swipe has a real previous value: starting at 0,
    // a swipe to 2 emits (2, 0) and then remembers 2.
    var previousPosition = currentPosition
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // If the collector falls behind, conflate below keeps only the newest pair.
            trySend(position to previousPosition)
            previousPosition = position
        }
    }
    registerOnPageChangeCallback(callback)
    // Cancelling the collection unregisters the callback from the pager.
    awaitClose { unregisterOnPageChangeCallback(callback) }
}.conflate()

/**
 * Cards screen; its host must be CardsActivity and its arguments must hold the "accounts" list
 * that the view model reads.
 */
class CardsPage : Fragment(R.layout.page_cards), BaseFragment {
    private val binding by viewBinding(PageCardsBinding::bind)

    @Inject lateinit var router: Router
    @Inject lateinit var factory: CardsViewModelFactory.Factory
    // Passes this fragment as the saved-state owner and its arguments as defaults, which is how
    // the SavedStateHandle gets "accounts".
    internal val vm: CardsViewModel by viewModels<CardsViewModel.Default> { factory.create(this, arguments) }

    sealed class Payload : Router.Payload {
        internal data class ToLimitsPage(val accounts: ArrayList<Account>, val selectedAccountIndex: Int) : Payload()
        internal data class ToContainerActivity(val account: Account) : Payload()
        internal data class ToSettingsPage(val account: Account) : Payload()
        internal object ToOpenCard : Payload()
        internal object ToSmsConfirmationPage : Payload()
    }

    override fun onAttach(context: Context) {
        // Injection must come before the first read of vm, because vm's factory lambda uses the
        // injected factory.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val containerActivity = requireActivity()
        // Any other host fails here with WrongInstanceException.
        if (containerActivity !is CardsActivity) {
            throw WrongInstanceException(CardsActivity::class, containerActivity::class)
        }
        containerActivity.supportActionBar?.title = getString(R.string.cards_cards)

        setupAlerts(binding)
        setupEvents(binding)
        setupSubscriptions(binding)

        /*
            Cards list
         */

        setFragmentResultListener("request_key_settings_page") { _, bundle ->
            pageScope.launchWhenStarted {
                // The settings result's key_is_card_locked string becomes the selected account's
                // status code in the view model; a missing key throws.
                vm.getSetCardLockState().emit(requireNotNull(bundle.getString("key_is_card_locked")))
            }
        }

        val adapter = ViewPagerAdapter(pageScope)
        binding.cardsPager.adapter = adapter
        // Strings from the adapter go to the view model, which matches each one against an
        // account's account field.
        collectInScope(adapter.requestSecretData) { vm.getRequestSecretData().emit(it) }
        // On each list the page submits it, jumps without animation to the selected index, and
        // rebuilds the dots only if the count changed.
        collectInScope(vm.getAccounts()) {
            adapter.submitList(it)
            binding.cardsPager.setCurrentItem(vm.getSelectAccount().value, false)
            initCircleIndicator(binding, it.count(), vm.getSelectAccount().value)
        }
        collectInScope(vm.isLoading()) { adapter.isEnabled.emit(!it) }

        val itemDecorator = HorizontalMarginItemDecoration(requireContext(), R.dimen.viewPagerHorizontalMargin)
        binding.cardsPager.addItemDecoration(itemDecorator)

        // The starting index is read once, when the flow is built; each swipe repaints two dots
        // and writes the index back.
        collectInScope(binding.cardsPager.positionChanges(vm.getSelectAccount().value)) { (selectedAccountIndex, previousAccountIndex) ->
            updateCircleIndicator(binding, selectedAccountIndex, previousAccountIndex)
            vm.getSelectAccount().emit(selectedAccountIndex)
        }
    }

    private fun updateCircleIndicator(binding: PageCardsBinding, selectedAccountIndex: Int, previousAccountIndex: Int) {
        // Dots are found by the Int tags set in initCircleIndicator, one per pager position.
        binding.circleIndicatorLinearLayout.findViewWithTag<ImageView>(previousAccountIndex).setImageResource(R.drawable.circle_indicator_unselected)
        binding.circleIndicatorLinearLayout.findViewWithTag<ImageView>(selectedAccountIndex).setImageResource(R.drawable.circle_indicator_selected)
    }

    private fun initCircleIndicator(binding: PageCardsBinding, accountsSize: Int, selectAccountValue: Int) {
        // Dots are rebuilt only when the account count differs from the current dot count.
        if (binding.circleIndicatorLinearLayout.childCount == accountsSize) return
        // Three accounts with index 1 selected give dots tagged 0, 1 and 2, with only dot 1 drawn
        // as selected; when the count is unchanged the old dots stay as they are.
        binding.circleIndicatorLinearLayout.removeAllViews()
        for (i in 0 until accountsSize) {
            val imageView = ImageView(requireContext())
            if (i == selectAccountValue)
                imageView.setImageResource(R.drawable.circle_indicator_selected)
            else
                imageView.setImageResource(R.drawable.circle_indicator_unselected)
            val layoutParams = ViewGroup.LayoutParams(getDip(VIEW_PAGER_INDICATOR_SIZE), getDip(VIEW_PAGER_INDICATOR_SIZE))
            imageView.layoutParams = layoutParams
            imageView.tag = i
            val padding = getDip(2)
            imageView.setPadding(padding, padding, padding, padding)
            binding.circleIndicatorLinearLayout.addView(imageView)
        }
    }

    private fun getDip(dp: Int): Int {
        val r = requireContext().resources
        // Truncates toward zero: 2 dp at density 2.75 is 5.5, so 5 px.
        return (dp * r.displayMetrics.density).toInt()
    }

    /*
        Views setup
     */

    private fun setupAlerts(binding: PageCardsBinding) {
        collectInScope(vm.getRequestSecretDataFailed()) { requireContext().alertPayload(message = it) }
    }

    private fun setupEvents(binding: PageCardsBinding) {
        // indexOf compares accounts by equality and gives -1 if no entry equals the selected one.
        collectInScope(binding.limitsTextView.clicks().takeLatestFrom(vm.getAccounts(), vm.getSelectedAccount())) { (allAccounts, selectedAccount) ->
            router.onPayload(Payload.ToLimitsPage(ArrayList(allAccounts), allAccounts.indexOf(selectedAccount)))
        }
        collectInScope(binding.transferTextView.clicks().takeLatestFrom(vm.getSelectedAccount())) {
            router.onPayload(Payload.ToContainerActivity(it))
        }
        collectInScope(binding.settingsTextView.clicks().takeLatestFrom(vm.getSelectedAccount())) {
            router.onPayload(Payload.ToSettingsPage(it))
        }
        collectInScope(binding.openCardTextView.clicks()) {
            router.onPayload(Payload.ToOpenCard)
        }
    }

    private fun setupSubscriptions(binding: PageCardsBinding) {
        // While loading, the progress bar shows and the four action texts are disabled.
        collectInScope(vm.isLoading()) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.limitsTextView.isEnabled = !it
            binding.transferTextView.isEnabled = !it
            binding.settingsTextView.isEnabled = !it
            binding.openCardTextView.isEnabled = !it
        }

        collectInScope(vm.getSelectedAccount()) {
            // Each selected account replaces the child StatementPage with a new one that holds
            // that account under "account".
            val args = Bundle(1)
            args.putParcelable("account", it)
            childFragmentManager.commit {
                setReorderingAllowed(true)
                replace<StatementPage>(R.id.cardsPageFragmentContainer, args = args)
            }
        }
    }
}

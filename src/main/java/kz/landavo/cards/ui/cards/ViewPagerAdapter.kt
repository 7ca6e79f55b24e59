/*
 * Renders each Account as a credit-card page in a pager, masking part of the card number and the
 * balance until the user reveals them. Each bind rebuilds every view from the Account and its
 * cardState, so recycled pages keep no leftover state. The two click listeners flip flags on that
 * same cardState object, and later binds read those flags back. A tap needs secret data the
 * Account lacks when its number contains "*" or its CVV is empty. Such a tap emits the account on
 * requestSecretData, and isEnabled switches the reveal buttons on or off across all pages.
 */
package kz.landavo.cards.ui.cards

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.currencymask.currencyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.cards.R
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.databinding.PageCreditCardBinding
import kz.landavo.cards.util.FormatterUtil
import kz.landavo.cards.util.Util.dimenInDp

/**
 * Passed as maxLength to currencyFormatter when the balance is formatted.
 */
private const val MAX_AMOUNT_LENGTH = 30

/**
 * Only used to derive the 12-character minimum checked in onBindViewHolder.
 */
private const val CARD_NUMBER_LENGTH = 16

/**
 * Any productType containing this substring gets the orange background and text size; every other
 * product gets the green style.
 */
private const val KEY_VISA_BUSINESS = "Orange"

private const val KEY_VISA_VIRTUAL = "Virtual"

/**
 * Both the per-page isEnabled collectors and the requestSecretData emissions are launched in
 * scope, so they stop once it is cancelled.
 */
class ViewPagerAdapter(val scope: CoroutineScope) :
    ListAdapter<Account, ViewPagerAdapter.ViewHolder>(ViewPagerDiffCallback()) {

    // Emits the account whose card number and CVV have to be requested
    val requestSecretData = MutableSharedFlow<String>()

    // Enables or disables the visibility toggle button on every page
    val isEnabled = MutableStateFlow(false)

    class ViewHolder(val binding: PageCreditCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each new page starts its own collector, which runs as long as scope does. StateFlow hands
     * the current value to new collectors at once, so a freshly created page starts with the
     * current enabled state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PageCreditCardBinding.inflate(layoutInflater, parent, false)
        scope.launch {
            isEnabled.collect {
                binding.visibilityToggleImageView.isEnabled = it
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = getItem(position)
        val context = holder.binding.root.context

        with(holder) {

            // Hidden on every bind so a recycled page never shows it for a different card.
            binding.openCardGroup.isVisible = false

            // chunked(4) only yields the four segments indexed below when the number is longer than
            // 12 characters, so shorter numbers are rejected before indexing.
            if (card.cardNum.length <= CARD_NUMBER_LENGTH - 4) {
                throw IllegalStateException("Card number length must be over ${CARD_NUMBER_LENGTH - 4}")
            }

            // Card type
            if (card.productType.contains(KEY_VISA_BUSINESS)) {
                // The type label size is set in both branches because a recycled page may still
                // carry the other style's size.
                binding.cardTypeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    context.dimenInDp(R.dimen.orangeCardTypeTextSize)
                )
                binding.cardBackgroundImageView.setBackgroundResource(R.drawable.shape_card_background_orange)
            } else {
                binding.cardBackgroundImageView.setBackgroundResource(R.drawable.shape_card_background_green)
                binding.cardTypeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    context.dimenInDp(R.dimen.greenCardTypeTextSize)
                )
            }
            binding.cardTypeTextView.text = card.cardDesign

            // Card num
            val cardNumberSegments = card.cardNum.chunked(4)
            // A 16-character number such as "1111222233334444" splits into "1111", "2222", "3333"
            // and "4444". The second segment is assigned further down because its text depends on
            // the reveal state.
            binding.cardNumber1TextView.text = cardNumberSegments[0]
            binding.cardNumber3TextView.text = cardNumberSegments[2]
            binding.cardNumber4TextView.text = cardNumberSegments[3]

            // Visibility toggle
            binding.cardNumber2ImageView.isVisible = card.cardState.isCvvVisible.not()
            // While hidden, images cover the third segment and the tail of the second, and the
            // third text view is hidden.
            binding.cardNumber3TextView.isVisible = card.cardState.isCvvVisible
            binding.cardNumber3ImageView.isVisible = card.cardState.isCvvVisible.not()
            binding.lockImageView.isVisible = card.statusCode == "lock"

            if (card.cardState.isCvvVisible) {
                binding.cardNumber2TextView.text = cardNumberSegments[1]
            } else {
                // Keeps only the first two characters, e.g. "2222" shows as "22".
                binding.cardNumber2TextView.text = cardNumberSegments[1].dropLast(2)
            }

            // Balance
            binding.currencyTextView.text = card.cardCurrency
            // Only the formatted text, the first element of the returned pair, is used.
            var balanceString = currencyFormatter(
                before = "",
                old = "",
                new = card.balance.toString(),
                after = "",
                maxLength = MAX_AMOUNT_LENGTH
            ).first
            // The check only looks for a point, so "1500" becomes "1500.00", while "12.5" is left
            // unchanged.
            if (!balanceString.contains(".")) {
                balanceString += ".00"
            }
            binding.balanceTextView.text = balanceString

            binding.balanceTextView.isVisible = card.cardState.isBalanceVisible
            binding.balanceImageView.isVisible = card.cardState.isBalanceVisible.not()

            // Expiration date
            binding.expireDateValueTextView.text = FormatterUtil.formatCreditCardDate(card.validTo)

            // Click on visibility toggle button
            binding.visibilityToggleImageView.setOnClickListener { v ->
                if (card.cardNum.contains("*") || card.cardState.cvv.isEmpty()) {
                    // Card data is missing, so it has to be requested
                    scope.launch {
                        // emit suspends, so it runs in a coroutine launched from the click.
                        requestSecretData.emit(card.account)
                    }
                } else {
                    // We have card data so we can just change visibility
                    binding.cardNumber2ImageView.isVisible = card.cardState.isCvvVisible
                    // These views are set from the flag before it is flipped below, so each one
                    // takes the opposite of its current state.
                    binding.cardNumber3TextView.isVisible = card.cardState.isCvvVisible.not()
                    binding.cardNumber3ImageView.isVisible = card.cardState.isCvvVisible

                    // The new flag is stored on the Account's cardState, so the next bind of this
                    // card shows the same reveal state.
                    if (card.cardState.isCvvVisible) {
                        v.setBackgroundResource(R.drawable.ripple_show)
                        card.cardState.isCvvVisible = false
                        binding.cardNumber2TextView.text = cardNumberSegments[1].dropLast(2)
                    } else {
                        v.setBackgroundResource(R.drawable.ripple_hide)
                        card.cardState.isCvvVisible = true
                        binding.cardNumber2TextView.text = cardNumberSegments[1]
                    }
                }
            }

            // Same pattern as the CVV toggle: the views are set from the old flag, and then the
            // flag is inverted.
            binding.balanceVisibilityToggle.setOnClickListener {
                binding.balanceTextView.isVisible = card.cardState.isBalanceVisible.not()
                binding.balanceImageView.isVisible = card.cardState.isBalanceVisible
                card.cardState.isBalanceVisible = card.cardState.isBalanceVisible.not()
            }
        }
    }
}

/** Pages are the same card when their account matches. */
class ViewPagerDiffCallback : DiffUtil.ItemCallback<Account>() {
    /**
     * ListAdapter matches old and new pages by account, so a page whose other fields changed is
     * updated rather than treated as a new one.
     */
    override fun areItemsTheSame(oldItem: Account, newItem: Account) = oldItem.account == newItem.account

    /**
     * Uses Account's equals. When this returns false, the page is bound again.
     */
    override fun areContentsTheSame(oldItem: Account, newItem: Account) = oldItem == newItem
}

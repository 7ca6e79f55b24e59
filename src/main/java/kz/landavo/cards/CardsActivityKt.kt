@file:JvmName("CardsActivityKt")

package kz.landavo.cards

import androidx.fragment.app.Fragment
import co.dravera.core.WrongInstanceException
import kz.landavo.cards.di.CardsComponent
import kz.landavo.di.HasComponent

private const val BUNDLE_CAPACITY_3 = 3
private const val BUNDLE_CAPACITY_4 = 4

const val KEY_ACCOUNT = "account"
internal const val KEY_RECEIVER_ACCOUNT = "receiver_account"
internal const val KEY_ACCOUNTS = "accounts"
internal const val KEY_SELECTED_ACCOUNT_INDEX = "selected_account_index"
internal const val KEY_IS_CARD_EXISTS = "isCardExists"
const val CODE_TO_BETWEEN_ACCOUNTS_ACTIVITY = 145
const val CODE_TO_CONTAINER_ACTIVITY = 146
const val CODE_TO_HOLD_AMOUNTS_ACTIVITY = 148
const val CODE_TO_CARD_LIMITS_ACTIVITY = 149

/**
 * Throws WrongInstanceException if the host activity has no component, and ClassCastException if
 * its component is not a CardsComponent.
 */
val Fragment.cardsComponent: CardsComponent
    get() {
        val activity = requireActivity()
        if (activity !is HasComponent<*>) {
            throw WrongInstanceException(HasComponent::class, activity::class)
        }
        return activity.component as CardsComponent
    }

// The call forms the pages use: getCardsComponent() and getCardsComponent(fragment).
@JvmName("cardsComponentOf")
fun Fragment.getCardsComponent(): CardsComponent = cardsComponent

@JvmName("cardsComponentFor")
fun getCardsComponent(fragment: Fragment): CardsComponent = fragment.cardsComponent

/*
 * Hosts the cards flow in one activity that swaps pages inside a single fragment container and
 * routes the navigation payloads those pages send. On first creation it picks the starting page
 * from the intent: the cards page when a card exists, otherwise the card-opening page. The
 * component is built with this activity as its Router, so pages that obtain it through the
 * Fragment extensions deliver payloads to onPayload. onPayload then does one of three things: it
 * replaces the page using the matching getArguments overload, pops the back stack, or sets a
 * result code and finishes.
 */
package kz.landavo.cards

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import co.dravera.core.WrongInstanceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.landavo.cards.di.CardsComponent
import kz.landavo.cards.di.DaggerCardsComponent
import kz.landavo.cards.ui.cards.CardsPage
import kz.landavo.cards.ui.cards.information.InformationPage
import kz.landavo.cards.ui.cards.statement.StatementPage
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationPage
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationPage
import kz.landavo.cards.ui.limits.LimitsPage
import kz.landavo.cards.ui.limits.limit.LimitPage
import kz.landavo.cards.ui.open.card.OpenCardPage
import kz.landavo.cards.ui.settings.SettingsPage
import kz.landavo.cards.ui.settings.pin.code.PinCodePage
import kz.landavo.di.HasComponent
import kz.landavo.di.scopedComponent

private const val BUNDLE_CAPACITY_3 = 3
private const val BUNDLE_CAPACITY_4 = 4

/**
 * These keys are shared by the launching intent, page arguments and result intents; KEY_ACCOUNT is
 * the extra carried back with each result.
 */
const val KEY_ACCOUNT = "account"
internal const val KEY_RECEIVER_ACCOUNT = "receiver_account"
internal const val KEY_ACCOUNTS = "accounts"
internal const val KEY_SELECTED_ACCOUNT_INDEX = "selected_account_index"
internal const val KEY_IS_CARD_EXISTS = "isCardExists"
/**
 * These are the result codes for setResult; onPayload only uses 146 and 148.
 */
const val CODE_TO_BETWEEN_ACCOUNTS_ACTIVITY = 145
const val CODE_TO_CONTAINER_ACTIVITY = 146
const val CODE_TO_HOLD_AMOUNTS_ACTIVITY = 148
const val CODE_TO_CARD_LIMITS_ACTIVITY = 149

/**
 * requireActivity throws when the fragment is detached, and a host that is not a HasComponent
 * raises WrongInstanceException. A host whose component has another type fails the cast with
 * ClassCastException.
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

/**
 * The property getter above also compiles to a static getCardsComponent(Fragment), as do both
 * functions, so each needs its own JVM name to avoid a signature clash.
 */
@JvmName("cardsComponentFor")
fun getCardsComponent(fragment: Fragment): CardsComponent = fragment.cardsComponent

internal class CardsActivity : AppCompatActivity(R.layout.activity_cards),
    Router, HasComponent<CardsComponent> {
    /**
     * Built by the block handed to scopedComponent; passing this activity as the router is what
     * makes page payloads arrive in onPayload.
     */
    override val component: CardsComponent by scopedComponent {
        DaggerCardsComponent.builder()
            .application(application)
            .router(this)
            .build()
    }

    /**
     * Set in onCreate and copied into confirmation page arguments; it is null before onCreate
     * runs.
     */
    private var phone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing phone extra stops the launch at once instead of handing confirmation pages a
        // null number.
        phone = intent.getStringExtra("phone") ?: throw NullPointerException("Phone must not be null")
        with(findViewById<Toolbar>(R.id.cardsActivityToolbar)) {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }
        // Runs only on first creation, because after recreation the fragment manager restores the
        // current page and back stack itself, and adding one again would duplicate it.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra(KEY_IS_CARD_EXISTS, false)) {
                // requireNotNull throws IllegalArgumentException when the flag claims a card
                // exists but no account list was sent.
                val accounts = requireNotNull(intent.getParcelableArrayListExtra<Parcelable>(KEY_ACCOUNTS))
                // Kept off the back stack so it is the root page, and Back from it leaves the
                // activity instead of showing an empty container.
                replaceFragment<CardsPage>(
                    getArguments(accounts),
                    withBackStack = false
                )
            } else {
                replaceFragment<OpenCardPage>(withBackStack = false)
            }
        }
    }

    /**
     * Switches to the main dispatcher because fragment transactions and finish must run on the UI
     * thread, whatever context the page calls from. Branches are tried in order and the first
     * match wins; a payload matching none is silently ignored. Object payloads are matched with
     * ==, payloads carrying data with is.
     */
    override suspend fun onPayload(payload: Router.Payload): Unit = withContext(Dispatchers.Main) {
        when {
            payload is OpenCardPage.Payload.ToAccountsFragment -> finish()
            // Pops one entry, returning to whichever page pushed the opening page.
            payload is OpenCardPage.Payload.ToCardsPage -> supportFragmentManager.popBackStack()
            payload is OpenCardPage.Payload.ToSmsConfirmationPage -> replaceFragment<SmsConfirmationPage>(
                getArguments(payload)
            )
            payload is OpenCardPage.Payload.ToOtpConfirmationPage -> replaceFragment<OtpConfirmationPage>(
                getArguments(payload)
            )
            payload is CardsPage.Payload.ToOpenCard -> replaceFragment<OpenCardPage>()
            payload is CardsPage.Payload.ToSettingsPage -> replaceFragment<SettingsPage>(
                getArguments(payload)
            )
            payload is CardsPage.Payload.ToSmsConfirmationPage -> replaceFragment<SmsConfirmationPage>(
                getArguments(payload)
            )
            payload is CardsPage.Payload.ToLimitsPage -> replaceFragment<LimitsPage>(
                getArguments(payload)
            )

            // Hands the account back to the caller under code 148 and closes the whole flow.
            payload is StatementPage.Payload.ToHoldAmountActivity -> {
                setResult(
                    CODE_TO_HOLD_AMOUNTS_ACTIVITY,
                    Intent()
                        .putExtra(KEY_ACCOUNT, payload.account)
                )
                finish()
            }

            payload is CardsPage.Payload.ToContainerActivity -> {
                setResult(
                    CODE_TO_CONTAINER_ACTIVITY,
                    Intent()
                        .putExtra(KEY_ACCOUNT, payload.account)
                )
                finish()
            }

            payload == SmsConfirmationPage.Payload.ToCardsPage -> replaceFragment<OpenCardPage>()
            payload == OtpConfirmationPage.Payload.ToCardsPage -> replaceFragment<OpenCardPage>()
            payload is SettingsPage.Payload.ToPinCode -> replaceFragment<PinCodePage>(getArguments(payload))
            payload is SettingsPage.Payload.ToInformationPage -> replaceFragment<InformationPage>(getArguments(payload))
            // Two pops remove the pin code page and the settings page beneath it when the path was
            // CardsPage, then SettingsPage, then PinCodePage.
            payload == PinCodePage.Payload.ToCardsPage -> supportFragmentManager.run {
                popBackStack()
                popBackStack()
            }

            payload is PinCodePage.Payload.ToSmsConfirmationPage -> replaceFragment<SmsConfirmationPage>(
                getArguments(payload)
            )
            payload is LimitsPage.Payload.ToLimitPage -> replaceFragment<LimitPage>(
                getArguments(payload)
            )
        }
    }

    /**
     * The type parameter named Fragment shadows the androidx class, hence the fully qualified
     * bound. reified lets replace create the page from its class. Without the back stack entry,
     * Back cannot undo the replacement.
     */
    private inline fun <reified Fragment : androidx.fragment.app.Fragment> replaceFragment(
        arguments: Bundle? = null,
        withBackStack: Boolean = true
    ) {
        supportFragmentManager.commit {
            if (withBackStack) addToBackStack(null)
            setReorderingAllowed(true)
            replace<Fragment>(
                R.id.cardsActivityFragmentContainer,
                args = arguments
            )
        }
    }

    /**
     * The capacity only presizes the bundle; extra keys would still fit.
     */
    private fun getArguments(accounts: ArrayList<Parcelable>): Bundle =
        Bundle(1).apply { putParcelableArrayList(KEY_ACCOUNTS, accounts) }

    /**
     * These string keys must match what the confirmation page reads; phone comes from the
     * activity, not from the payload.
     */
    private fun getArguments(payload: OpenCardPage.Payload.ToSmsConfirmationPage): Bundle {
        return bundleOf(
            "phone" to phone,
            "key_sender" to payload.sender,
            "key_id" to payload.id
        )
    }

    private fun getArguments(payload: SettingsPage.Payload.ToPinCode): Bundle {
        return bundleOf("key_idn" to payload.idn)
    }

    private fun getArguments(payload: SettingsPage.Payload.ToInformationPage): Bundle {
        return bundleOf(KEY_ACCOUNT to payload.account)
    }

    private fun getArguments(payload: LimitsPage.Payload.ToLimitPage): Bundle {
        return bundleOf(
            KEY_ACCOUNT to payload.account,
            "key_card_limit" to payload.cardLimit,
        )
    }

    /**
     * The selected index travels with the full account list, so the limits page receives both
     * together.
     */
    private fun getArguments(payload: CardsPage.Payload.ToLimitsPage): Bundle {
        return Bundle(2).apply {
            putParcelableArrayList(KEY_ACCOUNTS, payload.accounts)
            putInt(KEY_SELECTED_ACCOUNT_INDEX, payload.selectedAccountIndex)
        }
    }

    private fun getArguments(payload: PinCodePage.Payload.ToSmsConfirmationPage): Bundle {
        return bundleOf(
            "key_sender" to payload.sender,
            "phone" to phone,
            "key_idn" to payload.idn,
            "key_pin_code" to payload.pinCode,
        )
    }

    private fun getArguments(payload: OpenCardPage.Payload.ToOtpConfirmationPage): Bundle {
        return bundleOf("key_id" to payload.id)
    }

    /**
     * The payload carries nothing that is used here; only the activity's phone is passed.
     */
    private fun getArguments(payload: CardsPage.Payload.ToSmsConfirmationPage): Bundle {
        return bundleOf("phone" to phone)
    }

    private fun getArguments(payload: CardsPage.Payload.ToSettingsPage): Bundle {
        return bundleOf(KEY_ACCOUNT to payload.account)
    }
}

/*
 * A screen for opening a card: the user picks an authorized person, an account and a currency,
 * reviews the card parameters, accepts an agreement and submits. The fragment holds almost no
 * state of its own. It collects flows from OpenCardViewModel to drive visibility, alerts and
 * navigation, and it emits user choices and button clicks back into the view model's flows.
 * onViewCreated wires everything in a fixed sequence: alerts, visibility, subscriptions, events,
 * then the agreement link. Navigation is expressed as Payload objects handed to the injected
 * Router.
 */
package kz.landavo.cards.ui.open.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.databinding.GrayDividerBinding
import kz.landavo.cards.databinding.ItemLoanParameterBinding
import kz.landavo.cards.databinding.PageOpenCardBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.Util

private const val HTTPS = "https://"

private const val DESCRIPTIONS_IN_ROW_COUNT = 3

const val KEY_ID = "key_id"

const val KEY_PHONE = "phone"

class OpenCardPage : Fragment(R.layout.page_open_card), BaseFragment {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through viewModelFactory on first access, so vm must not be touched before
     * onAttach has injected the factory, or the lateinit property throws.
     */
    internal val vm: OpenCardViewModel by viewModels<OpenCardViewModel.Default> { viewModelFactory }
    private val binding by viewBinding(PageOpenCardBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs first in onAttach, so router and viewModelFactory are set before
        // onViewCreated reads vm.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupAlerts()
        binding.setupVisibility()
        binding.setupSubscriptions()
        binding.setupEvents()
        binding.setupAgreementLink()
        val activity = requireActivity()
        // The host must be CardsActivity, since its action bar carries the title; any other host
        // fails fast with WrongInstanceException.
        if (activity is CardsActivity) {
            activity.supportActionBar?.setTitle(getString(R.string.cards_open_card))
        } else {
            throw WrongInstanceException(CardsActivity::class, activity::class)
        }

        setFragmentResultListener("key_sms_confirmation", OpenCardPageResultListener())
    }

    /**
     * Turns one-shot view model events into UI effects: an error alert, navigation payloads, or an
     * inline error on an empty required field.
     */
    private fun PageOpenCardBinding.setupAlerts() {
        vm.error.collectInScope {
            requireContext().alertPayload(message = it)
        }

        vm.navigateToSmsConfirmation.collectInScope {
            // Passes a fixed sender key together with the id emitted by the view model.
            router.onPayload(Payload.ToSmsConfirmationPage("key_sender_open_card", it))
        }

        vm.navigateToOtpConfirmation.collectInScope {
            router.onPayload(Payload.ToOtpConfirmationPage(it))
        }

        vm.authorizedPersonsNotSelected.collectInScope {
            // The inline error stays until a person is picked in setupEvents, which clears it.
            authorizedPersonsTextView.error = getString(R.string.cards_empty_field)
        }

        vm.accountsNotSelected.collectInScope {
            accountsTextView.error = getString(R.string.cards_empty_field)
        }
    }

    private fun PageOpenCardBinding.setupVisibility() {
        with(creditCardInclude) {
            // The card preview is styled once and has fixed parts hidden; nothing here depends on
            // view model data.
            cardBackgroundImageView.setBackgroundResource(R.drawable.shape_card_background_orange)

            cardTypeTextView.text = getString(R.string.cards_card_type_business_virtual)

            existingCardGroup.visibility = View.GONE
            cardNumber2ImageView.visibility = View.GONE
            cardNumber3ImageView.visibility = View.GONE
            cardNumber3TextView.visibility = View.GONE
            balanceImageView.visibility = View.GONE
            lockImageView.visibility = View.GONE
            balanceTextView.visibility = View.GONE
        }

        // isLoading is treated as a counter, so the shade stays up while any load is pending. For
        // example, a count of 2 dropping to 1 keeps the shade visible, and only 0 shows the
        // content.
        vm.isLoading.map { it > 0 }.collectInScope { isLoading ->
            shadeView.isVisible = isLoading
            contentGroup.isVisible = !isLoading
        }

        // Switches between two stages. The description stage shows the card, features, warnings,
        // agreement and the next button. The other stage shows the accept title, the filled
        // parameters and the open button.
        vm.isOnDescription.collectInScope { isOnDescription ->
            titleAcceptTextView.isVisible = !isOnDescription
            loanParamsFilledGroup.isVisible = !isOnDescription
            cardView.isVisible = isOnDescription
            dividerView.isVisible = isOnDescription
            mainFeaturesTextView.isVisible = isOnDescription
            warningGroup.isVisible = isOnDescription
            descriptionListView.isVisible = isOnDescription
            dividerView1.isVisible = isOnDescription
            agreementGroup.isVisible = isOnDescription
            openButton.isVisible = !isOnDescription
            nextButton.isVisible = isOnDescription
        }
    }

    private fun PageOpenCardBinding.setupEvents() {
        vm.isOnDescription.collectInScope {
            binding.nextButton.isVisible = it
        }

        // Checking the box fires openButton's click, and so validateFields, right away, then
        // enables the button. Unchecking only disables it.
        agreementCheckBox.checkedChanges().collectInScope {
            if (it)
                openButton.performClick()
            openButton.isEnabled = it
        }

        authorizedPersonsTextView.clicks()
            .takeLatestFrom(vm.authorizedPersons)
            .collectInScope {
                // Each click is paired with the latest person list, which becomes the popup items.
                // A null result means nothing was picked, and the view is left unchanged.
                val selected = Util.singleSelectionPopUp(it, authorizedPersonsTextView, requireContext())
                if (selected != null) {
                    vm.selectedAuthorizedPerson.emit(selected)
                    authorizedPersonsTextView.text = selected.toString()
                    authorizedPersonsTextView.error = null
                }
            }


        column2.clicks()
            .takeLatestFrom(vm.possibleCurrencies)
            .collectInScope {
                // The popup is anchored to currencyLinearLayout although the clicks come from
                // column2.
                val selected = Util.singleSelectionPopUp(it, currencyLinearLayout, requireContext())
                if (selected != null) {
                    vm.selectedCurrency.emit(selected)
                    param2ValueTextView.text = selected
                }
            }

        accountsTextView.clicks()
            .takeLatestFrom(vm.filteredAccounts)
            .collectInScope {
                val selected = Util.singleSelectionPopUp(it, accountsTextView, requireContext())
                if (selected != null) {
                    vm.selectedAccount.emit(selected)
                    accountsTextView.text = selected.toString()
                    // Choosing an account also forces the currency to that account's currency,
                    // overriding any earlier currency pick.
                    vm.selectedCurrency.emit(selected.currency)
                    param2ValueTextView.text = selected.currency
                    accountsTextView.error = null
                }
            }
        
        // Both buttons only forward clicks. The view model decides what validation or navigation
        // follows.
        nextButton.clicks().collectInScope(vm.onNext::emit)
        openButton.clicks().collectInScope(vm.validateFields::emit)
    }

    private fun PageOpenCardBinding.setupAgreementLink() {
        val agreementLink = getString(R.string.cards_agreement_link)
        val fullText = getString(R.string.cards_agreement, agreementLink)
        // The clickable range is the first occurrence of the link inside the formatted text. If
        // the link text were absent, start would be -1 and setSpan would reject it.
        val start = fullText.indexOf(agreementLink)
        val end = agreementLink.length + start
        val spannableString = SpannableString(fullText)
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // Not calling super keeps the default underline off; only the link color is
                // applied.
                textPaint.color = textPaint.linkColor
            }

            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://$agreementLink")))
            }
        }
        spannableString.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(agreementTextView) {
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    // subscriptions
    private fun PageOpenCardBinding.setupSubscriptions() {
        // The first three entries fill fixed slots, so a list of only one or two entries passes
        // the filter and then fails on indexing. The value for slot 2 is set by the currency and
        // account pickers instead.
        vm.getLoanParams.filter { it.isNotEmpty() }.collectInScope {
            param1DescriptionTextView.text = it[0].description
            param1ValueTextView.text = it[0].value

            param2DescriptionTextView.text = it[1].description

            param3DescriptionTextView.text = it[2].description
            param3ValueTextView.text = it[2].value

            val dividerBinding = GrayDividerBinding.inflate(LayoutInflater.from(requireContext()))

            // Entries after the third become extra rows, followed by one divider. With 5 entries,
            // rows for entries 3 and 4 are added, then the divider. Rows are only ever added, so
            // each emission appends another set.
            for (param in it.drop(3)) {
                val paramBinding = ItemLoanParameterBinding.inflate(LayoutInflater.from(requireContext()))
                paramBinding.descriptionTextView.text = param.description
                paramBinding.valueTextView.text = param.value
                descriptionListView.addView(paramBinding.root)
            }
            descriptionListView.addView(dividerBinding.root)
        }

        vm.possibleCurrencies.filter { it.isNotEmpty() }.collectInScope {
            it.forEach {
                RadioButton(requireContext()).apply {
                    text = it
                    // Each button's id is its currency string's hashCode, which lets check()
                    // select by value. Equal strings get equal ids.
                    id = it.hashCode()
                    buttonTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.color_accent)
                }.let(currencyRadioGroup::addView)
            }
            // The first currency in the list starts checked.
            currencyRadioGroup.check(it.first().hashCode())
        }

        vm.clearSelectedAccount.collectInScope {
            accountsTextView.text = getString(R.string.cards_choose_others)
        }

        vm.showFingerprintDialog.collectInScope { launchFingerprintAuth(this@OpenCardPage) }

        vm.submittingApplicationSuccess.collectInScope {
            with(Util) { requireContext().requestResultAlert(
                R.string.cards_successfully,
                description = R.string.cards_application_status_description,
                image = R.drawable.ic_done
            ) }
            // With an empty back stack there is no earlier cards page to return to, so the user is
            // routed to accounts; otherwise the route goes to the cards page.
            if (requireActivity().supportFragmentManager.backStackEntryCount == 0)
                router.onPayload(Payload.ToAccountsFragment)
            else
                router.onPayload(Payload.ToCardsPage)
        }
    }

    /**
     * Navigation targets this page hands to Router.onPayload.
     */
    sealed class Payload : Router.Payload {
        data class ToSmsConfirmationPage(val sender: String, val id: Int) : Payload()
        data class ToOtpConfirmationPage(val id: Int) : Payload()
        object ToCardsPage : Payload()
        object ToAccountsFragment : Payload()
    }
}

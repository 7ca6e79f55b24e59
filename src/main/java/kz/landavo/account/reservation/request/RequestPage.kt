/*
 * Binds the account-reservation request form to its view model. View events such as clicks, text
 * edits and checkbox changes flow into view-model inputs, and view-model flows drive the progress
 * bar, the city field, toasts and per-field error messages. initialize must run once the binding
 * exists: it installs the phone mask, then wires subscriptions, alerts and required-field errors.
 * City selection is a round trip: a click emits citiesClicked, the view model answers on
 * citiesEvent, and showPopup suspends until a city is picked or the popup closes. The fragment
 * supplies the binding, the view model, the toolbar and the hand-off to the SMS page through the
 * host activity.
 */
package kz.landavo.account.reservation.request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.PageContract
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.BaseFragment
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequestBinding
import kz.landavo.account.reservation.entity.AccountReservationRequest
import kz.landavo.account.reservation.router.Router

private const val WHATS_APP_URL = "https://api.whatsapp.com/send?phone="

private const val CALL_CENTER_NUMBER = "+70000000000"

private const val AGREEMENT_TERMS = "https://www.bank.example/upload/agreement-terms.pdf"

interface RequestPage : PageContract<PageRequestBinding, RequestViewModel> {

    override fun initialize() {
        super.initialize()

        // Formats typed digits with the view model's phone pattern and reports them through
        // vm.maskedTextListener, so the view model receives phone input from this listener rather
        // than from a textChanges flow.
        MaskedTextChangedListener.installOn(
            binding.phoneEditText,
            vm.phonePattern,
            vm.maskedTextListener
        )

        setupSubscriptions(binding)
        setupAlerts(binding)
        initRequiredFields(binding)
    }

    private fun setupSubscriptions(
        binding: PageRequestBinding
    ) {
        vm.isLoading.collectInScope { binding.progressBar.isVisible = it }

        binding.requestSmsCodeButton
            .clicks()
            .collectInScope(vm.requestSmsCode)

        // Raw field text is forwarded as typed; emptiness and digit-count checks come back from
        // the view model's flags below.
        binding.iinBinEditText.textChanges().collectInScope(vm.iinBin)

        binding.directorIinEditText.textChanges().collectInScope(vm.directorIin)

        binding.citiesTextView
            .clicks()
            .collectInScope {
                // Clears any earlier required-field error before asking for the cities again,
                // since only isSelectedCityEmpty sets that error.
                binding.citiesTextView.error = null
                vm.citiesClicked.emit(Unit)
            }

        vm.citiesEvent.collectInScope { cities ->
            try {
                // The pick is stored in selectedCity, and the selectedCity collector below renders
                // it as the field text.
                vm.selectedCity.value = showPopup(cities, binding.citiesTextView, getUiContext())
            } catch (e: CancellationException) {
                // The popup was closed without a pick; keep collecting unless the scope itself ended.
                coroutineContext.ensureActive()
            }
        }

        // A null city sets null text, which leaves the field empty.
        vm.selectedCity.collectInScope { binding.citiesTextView.text = it?.toString() }

        // The agreement document opens in whatever app the system picks for the link.
        binding.agreementTermsTextView
            .clicks()
            .collectInScope { openUrl(AGREEMENT_TERMS) }

        binding.agreementCheckBox
            .checkedChanges()
            .collectInScope { checked ->
                binding.agreementCheckBox.error = null
                // The error is cleared first so the message from agreementNotChecked disappears as
                // soon as the box changes.
                vm.isAgreementChecked.emit(checked)
            }

        binding.getCreditCheckBox
            .checkedChanges()
            .collectInScope { checked ->
                binding.getCreditCheckBox.error = null
                updateCreditVisibility(binding, checked)
            }

        vm.kls.collectInScope { setKlsAdapter(binding, it) }

        binding.moreDetailsUrl
            .clicks()
            .collectInScope { openPdf() }
    }

    private fun setupAlerts(
        binding: PageRequestBinding
    ) {
        // All three failure flows show the same short error toast, and the emitted value is not
        // used.
        vm.fetchCitiesFailed.collectInScope {
            Toast.makeText(getUiContext(), R.string.account_reservation_error, Toast.LENGTH_SHORT).show()
        }
        vm.fetchKlsFailed.collectInScope {
            Toast.makeText(getUiContext(), R.string.account_reservation_error, Toast.LENGTH_SHORT).show()
        }
        vm.requestSmsFailed.collectInScope {
            Toast.makeText(getUiContext(), R.string.account_reservation_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initRequiredFields(
        binding: PageRequestBinding
    ) {
        // Only true values pass the filter, so a false emission never removes an error that is
        // already shown.
        vm.isIinBinFieldEmpty.filter { it }.collectInScope {
            binding.iinBinEditText.error = getString(R.string.account_reservation_required_field)
        }
        // This shares the field with the empty check, and whichever flag emits last decides the
        // message shown.
        vm.isIinBinNotEnough.filter { it }.collectInScope {
            binding.iinBinEditText.error = getString(R.string.account_reservation_not_enough_digits)
        }
        vm.isDirectorIinFieldEmpty.filter { it }.collectInScope {
            binding.directorIinEditText.error = getString(R.string.account_reservation_required_field)
        }
        vm.isDirectorIinNotEnough.filter { it }.collectInScope {
            binding.directorIinEditText.error = getString(R.string.account_reservation_not_enough_digits)
        }
        vm.isPhoneNotEnough.filter { it }.collectInScope {
            binding.phoneEditText.error = getString(R.string.account_reservation_not_enough_digits)
        }
        vm.isSelectedCityEmpty.filter { it }.collectInScope {
            binding.citiesTextView.error = getString(R.string.account_reservation_required_field)
        }
        vm.agreementNotChecked.filter { it }.collectInScope {
            binding.agreementCheckBox.error = getString(R.string.account_reservation_required_field)
        }
    }

    // Shows the items in a popup under the anchor and suspends until one is picked
    suspend fun <T> showPopup(items: List<T>, anchor: View, context: Context): T =
        suspendCancellableCoroutine { continuation ->
            val popup = ListPopupWindow(context)
            val adapter = BasePopUpAdapter()
            // Items are shown by their toString text, while the clicked position indexes back into
            // the original list, so both lists must keep the same order.
            adapter.setItems(items.map { it.toString() })
            popup.setAdapter(adapter)
            popup.anchorView = anchor
            popup.setOnItemClickListener { _, _, position, _ ->
                continuation.resume(items[position])
                // The coroutine is resumed before dismissing, so the dismiss listener finds the
                // continuation inactive and does not cancel it.
                popup.dismiss()
            }
            popup.setOnDismissListener {
                // Closing without a pick, for example by touching outside the popup, cancels the
                // caller with CancellationException.
                if (continuation.isActive) continuation.cancel()
            }
            // If the caller's coroutine is cancelled first, the popup is closed so it does not
            // outlive the wait.
            continuation.invokeOnCancellation { popup.dismiss() }
            popup.show()
        }

    /**
     * In the fragment this is satisfied by Fragment's own getString, which resolves the resource
     * to text.
     */
    fun getString(@StringRes resource: Int): String

    fun openUrl(url: String)

    class DefaultFragment :
        Fragment(R.layout.page_request),
        RequestPage, BaseFragment {
        override val binding by viewBinding(PageRequestBinding::bind)

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // for as long as the fragment exists.
        override val vm: RequestViewModel.Default by viewModels()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // This runs after super so the view and its binding already exist when the
            // subscriptions start.
            initialize()

            val activity = requireActivity()
            // The toolbar setup and the SMS hand-off need AccountReservationActivity members, so
            // any other host activity throws WrongInstanceException.
            if (activity !is AccountReservationActivity) {
                throw WrongInstanceException(AccountReservationActivity::class, activity::class)
            }

            val myToolbar = binding.requestToolbarContainer.toolbar
            // Set before setSupportActionBar, or the activity's label replaces it.
            myToolbar.title = getString(R.string.account_resrevation_current_account_opening)
            activity.setSupportActionBar(myToolbar)
            setHasOptionsMenu(true)
            // The navigation icon acts like system back, then replaces the default exit animation
            // with the zoom pair.
            myToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
                activity.overridePendingTransition(R.anim.zoom_toward, R.anim.zoom_outer)
            }

            // Each request emitted by navigateToSmsPage is wrapped in a ToSms payload and passed
            // to the activity for routing.
            vm.navigateToSmsPage.collectInScope { activity.onPayload(Payload.ToSms(it)) }
        }

        override fun openUrl(url: String) {
            // An ACTION_VIEW intent with the parsed address lets the system choose the app that
            // opens it.
            Intent(Intent.ACTION_VIEW).setData(
                Uri.parse(url)
            ).also {
                startActivity(it)
            }
        }
    }

    /**
     * This is the only payload type this page produces, and ToSms carries the filled request to
     * the SMS page.
     */
    sealed class Payload : Router.Payload {
        class ToSms(
            val request: AccountReservationRequest
        ) : Payload()
    }
}

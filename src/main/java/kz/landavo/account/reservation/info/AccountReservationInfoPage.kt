/*
 * Shows account reservation info and turns view-model flows into screen effects. The nested
 * fragment wires the toolbar and menu, passes selected menu ids to its view model, and collects
 * its activation, logout and navigation flows to either finish the activity with a result or hand
 * a payload to the activity. The default helpers collect flows into a text view or alerts and emit
 * a requisite payload, using the implementer's vm, navigateTo and getUiContext.
 */
package kz.landavo.account.reservation.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageAccountReservationInfoBinding
import kz.landavo.account.reservation.entity.Requisite
import kz.landavo.account.reservation.router.Router

internal interface AccountReservationInfoPage {

    val vm: ViewModel

    val navigateTo: FlowCollector<Payload>

    suspend fun getUiContext(): Context

    sealed class Payload {
        /**
         * Also implements Router.Payload, which the fragment's cast before activity.onPayload
         * needs; the requisite may be null.
         */
        class ToRequisite(val requisite: Requisite?) : Payload(), Router.Payload
    }

    class DefaultFragment : Fragment() {

        /**
         * Scoped to this fragment; the instance is the Default class, used through its
         * AccountReservationInfoViewModel type.
         */
        val vm: AccountReservationInfoViewModel by viewModels<AccountReservationInfoViewModelDefault>()

        private val binding: PageAccountReservationInfoBinding by viewBinding(PageAccountReservationInfoBinding::bind)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            return inflater.inflate(R.layout.page_account_reservation_info, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Throws if the fragment is hosted by any other activity.
            val activity = requireActivity() as AccountReservationActivity
            binding.customToolBar.also {
                setHasOptionsMenu(true)
                // activity.onBackPressed goes through the back dispatcher, so the callback from
                // onAttach runs and the app moves to the background rather than closing.
                it.setNavigationOnClickListener { activity.onBackPressed() }
            }
            vm.clientActivated.onEach {
                // Both finish paths use the same result code and extra key and differ only in the
                // extra's value.
                activity.setResult(211, Intent().putExtra("activity_result_key", "client_activated"))
                activity.finish()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            vm.clientLoggedOut.onEach {
                activity.setResult(211, Intent().putExtra("activity_result_key", "client_logged_out"))
                activity.finish()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // Each payload must implement Router.Payload, or the cast throws.
            vm.navigateTo.onEach { payload ->
                activity.onPayload(payload as Router.Payload)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        override fun onAttach(context: Context) {
            // Back press sends the app to the background instead of closing the screen
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().moveTaskToBack(true)
                }
            }
            // Registered with this fragment as owner, so the callback is removed when the fragment
            // is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
            super.onAttach(context)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.page_account_reservation_menu_info, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // emit suspends, so it runs in a coroutine; the item is not reported as handled here
            // and the super result is returned.
            lifecycleScope.launch {
                vm.optionItemId.emit(item.itemId)
            }
            return super.onOptionsItemSelected(item)
        }

    }

    fun setText(scope: CoroutineScope, view: TextView, text: Flow<CharSequence>) {
        // Collection lasts as long as the given scope.
        text.onEach(view::setText).launchIn(scope)
    }

    fun alert(scope: CoroutineScope, text: Flow<String>) {
        // getUiContext is called again for each message.
        text.onEach {
            getUiContext().alertPayload(message = it, appAlertPayload = null)
        }.launchIn(scope)
    }

    fun alertAgain(scope: CoroutineScope, text: Flow<String>) {
        text.onEach {
            getUiContext().alertPayload(message = it, appAlertPayload = null)
        }.launchIn(scope)
    }

    fun emitRequisite(scope: CoroutineScope) {
        scope.launch {
            // Reads the requisite's value at launch time, which can be null; vm must be an
            // AccountReservationInfoViewModel or the cast throws.
            navigateTo.emit(Payload.ToRequisite((vm as AccountReservationInfoViewModel).requisite.value))
        }
    }

}

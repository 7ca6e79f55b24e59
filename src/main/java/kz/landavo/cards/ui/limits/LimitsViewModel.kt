/*
 * Drives a screen of card spending limits: it holds the chosen account, loads that account's
 * limits whenever the selection changes, and turns single limits on or off through a use case.
 * Each input (cardLimit, turnOnLimit, turnOffLimit, toLimitPageRequest) is a shared flow collected
 * by its own coroutine in the view model scope. Results go out through state flows and one-shot
 * failure or navigation flows. The cardLimits list is the shared state. Each edit replaces one
 * entry matched by limitType, and a failed update puts the old amount back.
 */
package kz.landavo.cards.ui.limits

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dravera.uikit.withLatestFrom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.data.entity.CardLimit
import kz.landavo.cards.usecase.GetCardLimitsUseCase
import kz.landavo.cards.usecase.SetCardLimitUseCase
import kz.landavo.cards.util.FormatterUtil

interface LimitsViewModel {
    val isLoading: Flow<Boolean>

    val selectedAccount: MutableStateFlow<Account>
    val accounts: Flow<List<Account>>

    val cardLimit: FlowCollector<CardLimit>
    val cardLimits: Flow<List<CardLimit>?>
    val getCardLimitsFailed: Flow<String>

    val turnOnLimit: FlowCollector<CardLimit>
    val turnOffLimit: FlowCollector<CardLimit>
    val setCardLimitFailed: Flow<String>

    val toLimitPageRequest: FlowCollector<CardLimit>
    val toLimitPage: Flow<Pair<Account, CardLimit>>

    class Default(private val getCardLimitsUseCase: GetCardLimitsUseCase,
                  private val setCardLimitUseCase: SetCardLimitUseCase,
                  savedStateHandle: SavedStateHandle
    ): LimitsViewModel, ViewModel() {
        override val isLoading = MutableStateFlow(false)
        // Both saved-state keys must be present. A missing key or an index outside the accounts
        // list throws while the view model is being built.
        override val selectedAccount = MutableStateFlow(requireNotNull(savedStateHandle.get<ArrayList<Account>>("accounts"))[requireNotNull(savedStateHandle.get<Int>("selected_account_index"))])
        override val accounts = MutableStateFlow(requireNotNull(savedStateHandle.get<ArrayList<Account>>("accounts")))

        override val toLimitPageRequest = MutableSharedFlow<CardLimit>()
        // Has no replay, so a navigation event emitted while nothing collects it is lost.
        override val toLimitPage = MutableSharedFlow<Pair<Account, CardLimit>>()
        override val cardLimit = MutableSharedFlow<CardLimit>()
        override val cardLimits = MutableStateFlow<List<CardLimit>?>(null)
        override val getCardLimitsFailed = MutableSharedFlow<String>()
        override val turnOnLimit = MutableSharedFlow<CardLimit>()
        override val turnOffLimit = MutableSharedFlow<CardLimit>()
        override val setCardLimitFailed = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                // A StateFlow first delivers its current value, so limits load once at start for
                // the initially selected account. Setting an account equal to the current one does
                // not reload.
                selectedAccount.collect { account ->
                    getCardLimits(account)
                }
            }

            viewModelScope.launch {
                cardLimit
                    .withLatestFrom(cardLimits.filterNotNull()) { a, b -> a to b }
                    .collect {
                        val cardLimit = it.first
                        val mLimits = it.second
                        // first throws if the list has no entry of the same limitType, and only
                        // the first match is replaced. Example: [daily A, monthly B] with incoming
                        // monthly B' becomes [daily A, B'].
                        val cardLimitOnList = mLimits.first { it.limitType == cardLimit.limitType }
                        val index = mLimits.indexOf(cardLimitOnList)
                        val newList = mLimits.toMutableList()
                        newList[index] = cardLimit
                        cardLimits.emit(newList)
                    }

            }

            viewModelScope.launch {
                turnOnLimit
                    .withLatestFrom(selectedAccount) { a, b -> a to b }
                    .collect {
                        // Turning a limit on sends its baseAmount as the new amount.
                        setCardLimit(it.first, it.first.baseAmount, it.second.cardIdn)
                    }

            }

            viewModelScope.launch {
                turnOffLimit
                    .withLatestFrom(selectedAccount) { a, b -> a to b }
                    .collect {
                        // Turning a limit off is sent as an amount of 0.
                        setCardLimit(it.first, 0, it.second.cardIdn)
                    }

            }

            viewModelScope.launch {
                toLimitPageRequest
                    .collect {
                        // Pairs the request with the account selected at the moment of the
                        // request.
                        toLimitPage.emit(selectedAccount.value to it)
                    }
            }
        }

        // Private

        private suspend fun setCardLimit(cardLimit: CardLimit, newAmount: Int, cardIdn: String) {
            // Until limits are loaded, an on/off request sends nothing and leaves isLoading
            // untouched.
            val mLimits = cardLimits.value ?: return
            isLoading.emit(true)

            val cardLimitOnList = mLimits.first { it.limitType == cardLimit.limitType }
            val index = mLimits.indexOf(cardLimitOnList)
            val newList = mLimits.toMutableList()
            // The list shows the new amount before the use case answers, and the failure branch
            // reverts it.
            newList[index] = newList[index].copy(amount = newAmount)
            cardLimits.emit(newList)

            // A start date that is not in the future is replaced by today
            val fromDate = if (!cardLimit.fromDate.isNullOrEmpty() &&
                requireNotNull(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(cardLimit.fromDate)?.time) >
                Calendar.getInstance().timeInMillis) cardLimit.fromDate else
                FormatterUtil.toDate(Calendar.getInstance().timeInMillis, "dd.MM.yyyy")

            // At this point fromDate holds either a future start date kept from the limit or
            // today's date. An unparsable fromDate makes SimpleDateFormat.parse throw a
            // ParseException before reaching here.
            val fromDateWithoutTime = FormatterUtil.getWithoutTime(fromDate)

            // An empty toDate falls back to today's date in the same dd.MM.yyyy form as fromDate.
            val toDate = cardLimit.toDate.takeIf { it.isNotEmpty() } ?: FormatterUtil.toDate(Calendar.getInstance().timeInMillis, "dd.MM.yyyy")
            val toDateWithoutTime = FormatterUtil.getWithoutTime(toDate)

            when (val result = setCardLimitUseCase.execute(cardLimit.limitType, fromDateWithoutTime, toDateWithoutTime, cardIdn, newAmount)) {
                is SetCardLimitUseCase.Result.Success -> {
                }
                is SetCardLimitUseCase.Result.Failure -> {
                    // The restored amount comes from the limit as it was passed in, not from the
                    // list. Example: a limit at 500 turned off shows 0, and on failure shows 500
                    // again.
                    val oldAmount = cardLimit.amount
                    val restoredList = newList.toMutableList()
                    restoredList[index] = restoredList[index].copy(amount = oldAmount)
                    cardLimits.emit(restoredList)

                    setCardLimitFailed.emit(result.message)
                }
            }

            // Reached after both success and failure, so the loading flag drops either way.
            isLoading.emit(false)
        }

        private suspend fun getCardLimits(account: Account) {
            isLoading.emit(true)

            when (val result = getCardLimitsUseCase.execute(account.cardIdn)) {
                is GetCardLimitsUseCase.Result.Success -> {
                    // A copy of the loaded limits becomes the list that later edits replace
                    // entries in.
                    cardLimits.emit(result.data.limits.toMutableList())
                }
                is GetCardLimitsUseCase.Result.Failure -> {
                    // On failure, cardLimits is cleared so no limits from a previously selected
                    // account stay shown.
                    cardLimits.emit(null)
                    // The message is emitted after the list is cleared, so observers see the empty
                    // state first.
                    getCardLimitsFailed.emit(result.message)
                }
            }

            isLoading.emit(false)
        }

    }
}

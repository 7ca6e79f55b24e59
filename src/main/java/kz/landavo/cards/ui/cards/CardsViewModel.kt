/*
 * Holds the cards screen state (the account list, the selected account, its index and a loading
 * flag) and turns requests arriving on shared flows into use-case calls. Five collectors started
 * in init run in viewModelScope, read and rewrite the same account state, and report failures on
 * separate message flows. The interface gives callers read-only Flow outputs and write-only
 * FlowCollector inputs, except getSelectAccount, which stays writable so the page can set the
 * index.
 */
package kz.landavo.cards.ui.cards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.usecase.DownloadStatementUseCase
import kz.landavo.cards.usecase.GetCardRequisitesUseCase
import kz.landavo.cards.usecase.GetCvvUseCase
import kz.landavo.cards.usecase.GetStatementUseCase
import kz.landavo.cards.util.FormatterUtil.toDate

/**
 * Names used by CardsViewModelFactory to tell its two assisted parameters apart.
 */
const val KEY_DEFAULT_ARGS = "defaultArgs"
const val KEY_SAVED_STATE_REGISTRY_OWNER = "savedStateRegistryOwner"

internal const val SECRET_KEY_VALUE = "secret_key_value"

/**
 * Default's overrides return the mutable backing flows, so inside Default the code reads .value
 * and emits through these getters.
 */
interface CardsViewModel {

    fun isLoading(): Flow<Boolean>
    fun getAccounts(): Flow<List<Account>>
    fun getSelectedAccount(): Flow<Account>
    fun getSelectAccount(): MutableStateFlow<Int>
    fun getRequestSecretData(): FlowCollector<String>
    fun getRequestSecretDataFailed(): Flow<String>
    fun getDownloadStatement(): FlowCollector<String>
    fun getDownloadStatementFailed(): Flow<String>
    fun getDownloadedStatement(): Flow<Pair<File, String>>
    fun getGetStatement(): FlowCollector<Pair<Long, Long>>
    fun getGetStatementFailed(): Flow<String>
    fun getSetCardLockState(): FlowCollector<String>

    class Default(
        private val getCvvUseCase: GetCvvUseCase,
        private val getCardRequisitesUseCase: GetCardRequisitesUseCase,
        private val downloadStatementUseCase: DownloadStatementUseCase,
        private val getStatementUseCase: GetStatementUseCase,
        savedStateHandle: SavedStateHandle
    ) : CardsViewModel, ViewModel() {

        private val isLoading = MutableStateFlow(false)
        // Both this list and selectedAccount come from the "accounts" entry of the
        // SavedStateHandle; a missing entry throws IllegalArgumentException, and an empty list
        // makes first() throw NoSuchElementException.
        private val accounts =
            MutableStateFlow(requireNotNull(savedStateHandle.get<List<Account>>("accounts")))
        private val selectedAccount =
            MutableStateFlow(requireNotNull(savedStateHandle.get<List<Account>>("accounts")).first())
        // Starts at 0, matching the first account that selectedAccount starts with.
        private val selectAccount = MutableStateFlow(0)
        // These shared flows have no replay or buffer: an emit with no collector is dropped, and
        // otherwise it suspends until every collector has taken the value.
        private val requestSecretData = MutableSharedFlow<String>()
        private val requestSecretDataFailed = MutableSharedFlow<String>()
        private val downloadStatement = MutableSharedFlow<String>()
        private val downloadStatementFailed = MutableSharedFlow<String>()
        private val downloadedStatement = MutableSharedFlow<Pair<File, String>>()
        private val getStatement = MutableSharedFlow<Pair<Long, Long>>()
        private val getStatementFailed = MutableSharedFlow<String>()
        private val setCardLockState = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                // Requests are handled one at a time, because collect finishes this block before
                // it takes the next string.
                getRequestSecretData().collect { otp ->
                    var cardNumber = ""

                    isLoading().emit(true)

                    // The requisites call is awaited before the list is touched, so the loading
                    // flag covers the whole request.
                    async {
                        getCardRequisitesUseCase.execute(
                            getSelectedAccount().value.cardIdn
                        )
                    }.await().let { result ->
                        when (result) {
                            is GetCardRequisitesUseCase.Result.Success -> {
                                cardNumber = result.data.cardNumber
                            }
                            is GetCardRequisitesUseCase.Result.Failure -> {
                                // On failure cardNumber stays empty and the list below is emitted
                                // with equal contents, which the state flow ignores as unchanged.
                                getRequestSecretDataFailed().emit(result.message)
                            }
                        }
                    }

                    // The string is matched against each account's account field; first throws
                    // NoSuchElementException if none matches.
                    getAccounts().value.toMutableList().let { accounts ->
                        val account = accounts.first { it.account == otp }
                        val indexOfAccount = accounts.indexOf(account)

                        if (cardNumber.isNotEmpty())
                            // Replaces only this entry with a copy that has the card number and
                            // CVV visibility set.
                            accounts[indexOfAccount] = account.copy(
                                cardNum = cardNumber,
                                cardState = account.cardState.copy(isCvvVisible = true)
                            )

                        getAccounts().emit(accounts)
                        // The selected account follows its replaced entry, so later lookups of it
                        // in the list still find it.
                        getSelectedAccount().emit(accounts[indexOfAccount])
                    }

                    isLoading().emit(false)
                }
            }

            viewModelScope.launch {
                // Each path request downloads a statement for the selected account, using the date
                // filter last stored in its statementHolder.
                getDownloadStatement().collect { path ->
                    isLoading().emit(true)
                    val account = getSelectedAccount().value
                    val filter = account.statementHolder.filter
                    downloadStatementUseCase.execute(
                        format = "EX_PDF_P",
                        dateFrom = filter.first,
                        dateTo = filter.second,
                        account = account.account,
                        currency = account.cardCurrency,
                        path = path
                    ).let { result ->
                        when (result) {
                            is DownloadStatementUseCase.Result.Success -> {
                                // The file and its content type are emitted together; loading is
                                // cleared after either branch.
                                getDownloadedStatement().emit(Pair(result.file, result.contentType))
                            }
                            is DownloadStatementUseCase.Result.Failure -> {
                                getDownloadStatementFailed().emit(result.message)
                            }
                        }

                        isLoading().emit(false)
                    }
                }
            }

            viewModelScope.launch {
                // Each pair of Long dates loads a statement for the account that is selected when
                // the request arrives.
                getGetStatement().collect { (dateFrom, dateTill) ->
                    isLoading().emit(true)

                    // filter keeps the converted pair and filterInMillis keeps the raw Longs.
                    val from = dateFrom.toDate()
                    val till = dateTill.toDate()
                    val account = getSelectedAccount().value
                    // The index is captured before the call suspends, so later writes go to this
                    // entry even if the user swipes to another card in the meantime.
                    val indexOfAccount = getAccounts().value.indexOf(account)
                    getStatementUseCase.execute(
                        idn = account.cardIdn,
                        account = account.account,
                        dateFrom = from,
                        dateTo = till,
                        currency = account.cardCurrency
                    ).let { result ->
                        when (result) {
                            is GetStatementUseCase.Result.Success -> {
                                val statements = result.data
                                // The selected copy is updated only if the same account is still
                                // selected; with no braces this if covers just the emit, and the
                                // list-entry write below runs either way.
                                if (getSelectedAccount().value.account == account.account)
                                getSelectedAccount().emit(
                                    getSelectedAccount().value.copy(
                                        statementHolder = getSelectedAccount().value
                                            .statementHolder.copy(
                                                filter = Pair(from, till),
                                                filterInMillis = Pair(dateFrom, dateTill),
                                                statements = statements
                                            )
                                    )
                                )
                                // Mutates the list entry in place, so readers of accounts.value
                                // see the statements, but no new list is emitted.
                                getAccounts().value[indexOfAccount].statementHolder
                                    .statements = statements
                            }
                            is GetStatementUseCase.Result.Failure -> {
                                if (getSelectedAccount().value.account == account.account)
                                getSelectedAccount().emit(
                                    getSelectedAccount().value.copy(
                                        statementHolder = getSelectedAccount().value
                                            .statementHolder.copy(
                                                filter = Pair(from, till),
                                                filterInMillis = Pair(dateFrom, dateTill)
                                            )
                                    )
                                )
                                // A failure still records the requested dates on the selected
                                // copy, then sends the message.
                                getGetStatementFailed().emit(result.message)
                            }
                        }

                    }

                    // The range is stored on the list entry after success or failure, so selecting
                    // this card again by index brings the range back.
                    getAccounts().value[indexOfAccount].statementHolder.apply {
                        filter = Pair(from, till)
                        filterInMillis = Pair(dateFrom, dateTill)
                    }

                    isLoading().emit(false)
                }
            }

            viewModelScope.launch {
                // A state flow delivers its current index when collection starts, so
                // selectedAccount is set to accounts[0] at once; each later index picks the list
                // entry, with its in-place updates.
                getSelectAccount().collect { index ->
                    getSelectedAccount().emit(getAccounts().value[index])
                }
            }

            viewModelScope.launch {
                // The old selected value is kept because the emitted copy with a different status
                // code no longer equals the list entry that indexOf must find.
                getSetCardLockState().collect { statusCode ->
                    val oldSelectedAccount = getSelectedAccount().value
                    getSelectedAccount().emit(
                        getSelectedAccount().value.copy(
                            statusCode = statusCode
                        )
                    )
                    val indexOfAccount = getAccounts().value.indexOf(oldSelectedAccount)
                    // Writes the status into the list entry in place; no new list is emitted.
                    getAccounts().value[indexOfAccount].statusCode = statusCode
                }
            }
        }

        override fun isLoading() = isLoading

        override fun getAccounts() = accounts

        override fun getSelectedAccount() = selectedAccount

        override fun getSelectAccount() = selectAccount

        override fun getRequestSecretData() = requestSecretData

        override fun getRequestSecretDataFailed() = requestSecretDataFailed

        override fun getDownloadStatement() = downloadStatement

        override fun getDownloadStatementFailed() = downloadStatementFailed

        override fun getDownloadedStatement() = downloadedStatement

        override fun getGetStatement() = getStatement

        override fun getGetStatementFailed() = getStatementFailed

        override fun getSetCardLockState() = setCardLockState
    }
}

/*
 * Backs a statement download dialog for one account, taken from saved state, whose date range and
 * download requests arrive as flows. Three collectors started in init share the account state
 * flow: two write the selected range into its statement holder, and the third reads that holder's
 * formatted filter when a download is requested. The download collector therefore uses whatever
 * range was last written. It then reports a file or a failure message and toggles the loading flag
 * around the call.
 */
package kz.landavo.cards.ui.settings.statements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.usecase.DownloadStatementUseCase
import kz.landavo.cards.util.FormatterUtil

const val CARD_STATEMENT_IDN = "EX_PDF_P"

interface StatementBottomDialogViewModel {

    val account: Flow<Account>
    
    val fromDate: FlowCollector<Long>

    val  toDate: FlowCollector<Long>

    val downloadStatement : FlowCollector<String>

    val downloadedStatement: Flow<File>

    val downloadStatementFailed: Flow<String>

    val resetFilter: FlowCollector<Unit>

    val isLoading: Flow<Boolean>

    class Default(
        private val downloadStatementUseCase: DownloadStatementUseCase,
        savedStateHandle: SavedStateHandle
    ) : ViewModel(), StatementBottomDialogViewModel {

        override val resetFilter = MutableSharedFlow<Unit>()

        override val isLoading = MutableStateFlow(false)

        // requireNotNull throws at construction if no "account" entry is in the saved state.
        override val account = MutableStateFlow<Account>(requireNotNull(savedStateHandle.get<Account>("account")))

        override val downloadStatement = MutableSharedFlow<String>()
        
        override val downloadStatementFailed = MutableSharedFlow<String>()

        override val downloadedStatement = MutableSharedFlow<File>()

        // The initial range is the account's stored millisecond filter, with first as the start
        // and second as the end.
        override val fromDate = MutableStateFlow(account.value.statementHolder.filterInMillis.first)

        override val toDate = MutableStateFlow(account.value.statementHolder.filterInMillis.second)

        init {

            // Keep the account's statement filter in sync with the selected date range
            viewModelScope.launch {
                // Both inputs are state flows with initial values, so this fires once at startup
                // and then on each distinct change of either date.
                combine(fromDate,toDate){ from, to-> from to to}.collect {
                    val (from, to) = it
                    // Formatted dates and raw millis are stored together, because the download
                    // reads the formatted pair.
                    account.emit(account.value.copy(statementHolder = account.value.statementHolder.copy(filter = FormatterUtil.toDate(from) to FormatterUtil.toDate(to),
                        filterInMillis = from to to)))
                }
            }

            // Resetting the filter narrows the range to today
            viewModelScope.launch {
                resetFilter.collect {
                    // The current instant goes into both ends, so the range covers a single day.
                    val today = Calendar.getInstance().timeInMillis
                    fromDate.value = today
                    toDate.value = today
                    account.emit(account.value.copy(statementHolder = account.value.statementHolder.copy(filter = FormatterUtil.toDate(today) to FormatterUtil.toDate(today),
                        filterInMillis = today to today)))
                }
            }

            viewModelScope.launch {
                downloadStatement.collect {
                    isLoading.emit(true)
                    // The formatted pair written above becomes the from and to arguments.
                    val (from, to) = account.value.statementHolder.filter
                    // The string sent to downloadStatement is passed as the last argument.
                    val result = downloadStatementUseCase.execute("EX_PDF_P", from, to, account.value.account, account.value.cardCurrency, it)
                    when (result) {
                        is DownloadStatementUseCase.Result.Failure -> downloadStatementFailed.emit(result.message)
                        is DownloadStatementUseCase.Result.Success -> downloadedStatement.emit(result.file)
                    }
                    isLoading.emit(false)
                }
            }
        }
    }
}

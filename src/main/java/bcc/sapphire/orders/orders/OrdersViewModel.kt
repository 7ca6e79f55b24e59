/*
 * Drives the orders screen: the page pushes clicks, refreshes and filter queries into shared
 * flows, and the view model answers on other flows with results, errors, loading state and
 * navigation events. Construction starts every collector, loads the account list and emits a
 * default query through a replaying flow, which runs the first getOrderingList. Each
 * getOrderingList call settles the account and currency, stores them in the shared ordersQuery
 * and, on success, publishes the query on selectedOrdersQuery. The Excel-type collector pairs
 * later clicks with that query.
 */
package bcc.sapphire.orders.orders

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.orders.entity.OrderingResponse
import bcc.sapphire.orders.entity.Payment
import bcc.sapphire.orders.entity.SelectedOrdersQuery
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.usecases.DefaultRequestDataUseCase
import bcc.sapphire.orders.usecases.FilesUseCase
import bcc.sapphire.orders.usecases.FilterUseCase
import bcc.sapphire.orders.usecases.OrdersUseCase

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Runs for the view model's lifetime. It pairs each Excel-type click with the latest query seen on
 * selectedOrdersQuery through withLatestFrom and discards the click's own string. A null query
 * sends nothing, so a menu opens only for a query published by a successful getOrderingList.
 */
internal suspend fun OrdersViewModel.Default.observeExcelTypeClicks() {
    excelTypeClicks.withLatestFrom(selectedOrdersQuery) { _, filter ->
        filter
    }.collect { filter ->
        if (filter != null) {
            transitions.emit(OpenExcelTypeMenu(filter))
        }
    }
}

/**
 * Asks the page to offer the file types for the statement of this query.
 */
class OpenExcelTypeMenu(val filter: SelectedOrdersQuery)

/**
 * Contract the page binds to. FlowCollector members are inputs it emits into, and Flow and
 * StateFlow members are outputs it collects. The is...() functions hand out the mutable flags
 * themselves, so either side may write them.
 */
interface OrdersViewModel : ViewModelContract {

    val onClickPayment: FlowCollector<Payment>
    val getFileRequest: Flow<Pair<SelectedOrdersQuery, String>>
    val intentDetailPayment: Flow<Pair<Payment, String>>
    val currentAccount: StateFlow<String>
    val file: Flow<File>
    val noAccountsForViewAlert: Flow<Unit>
    val onRefreshing: FlowCollector<Unit>
    val deleteAccountClicks: FlowCollector<Unit>
    val deletePeriodClicks: FlowCollector<Unit>
    val deleteCurrencyClicks: FlowCollector<Unit>
    val filterOrdersQuery: MutableSharedFlow<SelectedOrdersQuery>
    val selectedDate: Flow<String>
    val applied: FlowCollector<Boolean>
    val orderResponseWithCurrency: Flow<Pair<OrderingResponse, String>>
    val filterClicked: FlowCollector<Unit>
    val goToFilterPage: Flow<Unit>
    val path: FlowCollector<String>
    val pdfTypeClicks: FlowCollector<String>
    val excelTypeClicks: FlowCollector<String>

    val requestFailed: Flow<String>
    val transitions: Flow<OpenExcelTypeMenu>

    fun isLoading(): Flow<Boolean>
    fun isKeyboardVisible(): MutableSharedFlow<Boolean>
    fun isCurrencyLayoutVisible(): MutableSharedFlow<Boolean>
    fun isAccountLayoutVisible(): MutableSharedFlow<Boolean>
    fun isPeriodLayoutVisible(): MutableSharedFlow<Boolean>

    /**
     * Every flow here is a MutableSharedFlow without replay unless noted. A value emitted while
     * nothing collects is dropped, and emit suspends until current subscribers have taken it, so
     * the page must be collecting before results arrive.
     */
    class Default(
        application: Application,
        private val stateHandle: SavedStateHandle
    ) : AndroidViewModel(application), OrdersViewModel {

        // Resolved on first use, not in the constructor. If the Application does not implement
        // DataSourceHolder, WrongInstanceException is thrown inside the first coroutine that
        // touches a use case.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) throw WrongInstanceException(DataSourceHolder::class, application::class)
            application
        }

        private val ordersRepository: OrderingRepository by lazy {
            OrderingRepository.Default(dataSourceHolder.sharedPreferences, dataSourceHolder.retrofit)
        }

        private val filterUseCase: FilterUseCase by lazy { FilterUseCase.Default(ordersRepository) }

        private val orderingUseCase: OrdersUseCase by lazy { OrdersUseCase.Default(ordersRepository) }

        private val filesUseCase: FilesUseCase by lazy { FilesUseCase.Default(ordersRepository) }

        private val defaultDataUseCase: DefaultRequestDataUseCase by lazy { DefaultRequestDataUseCase.Default(ordersRepository) }

        override val currentAccount: MutableStateFlow<String> = MutableStateFlow("")
        private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        private val isKeyboardVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()
        internal val isAccountLayoutVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()
        internal val isPeriodLayoutVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()
        internal val isCurrencyLayoutVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()
        override val onRefreshing: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val deleteAccountClicks: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val deletePeriodClicks: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val deleteCurrencyClicks: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val filterOrdersQuery: MutableSharedFlow<SelectedOrdersQuery> = MutableSharedFlow()
        override val selectedDate: MutableSharedFlow<String> = MutableSharedFlow()
        override val file: MutableSharedFlow<File> = MutableSharedFlow()

        override val requestFailed: MutableSharedFlow<String> = MutableSharedFlow()
        override val path: MutableSharedFlow<String> = MutableSharedFlow()
        override val pdfTypeClicks: MutableSharedFlow<String> = MutableSharedFlow()
        override val excelTypeClicks: MutableSharedFlow<String> = MutableSharedFlow()
        override val onClickPayment: MutableSharedFlow<Payment> = MutableSharedFlow()
        override val getFileRequest: MutableSharedFlow<Pair<SelectedOrdersQuery, String>> = MutableSharedFlow()
        override val intentDetailPayment: MutableSharedFlow<Pair<Payment, String>> = MutableSharedFlow()
        override val orderResponseWithCurrency: MutableSharedFlow<Pair<OrderingResponse, String>> = MutableSharedFlow()
        override val filterClicked: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val noAccountsForViewAlert: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val goToFilterPage: MutableSharedFlow<Unit> = MutableSharedFlow()
        override val transitions: MutableSharedFlow<OpenExcelTypeMenu> = MutableSharedFlow()

        internal val defaultRequestData = MutableSharedFlow<SelectedOrdersQuery>(replay = 1)
        internal var account: String? = null
        // One shared instance is overwritten by every getOrderingList call with the query it
        // built; each call sends its own copy.
        internal val ordersQuery = SelectedOrdersQuery()
        // Carries a copy of each query whose orders loaded; observeExcelTypeClicks reads the
        // latest query from it.
        internal val selectedOrdersQuery = MutableSharedFlow<SelectedOrdersQuery>()

        // Also the page's input for the applied flag. While it holds false, getOrderingList lets a
        // non-blank saved "order_account" replace the requested account.
        override val applied: MutableStateFlow<Boolean> = MutableStateFlow(false)

        init {
            getAccountsList()

            // defaultRequestData replays its last value, so the default query reaches the collector
            // below even when execute() returns before it subscribes.
            viewModelScope.launch(Dispatchers.IO) {
                defaultRequestData.emit(defaultDataUseCase.execute())
            }

            viewModelScope.launch {
                defaultRequestData.collect { getOrderingList(it) }
            }
            viewModelScope.launch {
                // Each emitted query starts a new request coroutine, and earlier ones are not
                // cancelled, so several requests can run at once.
                filterOrdersQuery.collect { getOrderingList(it) }
            }
            // Each launch below runs its own collect on viewModelScope and ends only when the view
            // model is cleared, so one slow collector does not hold up the others.
            viewModelScope.launch { DeleteAccountWatcher(this@Default).collectClicks() }
            viewModelScope.launch { collectDeleteCurrency() }
            viewModelScope.launch { collectDeletePeriod() }
            viewModelScope.launch { collectRefreshing() }
            viewModelScope.launch { collectPdfType() }
            viewModelScope.launch { observeExcelTypeClicks() }
            viewModelScope.launch { FilterClicksWatcher(this@Default).collectClicks() }
            viewModelScope.launch { PaymentClicksLauncher(this@Default).collectClicks(this) }
        }

        override fun isLoading(): MutableStateFlow<Boolean> = isLoading
        override fun isKeyboardVisible(): MutableSharedFlow<Boolean> = isKeyboardVisible
        override fun isAccountLayoutVisible(): MutableSharedFlow<Boolean> = isAccountLayoutVisible
        override fun isPeriodLayoutVisible(): MutableSharedFlow<Boolean> = isPeriodLayoutVisible
        override fun isCurrencyLayoutVisible(): MutableSharedFlow<Boolean> = isCurrencyLayoutVisible

        // Launches a coroutine that takes dates and currency from requestData, settles the
        // account, writes the result back into ordersQuery and then calls the orders use case. On
        // success it publishes the query, the date text and the response; on failure it publishes
        // only the message. Example: with applied false, saved "order_account" A2 and
        // requestData.account A1, the request goes to A2 in A2's first currency from the filter
        // list. If none is found, it falls back to requestData.pSCurrency.
        fun getOrderingList(requestData: SelectedOrdersQuery) {
            viewModelScope.launch {
                // Only the four fields set below come from requestData; any other field keeps the
                // value ordersQuery had from the previous call.
                val query = ordersQuery.copy()
                query.dateFrom = requestData.dateFrom
                query.dateTo = requestData.dateTo
                query.pSCurrency = requestData.pSCurrency
                // Until a filter is applied, a non-blank saved account takes precedence
                stateHandle.get<String>("order_account").let {
                    query.account = if (!applied.value) {
                        if (it.isNullOrBlank()) requestData.account
                        else it
                    } else requestData.account

                }
                // A saved account is asked for in its own first currency, not the default query's.
                if (query.account != requestData.account) query.pSCurrency = (filterUseCase.execute() as? FilterUseCase.Result.Success)
                    ?.data?.current?.find { it.account == query.account }?.currency?.firstOrNull() ?: requestData.pSCurrency
                // ordersQuery now records the settled request, so the next call's copy starts from
                // it.
                ordersQuery.dateFrom = query.dateFrom
                ordersQuery.dateTo = query.dateTo
                ordersQuery.pSCurrency = query.pSCurrency
                ordersQuery.account = query.account

                // Emitted before the request, so currentAccount changes even when the request
                // fails.
                currentAccount.emit(query.account)

                isLoading().emit(true)

                // Dates come from requestData, but the account and currency come from
                // query, which may be the saved "order_account" rather than
                // requestData.account.
                val result = orderingUseCase.execute(
                    account = query.account,
                    date_to = requestData.dateTo,
                    p_scurrency = query.pSCurrency,
                    date_from = requestData.dateFrom
                )

                if (result is OrdersUseCase.Result.Success) {
                    // A copy is published, not ordersQuery, so the Excel menu gets exactly the
                    // query this response answered even after a later call overwrites ordersQuery.
                    selectedOrdersQuery.emit(query.copy())

                    selectedDate.emit("${requestData.dateFrom} \n- ${requestData.dateTo}")

                    // The currency travels with the data because it may be the saved account's own
                    // currency rather than the one in requestData.
                    orderResponseWithCurrency.emit(result.data to query.pSCurrency)
                } else if (result is OrdersUseCase.Result.Failure) {
                    requestFailed.emit(result.message)
                }

                isLoading().emit(false)
            }
        }

        // Writes the export for options into path through FilesUseCase, with the loading flag
        // raised around the call. The saved file goes out on file, and a failure message goes out
        // on requestFailed.
        fun getOrderFile(options: SelectedOrdersQuery, path: String, format: String) {
            viewModelScope.launch {
                isLoading().emit(true)

                val result = filesUseCase.execute(
                    options,
                    path,
                    format
                )
                when (result) {
                    is FilesUseCase.Result.Success -> {
                        result.data?.let { file.emit(it) }
                    }

                    is FilesUseCase.Result.Failure -> {
                        requestFailed.emit(result.message)
                    }
                }

                isLoading().emit(false)
            }
        }

        // Fetches the filter account list once, from init. A null or empty current list raises
        // noAccountsForViewAlert; otherwise the first entry's account is stored in account.
        private fun getAccountsList() {
            viewModelScope.launch {
                val result = filterUseCase.execute()
                when (result) {
                    is FilterUseCase.Result.Success -> {
                        if (result.data.current.isNullOrEmpty()) {
                            noAccountsForViewAlert.emit(Unit)
                        } else {
                            account = result.data.current.first().account
                        }
                    }

                    is FilterUseCase.Result.Failure -> {
                        requestFailed.emit(result.message)
                    }
                }
            }
        }

    }


}

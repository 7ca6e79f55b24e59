/*
 * Loads the user's accounts when the view model is created and again on each reset click. The
 * saved "card_type" entry picks which use case does the loading. Click collectors turn UI events
 * into dialog requests and an applied query. The chosen account and the dateTo and dateFrom state
 * flows are combined into the query, and the date picker also reads those two date flows. Because
 * the outgoing shared flows have no replay, a value emitted while the UI is not collecting is
 * dropped.
 */
package bcc.sapphire.orders.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.orders.entity.Accounts
import bcc.sapphire.orders.entity.PeriodDate
import bcc.sapphire.orders.entity.SelectedOrdersQuery
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.usecases.ContributionFilterUseCase
import bcc.sapphire.orders.usecases.FilterUseCase
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

interface FilterViewModel : ViewModelContract {
    val isLoading: Flow<Boolean>
    val resetClicks: FlowCollector<Unit>
    val account: MutableSharedFlow<Accounts>
    val accountList: Flow<List<Accounts>>
    val periodClicks: FlowCollector<Unit>
    val applyClicks: FlowCollector<Unit>
    val calendarDateClicks: FlowCollector<Boolean> // true - to, false - from
    val dateTo: MutableSharedFlow<PeriodDate>
    val dateFrom: MutableSharedFlow<PeriodDate>
    val period: MutableSharedFlow<String>
    val currentPeriod: MutableStateFlow<Int>
    val checkedItem: MutableStateFlow<Int>

    val showPeriodDialog: Flow<Int>  // checked item
    val showBottomSheetDialog: Flow<List<Accounts>>
    val showDatePickerDialog: Flow<PeriodDate>
    val requestFailed: Flow<String>
    val selectedOrdersQuery: Flow<SelectedOrdersQuery>
    val applyOrdersQuery: MutableSharedFlow<SelectedOrdersQuery>
    val datePair: Flow<Pair<PeriodDate, PeriodDate>>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), FilterViewModel {

        // The Application is resolved on first access, which happens inside the loading coroutine.
        // If it does not implement DataSourceHolder, WrongInstanceException is thrown there.
        private val dataSourceHolder by lazy {
            getApplication<Application>().let {
                it as? DataSourceHolder
                    ?: throw WrongInstanceException(
                        DataSourceHolder::class,
                        it::class
                    )
            }
        }
        // One lazily built repository is shared by both use cases below, so they use the same
        // preferences and Retrofit instance.
        private val ordersRepository: OrderingRepository by lazy {
            OrderingRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val filterUseCase: FilterUseCase by lazy {
            FilterUseCase.Default(
                repository = ordersRepository
            )
        }

        private val contributionFilterUseCase : ContributionFilterUseCase by lazy {
            ContributionFilterUseCase.Default(
                repository = ordersRepository
            )
        }

        override val isLoading = MutableSharedFlow<Boolean>()
        override val resetClicks = MutableSharedFlow<Unit>()

        override val account = MutableSharedFlow<Accounts>()
        // Starts as an empty list, so a collector sees no accounts until a successful load
        // replaces it.
        override val accountList = MutableStateFlow(emptyList<Accounts>())
        override val periodClicks = MutableSharedFlow<Unit>()
        override val applyClicks = MutableSharedFlow<Unit>()
        override val calendarDateClicks = MutableSharedFlow<Boolean>()

        // Both dates start from a default PeriodDate, so datePair can emit at once and
        // selectedOrdersQuery waits only for the first account.
        override val dateTo = MutableStateFlow(PeriodDate())
        override val dateFrom = MutableStateFlow(PeriodDate())
        override val period = MutableStateFlow("")
        override val currentPeriod = MutableStateFlow(0)
        override val checkedItem = MutableStateFlow(0)

        override val showPeriodDialog = MutableSharedFlow<Int>()
        override val showBottomSheetDialog = MutableStateFlow(emptyList<Accounts>())
        override val showDatePickerDialog = MutableSharedFlow<PeriodDate>()

        override val requestFailed = MutableSharedFlow<String>()

        // combine emits nothing until account has emitted at least once, and then re-emits
        // whenever any of the three sources changes. It uses only the first entry of the account's
        // currency list.
        override val selectedOrdersQuery: Flow<SelectedOrdersQuery> = combine(
            account,
            dateTo,
            dateFrom
        ) { account, dateTo, dateFrom ->
            SelectedOrdersQuery(
                account.account,
                dateTo.dateString,
                account.currency[0],
                dateFrom.dateString
            )
        }

        override val applyOrdersQuery = MutableSharedFlow<SelectedOrdersQuery>()

        // The picker handler below reads the current pair from here. Because both sources are
        // state flows, the pair is available from the start.
        override val datePair = combine(dateTo, dateFrom) { to, from ->
            Pair(to, from)
        }

        // getAccountsList only launches a coroutine, so the collectors below are also started
        // before any result arrives.
        init {
            getAccountsList()
            viewModelScope.launch {
                // Each period click requests the dialog with the currently checked item index
                // rather than the click value.
                periodClicks
                    .withLatestFrom(checkedItem) { _, checkedItem -> checkedItem }
                    .collect(showPeriodDialog)
            }
            viewModelScope.launch {
                // The flag is set on the PeriodDate object the clicked field holds, so its value
                // changes without a new emission. The dialog then gets that object, with true for
                // the "to" date and false for the "from" date.
                calendarDateClicks
                    .withLatestFrom(datePair) { toDate, (dateTo, dateFrom) ->
                        (if (toDate) dateTo else dateFrom).apply { isDateTo = toDate }
                    }
                    .collect(showDatePickerDialog)
            }
            viewModelScope.launch {
                // An apply click publishes the query built from the latest account and dates.
                // Nothing is sent to the network here; consumers of applyOrdersQuery act on it.
                applyClicks
                    .withLatestFrom(selectedOrdersQuery) { _, query ->
                        query
                    }
                    .collect(applyOrdersQuery)
            }

            viewModelScope.launch {
                // A reset only reloads accounts, which re-emits the default account. The dates,
                // period and checked item keep their values.
                resetClicks
                    .collect {
                        getAccountsList()
                    }
            }
        }

        // Loading is wrapped in isLoading true and false. If the use case or an account lookup
        // throws, the false is never emitted.
        fun getAccountsList()  {
            viewModelScope.launch {
                isLoading.emit(true)
                // toString on a missing entry gives "null", so any value other than
                // "contributions", or none at all, takes the else branch.
                if (savedStateHandle.get<Any>("card_type").toString() == "contributions"){
                    when (val result = contributionFilterUseCase.execute()) {
                        is ContributionFilterUseCase.Result.Success -> {
                            val orderAccount = savedStateHandle.get<String>("order_account")
                            // This picks the deposit whose account equals the saved
                            // "order_account". If none matches, for example when the key is absent
                            // and the value is null, first throws NoSuchElementException.
                            account.emit(result.data.deposit.first { it.account == orderAccount })
                            accountList.emit(result.data.deposit)
                        }
                        is ContributionFilterUseCase.Result.Failure -> {
                            // On failure the previous account and list stay as they were, and only
                            // the message is emitted.
                            requestFailed.emit(result.message)
                        }
                    }
                } else {
                    when (val result = filterUseCase.execute()) {
                        is FilterUseCase.Result.Success -> {
                            // Outside contributions, the first current account is the default. The
                            // account is emitted before the list, so the query can update before
                            // the list does.
                            account.emit(result.data.current[0])
                            accountList.emit(result.data.current)
                        }
                        is FilterUseCase.Result.Failure -> {
                            requestFailed.emit(result.message)
                        }
                    }
                }
                isLoading.emit(false)
            }
        }
    }
}

/*
 * Drives the screen where a client connects or changes a rate and its option. Default loads rates
 * and periods at start and reads the client's current rate id and option flag from saved state.
 * Coroutines launched in init keep the current rate, the other rates and a four-mode UiState in
 * step. Each UiState change runs one handler that sets the visibility StateFlows, while click
 * events sent by the view switch modes or, for updateRate, submit the latest selection through the
 * update use case. Shared flows here have no replay, so a value emitted before a collector
 * subscribes is dropped.
 */
package kz.landavo.rates

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kz.landavo.rates.entity.Period
import kz.landavo.rates.entity.Rate
import kz.landavo.rates.entity.UpdateRate
import kz.landavo.rates.entity.UpdateRateRequest
import kz.landavo.rates.usecases.GetPeriodsUseCase
import kz.landavo.rates.usecases.GetRatesUseCase
import kz.landavo.rates.usecases.UpdateRateUseCase

/**
 * Suffix on the saved rate id that marks the option as chosen; isOptionSelected and currentRateId
 * test the same four characters as a literal.
 */
private const val RATE_OPTION_FLAG = "_VED"

/**
 * The four screen modes: with or without a current rate, each either viewing or editing; the
 * collector in init maps each value to one handler.
 */
internal sealed class UiState {
    object NoRate : UiState()
    object SelectedRate : UiState()
    object NoRateEditing : UiState()
    object SelectedRateEditing : UiState()
}

/**
 * Turns each edit click into SelectedRateEditing, as the collector in init also does; a shared
 * flow's collect never completes, so this suspends until its coroutine is cancelled.
 */
suspend fun collectEditRateEvents(
    viewModel: RatesViewModel.Default
) {
    viewModel.editRateEvent.collect {
        viewModel.uiState.emit(UiState.SelectedRateEditing)
    }
}

/**
 * Interface of ViewModel of the screen where user manages the rate
 */
interface RatesViewModel : ViewModelContract {

    // Support variables

    val isLoading: Flow<Boolean>

    /**
     * True in both editing modes; the handlers set it and isButtonEnabled reads it.
     */
    val isEditing: Flow<Boolean>

    /**
     * A pair of string resource ids; Default starts it as the ask-to-connect prompt and the
     * connect label.
     */
    val alertValues: Flow<Pair<Int, Int>>

    // Rates repository

    val rates: Flow<List<Rate>>

    val getRatesFailed: Flow<String>

    val option: Flow<Rate>

    // Rates activity

    val periods: Flow<List<Period>>

    val getPeriodsFailed: Flow<String>

    /**
     * Emits each time the latest rates or periods list is empty, once both have arrived.
     */
    val ratesOrPeriodsIsEmpty: Flow<Unit>

    /**
     * Carries a string resource id: connected for a first rate, changed otherwise.
     */
    val updateRateSuccess: Flow<Int>

    val updateRateFailed: Flow<String>

    /**
     * This and updateRateSoftwareCausedConnectionAbort carry the same check-your-connection string
     * id; only the failure type differs.
     */
    val updateRateUnknownHostException: Flow<Int>

    val updateRateSoftwareCausedConnectionAbort: Flow<Int>

    /**
     * The client's current rate, or null when the client has none.
     */
    val oldRate: Flow<Rate?>

    /**
     * The rate picked in the list; mutable so the view can push each pick.
     */
    val newRate: MutableSharedFlow<Rate>

    val isOldOptionSelected: Flow<Boolean>

    /**
     * Written by the view when the option check box changes; compared with isOldOptionSelected.
     */
    val isNewOptionSelected: MutableSharedFlow<Boolean>

    val selectedPeriod: MutableSharedFlow<Period>

    /**
     * Signals a period reset when editing is cancelled.
     */
    val resetPeriod: Flow<Unit>

    /**
     * All loaded rates except the current one.
     */
    val otherRates: Flow<List<Rate>>

    // Rates activity UI

    val isCurrentRateVisible: Flow<Boolean>

    val isOtherRatesVisible: Flow<Boolean>

    val isRatesVisible: Flow<Boolean>

    val isChooseRateVisible: Flow<Boolean>

    val isEditRateVisible: Flow<Boolean>

    val isCancelEditingVisible: Flow<Boolean>

    val isCurrentRateCardVisible: Flow<Boolean>

    val isRecyclerViewVisible: Flow<Boolean>

    val isConnectButtonVisible: Flow<Boolean>

    val isPeriodCardVisible: Flow<Boolean>

    val isCurrentRateCheckBoxVisible: Flow<Boolean>

    val isRecyclerViewCheckBoxVisible: Flow<Boolean>

    val isOptionCheckBoxVisible: Flow<Boolean>

    val isOptionVisible: Flow<Boolean>

    val isRateChanged: Flow<Boolean>

    val isOptionChanged: Flow<Boolean>

    val isButtonEnabled: Flow<Boolean>

    val buttonText: Flow<Int>

    val loadingText: Flow<Int>

    // Rates activity click

    val chooseRateEvent: FlowCollector<Unit>

    /**
     * Click events are exposed only as collectors: the view emits Unit per click and Default
     * collects them in init.
     */
    val editRateEvent: FlowCollector<Unit>

    val cancelEditRateEvent: FlowCollector<Unit>

    val updateRate: FlowCollector<Unit>

    /**
     * Default implementation of RatesViewModel
     *
     * @constructor creates instance of Default, providing [application] and [savedStateHandle]
     */
    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ): RatesViewModel, AndroidViewModel(application) {

        // Support variables

        override val isLoading = MutableStateFlow(false)

        override val isEditing = MutableStateFlow(false)

        override val alertValues = MutableStateFlow(
            R.string.rates_ask_connect_rate to R.string.rates_connect
        )

        // Rates repository

        override val rates = MutableSharedFlow<List<Rate>>()

        override val getRatesFailed = MutableSharedFlow<String>()

        override val option = MutableSharedFlow<Rate>()

        // Rates activity

        override val periods = MutableSharedFlow<List<Period>>()

        override val getPeriodsFailed = MutableSharedFlow<String>()

        override val ratesOrPeriodsIsEmpty = MutableSharedFlow<Unit>()

        override val updateRateSuccess = MutableSharedFlow<Int>()

        override val updateRateFailed = MutableSharedFlow<String>()

        override val updateRateUnknownHostException = MutableSharedFlow<Int>()

        override val updateRateSoftwareCausedConnectionAbort = MutableSharedFlow<Int>()

        // Emitted by the rates collector in init; null means the client has no current rate.
        override val oldRate = MutableSharedFlow<Rate?>()

        override val newRate = MutableSharedFlow<Rate>()

        // Both option flags start from the saved rate id, so isOptionChanged first reports false;
        // a successful update copies the sent flag into the old one.
        override val isOldOptionSelected = MutableStateFlow(isOptionSelected())

        override val isNewOptionSelected = MutableStateFlow(isOptionSelected())

        override val selectedPeriod = MutableSharedFlow<Period>()

        override val resetPeriod = MutableSharedFlow<Unit>()

        override val otherRates = MutableSharedFlow<List<Rate>>()

        // Rates activity UI

        override val isCurrentRateVisible = MutableStateFlow(false)

        override val isOtherRatesVisible = MutableStateFlow(false)

        override val isRatesVisible = MutableStateFlow(false)

        override val isChooseRateVisible = MutableStateFlow(false)

        override val isEditRateVisible = MutableStateFlow(false)

        override val isCancelEditingVisible = MutableStateFlow(false)

        override val isCurrentRateCardVisible = MutableStateFlow(false)

        override val isRecyclerViewVisible = MutableStateFlow(false)

        override val isConnectButtonVisible = MutableStateFlow(false)

        override val isPeriodCardVisible = MutableStateFlow(false)

        override val isCurrentRateCheckBoxVisible = MutableStateFlow(false)

        override val isRecyclerViewCheckBoxVisible = MutableStateFlow(false)

        override val isOptionCheckBoxVisible = MutableStateFlow(false)

        override val isOptionVisible = MutableStateFlow(false)

        // Emits only after both flows have emitted once; with oldRate null, any pick with a
        // non-null description counts as changed.
        override val isRateChanged = newRate.combine(oldRate) { newRate, oldRate ->
            newRate.description != oldRate?.description
        }

        // Both inputs are StateFlows, so this emits at once on collection and again whenever
        // either flag changes.
        override val isOptionChanged = combine(isNewOptionSelected, isOldOptionSelected) { isNewOptionSelected, isOldOptionSelected ->
            isNewOptionSelected != isOldOptionSelected
        }

        // newRate's value is ignored; it only makes the result wait for a first pick and recompute
        // on each pick. Example: not loading, editing, same rate but option toggled gives true.
        override val isButtonEnabled = combine(isLoading, isEditing, isRateChanged, isOptionChanged, newRate
        ) { isLoading, isEditing, isRateChanged, isOptionChanged, _ ->
            !isLoading && isEditing && (isRateChanged || isOptionChanged)
        }

        override val buttonText = MutableStateFlow(R.string.rates_connect)

        override val loadingText = MutableStateFlow(R.string.rates_connection)

        // Rates activity click

        override val chooseRateEvent = MutableSharedFlow<Unit>()

        override val editRateEvent = MutableSharedFlow<Unit>()

        override val cancelEditRateEvent = MutableSharedFlow<Unit>()

        override val updateRate = MutableSharedFlow<Unit>()

        // UseCases

        private val dataSourceHolder: DataSourceHolder by lazy {
            // The application must implement DataSourceHolder; otherwise first access throws
            // WrongInstanceException, which happens as soon as init calls a use case.
            val application = getApplication<Application>()

            if (application is DataSourceHolder) {
                application
            } else {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
        }

        private val ratesRepository: RatesRepository by lazy {
            // One lazy repository, built from shared preferences and Retrofit, backs all three use
            // cases.
            RatesRepository.Default(dataSourceHolder.sharedPreferences, dataSourceHolder.retrofit)
        }

        internal val getRatesUseCase: GetRatesUseCase by lazy {
            GetRatesUseCase.Default(ratesRepository)
        }

        internal val getPeriodsUseCase: GetPeriodsUseCase by lazy {
            GetPeriodsUseCase.Default(ratesRepository)
        }

        private val updateRateUseCase: UpdateRateUseCase by lazy {
            UpdateRateUseCase.Default(ratesRepository)
        }

        // View model implementation

        internal val currentRateId = MutableStateFlow(currentRateId())

        // No replay: a state only takes effect if the handler collector in init is already
        // subscribed when it is emitted.
        internal val uiState = MutableSharedFlow<UiState>()

        init {
            viewModelScope.launch {
                // Keeps currentRateId in step with oldRate; the rates collector derives oldRate
                // from currentRateId, so the id sent back is usually equal and the StateFlow drops
                // it.
                oldRate.collect {
                    currentRateId.emit(it?.description ?: "")

                    // No plan or an empty description leaves the current UI state as it is.
                    if (!it?.description.isNullOrEmpty()) {
                        uiState.emit(UiState.SelectedRate)
                    }
                }
            }

            // The rates and, as their last entry, the option.
            viewModelScope.launch { LoadAction(this@Default)(this) }

            viewModelScope.launch {
                // NoData is ignored, and periods then never emits.
                when (val result = getPeriodsUseCase.execute()) {
                    is GetPeriodsUseCase.Result.Success -> periods.emit(result.periods)
                    is GetPeriodsUseCase.Result.Error -> getPeriodsFailed.emit(result.message)
                    else -> Unit
                }
            }

            viewModelScope.launch {
                // Re-runs whenever rates or currentRateId changes, once rates has emitted.
                // Example: rates A, B, C with id B gives oldRate B and otherRates A, C; with an
                // empty id, all three go to otherRates.
                combine(rates, currentRateId) { rates, currentRateId ->
                    rates to currentRateId
                }.collect { (rates, currentRateId) ->
                    if (currentRateId.isEmpty()) {
                        uiState.emit(UiState.NoRate)
                        // A client with no plan has a null current plan, so a first connection can be made.
                        oldRate.emit(null)
                    } else {
                        // If no rate matches the id, oldRate is not emitted, so the flows
                        // combining it keep waiting.
                        rates.firstOrNull { it.description == currentRateId }?.let { oldRate.emit(it) }
                    }
                    otherRates.emit(rates.filter { it.description != currentRateId })
                }
            }

            viewModelScope.launch {
                // Each state runs exactly one handler, which sets the visibility flags for that
                // mode.
                uiState.collect { state ->
                    when (state) {
                        UiState.NoRate -> onNoSelectedRate()
                        UiState.NoRateEditing -> onNoSelectedRateEditing()
                        UiState.SelectedRate -> onSelectedRate()
                        UiState.SelectedRateEditing -> onSelectedRateEditing()
                        else -> Unit
                    }
                }
            }

            viewModelScope.launch {
                // Once both lists have arrived, true means either is empty; with two non-empty
                // lists nothing is sent.
                combine(rates, periods) { rates, periods ->
                    rates.isEmpty() || periods.isEmpty()
                }.collect { isEmpty ->
                    if (isEmpty) {
                        ratesOrPeriodsIsEmpty.emit(Unit)
                    }
                }
            }

            viewModelScope.launch {
                // The option is shown only in SelectedRate mode while the new option is unchecked;
                // collect writes each value straight into the isOptionVisible StateFlow.
                combine(uiState, isNewOptionSelected) { uiState, isNewOptionSelected ->
                    uiState == UiState.SelectedRate && !isNewOptionSelected
                }.collect(isOptionVisible)
            }

            viewModelScope.launch {
                // Choosing a rate without a current one enters NoRateEditing.
                chooseRateEvent.collect {
                    uiState.emit(UiState.NoRateEditing)
                }
            }

            viewModelScope.launch {
                editRateEvent.collect {
                    uiState.emit(UiState.SelectedRateEditing)
                }
            }

            viewModelScope.launch {
                // Cancel signals the period reset first, then returns to the viewing mode that
                // matches whether a current id exists.
                cancelEditRateEvent.collect {
                    resetPeriod.emit(Unit)
                    uiState.emit(
                        if (currentRateId.value.isEmpty()) UiState.NoRate
                        else UiState.SelectedRate
                    )
                }
            }

            viewModelScope.launch {
                // combine emits a snapshot only after oldRate, a picked rate, the option flag and
                // a period have each emitted; the click's Unit is discarded and only that snapshot
                // is submitted. A client without a rate supplies oldRate through the null emitted
                // in the rates collector.
                updateRate.withLatestFrom(combine(
                    oldRate, newRate.filterNotNull(), isNewOptionSelected, selectedPeriod
                ) { oldRate, newRate, isNewOptionSelected, selectedPeriod ->
                        UpdateRate(oldRate, newRate, isNewOptionSelected, selectedPeriod)
                    }
                ) { _, updateRate ->
                    updateRate
                }.collect { updateRate(it) }
            }
        }

        // Runs the update use case inside launchDataLoad, so this returns once the job is launched
        // and isLoading is true during the call. The request uses an empty old id when there is no
        // current rate, 1 or 0 for the option, and the period value converted to an Int.
        internal suspend fun updateRate(request: UpdateRate) {
            launchDataLoad {
                when (
                    val result = updateRateUseCase.execute(
                        UpdateRateRequest(
                            request.oldRate?.description ?: "",
                            request.newRate.description,
                            if (request.isOptionSelected) 1 else 0,
                            request.selectedPeriod.value.toInt()
                        )
                    )
                ) {
                    is UpdateRateUseCase.Result.Success -> {
                        // The message is chosen before currentRateId changes: an empty id means a
                        // first connection, anything else a change; updating the id first would
                        // always report a change.
                        updateRateSuccess.emit(
                            if (currentRateId.value.isEmpty()) R.string.rates_rate_connected
                            else R.string.rates_rate_changed
                        )
                        // After success: viewing mode, then the new id, which makes the rates
                        // collector emit the new oldRate and otherRates, then the old option flag
                        // set to the one just sent.
                        uiState.emit(UiState.SelectedRate)
                        currentRateId.emit(request.newRate.description)
                        isOldOptionSelected.emit(request.isOptionSelected)
                    }
                    is UpdateRateUseCase.Result.Failure.Unknown -> updateRateFailed.emit(result.message)
                    is UpdateRateUseCase.Result.Failure.UnknownHost ->
                        updateRateUnknownHostException.emit(R.string.rates_check_your_connection)
                    is UpdateRateUseCase.Result.Failure.SoftwareCausedConnectionAbort ->
                        updateRateSoftwareCausedConnectionAbort.emit(R.string.rates_check_your_connection)
                }
            }
        }

        // Handlers

        internal suspend fun onNoSelectedRate() {
            // No current rate, viewing: only the rate list and the choose button. Each handler
            // sets the same thirteen flags and isEditing, leaving isOptionVisible to the combine
            // in init.
            isCurrentRateVisible.emit(false)
            isOtherRatesVisible.emit(false)
            isRatesVisible.emit(true)
            isChooseRateVisible.emit(true)
            isEditRateVisible.emit(false)
            isCancelEditingVisible.emit(false)
            isCurrentRateCardVisible.emit(false)
            isRecyclerViewVisible.emit(true)
            isConnectButtonVisible.emit(false)
            isCurrentRateCheckBoxVisible.emit(false)
            isRecyclerViewCheckBoxVisible.emit(false)
            isOptionCheckBoxVisible.emit(false)
            isPeriodCardVisible.emit(false)
            isEditing.emit(false)
        }

        // No current rate, editing: the list gains check boxes, the period card and the connect
        // and cancel buttons.
        internal suspend fun onNoSelectedRateEditing() {
            isCurrentRateVisible.emit(false)
            isOtherRatesVisible.emit(false)
            isRatesVisible.emit(true)
            isChooseRateVisible.emit(false)
            isEditRateVisible.emit(false)
            isCancelEditingVisible.emit(true)
            isCurrentRateCardVisible.emit(false)
            isRecyclerViewVisible.emit(true)
            isConnectButtonVisible.emit(true)
            isCurrentRateCheckBoxVisible.emit(true)
            isRecyclerViewCheckBoxVisible.emit(true)
            isOptionCheckBoxVisible.emit(true)
            isPeriodCardVisible.emit(true)
            isEditing.emit(true)
        }

        // Current rate, viewing: the current rate card with its edit button; the list is hidden
        // and editing is off.
        internal suspend fun onSelectedRate() {
            isCurrentRateVisible.emit(true)
            isOtherRatesVisible.emit(false)
            isRatesVisible.emit(false)
            isChooseRateVisible.emit(false)
            isEditRateVisible.emit(true)
            isCancelEditingVisible.emit(false)
            isCurrentRateCardVisible.emit(true)
            isRecyclerViewVisible.emit(false)
            isConnectButtonVisible.emit(false)
            isCurrentRateCheckBoxVisible.emit(true)
            isRecyclerViewCheckBoxVisible.emit(true)
            isOptionCheckBoxVisible.emit(true)
            isPeriodCardVisible.emit(false)
            isEditing.emit(false)
        }

        // Current rate, editing: the current card plus the list, period card, connect and cancel;
        // the current rate's check box is hidden.
        internal suspend fun onSelectedRateEditing() {
            isCurrentRateVisible.emit(true)
            isOtherRatesVisible.emit(true)
            isRatesVisible.emit(false)
            isChooseRateVisible.emit(false)
            isEditRateVisible.emit(false)
            isCancelEditingVisible.emit(true)
            isCurrentRateCardVisible.emit(true)
            isRecyclerViewVisible.emit(true)
            isConnectButtonVisible.emit(true)
            isCurrentRateCheckBoxVisible.emit(false)
            isRecyclerViewCheckBoxVisible.emit(true)
            isOptionCheckBoxVisible.emit(true)
            isPeriodCardVisible.emit(true)
            isEditing.emit(true)
        }

        // Support implementation

        internal fun launchDataLoad(block: suspend () -> Unit) = viewModelScope.launch {
            // Returns the launched Job at once; isLoading is true from before the block starts
            // until it returns.
            isLoading.emit(true)
            block.invoke()
            isLoading.emit(false)
        }

        // True only if the saved client_rate is a String containing the option suffix, e.g.
        // "X_VED"; a missing key throws from requireNotNull and a non-String gives false.
        private fun isOptionSelected() =
            (requireNotNull(savedStateHandle.get<Any>("client_rate")) as? String)?.contains("_VED") ?: false

        // Same key, but a non-String throws on the cast; when the suffix is present the last four
        // characters are dropped, so "X_VED" becomes "X". Both readers run during construction, so
        // the key must be set before the view model is made.
        private fun currentRateId() = (requireNotNull(savedStateHandle.get<Any>("client_rate")) as String).run {
            if (contains("_VED")) dropLast(4) else this
        }
    }
}

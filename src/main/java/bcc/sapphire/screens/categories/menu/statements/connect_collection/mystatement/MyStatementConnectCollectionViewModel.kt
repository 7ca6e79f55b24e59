/*
 * Shows the details of one statement and confirms it with codes typed into two cells, with a
 * resend countdown and a code countdown. The interface splits its members into Flow outputs, which
 * the view collects, and FlowCollector inputs, which the view can only emit into. Default backs
 * each one with a MutableStateFlow or MutableSharedFlow. Its init block starts one long-lived
 * coroutine per stream in viewModelScope, so all of them stop when the view model is cleared. A
 * successful cell request publishes otpCodes and restarts both countdowns, and each cell's typed
 * code is checked against the matching cell to enable the accept button.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CellsResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.TouchIdInfoResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.ApproveCollectionStatementUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.EditCollectionStatementUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetCellsUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetExistingStatementsListUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetTouchIdInfoUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.RecallCollectionStatementUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.RemoveCollectionUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.RequestSmsUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.SendCollectionStatementUseCase

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * These equal the resend countdown's literal start of 60 and its 1000 ms tick used below.
 */
private const val RESEND_AVAILABILITY_DELAY = 60
private const val RESEND_TIMER_TICK_DELAY = 1000L
private const val SMS_CODE_MIN_LENGTH = 5

interface MyStatementConnectCollectionViewModel: ViewModelContract {

    val chief: Flow<String>
    val chiefAccountant: Flow<String>
    val accountOwner:  Flow<String>
    val documentNumber: Flow<String>
    val statementDate: Flow<String>
    val idn: Flow<String>
    /**
     * The FlowCollector members only expose emit to the view, so they act as commands or inputs
     * that Default's coroutines react to.
     */
    val fingerprintAuthenticationSuccessful: FlowCollector<Unit>
    val showFingerprint: FlowCollector<Unit>
    val getCellRequestEvent: FlowCollector<Unit>
    val otpCodes: Flow<CellsResponse>
    val alertError: Flow<String>
    val statementId: FlowCollector<Int>
    val loadDataEvent: FlowCollector<Unit>
    val httpOtpValue: FlowCollector<String>
    val statementSent: Flow<Unit>
    val requestSms: FlowCollector<Unit>
    val clientSecret: FlowCollector<String?>
    val touchIdResponse: Flow<TouchIdInfoResponse>
    val statementApproved: Flow<Unit>
    val approveStatementEvent: FlowCollector<Unit>
    val sendStatementEvent: FlowCollector<Unit>
    val stageCode: Flow<String>
    val resendTimer: Flow<Int>
    val isResendButtonAvailable: Flow<Boolean>
    val startSmsTimer: FlowCollector<Unit>
    val startOtpTimer: FlowCollector<Unit>
    val mobilePhone: FlowCollector<String>
    val codeEntered: FlowCollector<String>
    val isAcceptButtonEnabled: Flow<Boolean>
    val otpCodeTimerCounter: Flow<Int>
    val codeFromCell1: FlowCollector<String>
    val codeFromCell2: FlowCollector<String>
    val checkId: FlowCollector<String>
    val validateOtpCardValuesEvent: FlowCollector<Unit>
    val errorResId: Flow<Int?>
    val isLoading: Flow<Boolean>


    /**
     * Every use case shares one lazily built repository, so nothing touches the network or
     * preferences until a use case is first executed.
     */
    class Default(application: Application) : AndroidViewModel(application),
        MyStatementConnectCollectionViewModel {
        // Initialize the Repository and Use Case
        private val myStatementConnectCollectionRepository: MyStatementConnectCollectionRepository by lazy {
            val app = getApplication<Application>()
            // The repository needs the Application to also supply sharedPreferences and retrofit,
            // so any other Application type fails here on first use.
            if (app !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, app::class)
            }

            MyStatementConnectCollectionRepository.Default(app.sharedPreferences, app.retrofit)
        }

        // Internal rather than private, so collector helpers elsewhere in the same module can
        // reach these use cases through the view model.
        internal val approveCollectionStatementUseCase: ApproveCollectionStatementUseCase by lazy {
            ApproveCollectionStatementUseCase.Default(myStatementConnectCollectionRepository)
        }

        private val editCollectionStatementUseCase: EditCollectionStatementUseCase by lazy {
            EditCollectionStatementUseCase.Default(myStatementConnectCollectionRepository)
        }
        private val getExistingStatementsListUseCase: GetExistingStatementsListUseCase by lazy {
            GetExistingStatementsListUseCase.Default(myStatementConnectCollectionRepository)
        }
        private val recallCollectionStatementUseCase: RecallCollectionStatementUseCase by lazy {
            RecallCollectionStatementUseCase.Default(myStatementConnectCollectionRepository)
        }
        private val removeCollectionUseCase: RemoveCollectionUseCase by lazy {
            RemoveCollectionUseCase.Default(myStatementConnectCollectionRepository)
        }
        internal val sendCollectionStatementUseCase: SendCollectionStatementUseCase by lazy {
            SendCollectionStatementUseCase.Default(myStatementConnectCollectionRepository)
        }
        internal val getCellRequestUseCase: GetCellsUseCase by lazy {
            GetCellsUseCase.Default(myStatementConnectCollectionRepository)
        }
        internal val requestSmsUseCase: RequestSmsUseCase by lazy {
            RequestSmsUseCase.Default(myStatementConnectCollectionRepository)
        }
        internal val getTouchIdInfoUseCase: GetTouchIdInfoUseCase by lazy {
            GetTouchIdInfoUseCase.Default(myStatementConnectCollectionRepository)
        }

        // Define StateFlows for UI representation

        override val documentNumber = MutableStateFlow("")
        override val statementDate = MutableStateFlow("")
        override val idn = MutableStateFlow("")
        override val chief = MutableStateFlow("")
        override val chiefAccountant = MutableStateFlow("")
        override val accountOwner = MutableStateFlow("")
        override val fingerprintAuthenticationSuccessful = MutableSharedFlow<Unit>()
        override val showFingerprint = MutableSharedFlow<Unit>()
        override val getCellRequestEvent = MutableSharedFlow<Unit>()
        override val otpCodes = MutableSharedFlow<CellsResponse>()
        override val alertError = MutableSharedFlow<String>()
        // Starts at 0 and is read once by the loading coroutine in init, which runs while the view
        // model is being constructed.
        override val statementId = MutableStateFlow(0)
        override val loadDataEvent = MutableSharedFlow<Unit>()
        override val httpOtpValue = MutableStateFlow("")
        override val statementSent = MutableSharedFlow<Unit>()
        override val requestSms = MutableSharedFlow<Unit>()
        override val clientSecret = MutableStateFlow<String?>(null)
        // A placeholder value until a real response is emitted, because a StateFlow always needs
        // an initial value.
        override val touchIdResponse = MutableStateFlow(TouchIdInfoResponse("", 0))
        override val statementApproved = MutableSharedFlow<Unit>()
        override val approveStatementEvent = MutableSharedFlow<Unit>()
        override val sendStatementEvent = MutableSharedFlow<Unit>()
        override val stageCode = MutableStateFlow("")
        // Initial countdown value; each resend timer run resets it to 60 before counting down.
        override val resendTimer = MutableStateFlow(60)
        override val isResendButtonAvailable = MutableStateFlow(false)
        override val startSmsTimer = MutableSharedFlow<Unit>()
        override val startOtpTimer = MutableSharedFlow<Unit>()
        override val mobilePhone = MutableStateFlow("")
        override val codeEntered = MutableStateFlow("")
        override val isAcceptButtonEnabled = MutableStateFlow(false)
        // Initial code countdown; each code timer run resets it to 120.
        override val otpCodeTimerCounter = MutableStateFlow(120)
        override val codeFromCell1 = MutableStateFlow("")
        override val codeFromCell2 = MutableStateFlow("")
        override val checkId = MutableStateFlow("")
        override val validateOtpCardValuesEvent = MutableSharedFlow<Unit>()
        // A SharedFlow with no replay, so an error id emitted while nothing collects is dropped.
        override val errorResId = MutableSharedFlow<Int?>()
        override val isLoading = MutableStateFlow(false)

        init {
            viewModelScope.launch {
                // Holds the in-flight cell request, so a new request event can cancel the previous
                // one before starting again.
                var cellJob: Job? = null

                getCellRequestEvent.collectLatest {
                    cellJob?.cancel()
                    // This runs in viewModelScope rather than as a child of collectLatest, so only
                    // the explicit cancel above stops an older request.
                    cellJob = viewModelScope.launch {
                        when (val res = getCellRequestUseCase.execute()) {
                            is GetCellsUseCase.Result.Success -> {
                                // otpCodes goes out first, so the cell-matching collectors have
                                // the expected cells before the two countdowns restart.
                                otpCodes.emit(res.data)
                                startOtpTimer.emit(Unit)
                                startSmsTimer.emit(Unit)
                            }

                            is GetCellsUseCase.Result.Failure -> {
                                alertError.emit(res.message)
                            }
                        }
                    }
                }
            }

        viewModelScope.launch {
            // Emits null when App.prefs is null.
            clientSecret.emit(App.prefs?.secretKey)
        }
        // Load the details of the current statement once on creation
        viewModelScope.launch {
            isLoading.emit(true)
            // Any result other than Success maps to null, so no field is emitted, but isLoading is
            // still reset below.
            getExistingStatementsListUseCase.execute(statementId.value).let { execute -> (execute as? GetExistingStatementsListUseCase.Result.Success)?.data }
                ?.let { res ->
                    documentNumber.emit(res.reports[0].numberOfDocument)
                    statementDate.emit(res.reports[0].valueDate)
                    idn.emit(res.reports[0].iinOrBin)
                    chief.emit(res.reports[0].chief)
                    chiefAccountant.emit(res.reports[0].mainAccountant)
                    accountOwner.emit(res.reports[0].accountOwner)
                    stageCode.emit(res.reports[0].stageCode)
                }

            isLoading.emit(false)
        }
        // Each collector gets its own coroutine because collecting suspends indefinitely and would
        // block the steps after it.
        viewModelScope.launch { collectSendStatementEvent() }
        viewModelScope.launch { CollectApproveStatement(this@Default)() }
        viewModelScope.launch { CollectFingerprintAuthentication(this@Default)() }
        viewModelScope.launch { collectRequestSms() }
        viewModelScope.launch { collectCodeEntered() }
        viewModelScope.launch {
            var timerJob: Job? = null
            startSmsTimer.collectLatest {
                timerJob?.cancel()
                // This plain launch resolves to the enclosing coroutine's scope, so the timer is a
                // child of this collector.
                timerJob = launch {
                    resendTimer.emit(60)
                    isResendButtonAvailable.emit(false)

                    // From 60, the first pass emits 59 at once, and pass 60 emits 0, enables
                    // resend and ends, which is about 59 seconds later. Values never go below 0
                    // because of coerceAtLeast.
                    while (true) {
                        resendTimer.value.minus(1).let {
                            resendTimer.emit(it.coerceAtLeast(0))
                            if (it <= 0) {
                                isResendButtonAvailable.emit(true)
                                return@launch
                            }
                        }
                        delay(1000)
                    }
                }
            }
        }
        viewModelScope.launch {
            var otpTimerJob: Job? = null
            startOtpTimer.collectLatest {
                otpTimerJob?.cancel()
                // Unlike the resend timer, this job is launched in viewModelScope, so only the
                // explicit cancel above stops a previous run.
                otpTimerJob = viewModelScope.launch {
                    otpCodeTimerCounter.emit(120)
                    // From 120, the counter reaches 0 after 119 one-second delays and then stops
                    // without setting any flag.
                    while (true) {
                        otpCodeTimerCounter.value.minus(1).let {
                            otpCodeTimerCounter.emit(it.coerceAtLeast(0))
                            if (it <= 0) return@launch
                        }
                        delay(1000)
                    }
                }
            }
        }
        viewModelScope.launch {
            // combine waits until both flows have emitted. Because otpCodes has no replay, nothing
            // runs here until a cell request succeeds, and after that every new code or new
            // otpCodes value triggers it again.
            combine(codeFromCell1, otpCodes) { code, cellResponse -> code to cellResponse }
                .collectLatest { (code, cellResponse) ->
                    if (code.length == 4) {
                        httpOtpValue.emit(code)
                    }
                    if (code.length == 4 && code != cellResponse.cell1) {
                        errorResId.emit(R.string.error_otp_mismatch_with_cell1)
                    }
                    // Emitted on every change, including shorter codes, so the accept button also
                    // turns off again when a code is shortened.
                    validateOtpCardValuesEvent.emit(Unit)
                }
        }
        viewModelScope.launch {
            // Mirrors the cell1 collector. Both write httpOtpValue, so whichever cell last reached
            // 4 characters determines its value.
            combine(codeFromCell2, otpCodes) { code, cellResponse -> code to cellResponse }
                .collectLatest { (code, cellResponse) ->
                    if (code.length == 4) {
                        httpOtpValue.emit(code)
                    }
                    if (code.length == 4 && code != cellResponse.cell2) {
                        errorResId.emit(R.string.error_otp_mismatch_with_cell2)
                    }
                    validateOtpCardValuesEvent.emit(Unit)
                }
        }
        viewModelScope.launch {
            validateOtpCardValuesEvent.collectLatest {
                // The button is enabled when either cell holds exactly 4 characters, whether or
                // not that code matched its cell. For example, "12" and "4321" gives true.
                isAcceptButtonEnabled.emit(
                    codeFromCell1.value.length == 4 || codeFromCell2.value.length == 4
                )
            }
        }
    }
    }
}

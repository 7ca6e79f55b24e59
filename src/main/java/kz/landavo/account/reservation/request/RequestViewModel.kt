/*
 * Defines the contract and default view model for the account-reservation request form. Most
 * inputs are flows that the page writes into. On construction the view model loads cities and the
 * Kls list in parallel and keeps a readiness flag for each IIN field. Each requestSmsCode emission
 * acts as a clock: the validation flags pair it with the current field values, so errors appear
 * only after a click. A combined readiness flag, the SMS request loop and the requestSms collector
 * then carry the request forward.
 */
package kz.landavo.account.reservation.request

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.pattern.MaskedTextChanged
import co.dravera.uikit.withLatestFrom
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.entity.AccountReservationRequest
import kz.landavo.account.reservation.entity.City
import kz.landavo.account.reservation.entity.Kls
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.usecases.GetCitiesUseCase
import kz.landavo.account.reservation.usecases.GetKlsUseCase
import kz.landavo.account.reservation.usecases.RequestSmsUseCase

private const val DEFAULT_LOAN_TYPE = "KLS"

private const val DEFAULT_CURRENCY = "KZT"

/**
 * The exact length a value needs to count as ready. A shorter non-empty value is flagged as not
 * enough, and a longer one is neither ready nor flagged.
 */
private const val IIN_LENGTH = 12

/**
 * Together with NATIONAL_DESTINATION_FIRST_DIGIT this spells the same "+77" prefix that
 * DefaultMaskedTextListener puts before the extracted digits.
 */
private const val PHONE_COUNTRY_CODE = "+7"

private const val NATIONAL_DESTINATION_FIRST_DIGIT = "7"

private const val VERIFY_TYPE_ACCOUNT_RESERVATION = "05"

private const val CLIENT_TYPE_NEW = "1"

/**
 * Most inputs are typed as FlowCollector, so the page can only emit into them, and outputs are
 * plain Flow, which it can only collect.
 */
interface RequestViewModel: ViewModelContract {

    val isLoading: Flow<Boolean>

    val requestSmsCode: FlowCollector<Unit>
    val requestSmsFailed: Flow<String>

    val maskedTextListener: MaskedTextChangedListener.ValueListener

    val iinBin: FlowCollector<String>
    val isIinBinNotEnough: Flow<Boolean>
    val isIinBinFieldEmpty: Flow<Boolean>

    val directorIin: FlowCollector<String>
    val isDirectorIinNotEnough: Flow<Boolean>
    val isDirectorIinFieldEmpty: Flow<Boolean>

    val citiesClicked: FlowCollector<Unit>
    val citiesEvent: Flow<List<City>>
    val isPhoneFilled: Flow<Boolean>
    val isPhoneNotEnough: Flow<Boolean>
    val phonePattern: String
    val cities: Flow<List<City>>
    val fetchCitiesFailed: Flow<String>
    val isAgreementChecked: FlowCollector<Boolean>
    val agreementNotChecked: Flow<Boolean>
    val selectedCity: MutableStateFlow<City?>
    val isSelectedCityEmpty: Flow<Boolean>

    val kls: Flow<List<Kls>>
    val fetchKlsFailed: Flow<String>
    val isGetCreditChecked: FlowCollector<Boolean>

    val navigateToSmsPage: Flow<AccountReservationRequest>

    fun getString(@StringRes id: Int)

    class Default(application: Application): AndroidViewModel(application), RequestViewModel {

        // Holds the full phone number: "+77" plus the digits the mask extracts, e.g.
        // "+77011234567" once the mask is filled. It starts empty.
        internal val phone = MutableStateFlow("")
        internal val requestSms = MutableSharedFlow<Unit>()
        // Together with isDirectorIinReady, this is set only by the length collectors in init, and
        // both feed isSmsRequestReady.
        internal val isIinBinReady = MutableStateFlow(false)
        internal val isDirectorIinReady = MutableStateFlow(false)

        // Resolved on first use, which is the first repository access during the cities load. If
        // the Application does not implement DataSourceHolder, it throws WrongInstanceException at
        // that point.
        private val dataSourceHolder by lazy {
            getApplication<Application>().let { application ->
                application as? DataSourceHolder ?: throw WrongInstanceException(
                    DataSourceHolder::class,
                    application::class
                )
            }
        }

        private val repository by lazy {
            AccountReservationRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val getCitiesUseCase by lazy {
            GetCitiesUseCase.Default(repository)
        }

        private val getKlsUseCase by lazy {
            GetKlsUseCase.Default(repository)
        }

        internal val requestSmsUseCase by lazy {
            RequestSmsUseCase.Default(
                repository = repository
            )
        }

        override val isLoading = MutableStateFlow(false)
        // A plain counter shared by both loads. Two starts give 1, then 2 (true, true). The first
        // finish gives 1 (still true), and the second gives 0, so isLoading becomes false.
        private var activeLoads = 0
        override val requestSmsCode = MutableSharedFlow<Unit>()

        override val isPhoneFilled = MutableStateFlow(false)
        // Each requestSmsCode emission is paired with the latest fill state, so the phone error
        // shows only after a click, not while typing.
        override val isPhoneNotEnough = requestSmsCode.withLatestFrom(isPhoneFilled) { _, isFilled -> !isFilled }
        // In input-mask syntax each [0] is a required digit, so the user types nine digits. The
        // fixed "+7 (7" part is not in the extracted value, which is why the listener adds it
        // back.
        override val phonePattern = "+7 (7[00]) [000]-[00]-[00]"
        override val maskedTextListener: MaskedTextChanged = DefaultMaskedTextListener(this)

        override val iinBin = MutableStateFlow("")
        override val isIinBinFieldEmpty = requestSmsCode.withLatestFrom(iinBin) { _, iin -> iin.isEmpty() }
        // Empty input is left to isIinBinFieldEmpty, so at most one of the two flags is true for a
        // click. For example, "12345" gives not enough, and "" gives empty.
        override val isIinBinNotEnough = requestSmsCode.withLatestFrom(iinBin) { _, iin -> iin.isNotEmpty() && iin.length < IIN_LENGTH }

        override val directorIin = MutableStateFlow("")
        override val isDirectorIinFieldEmpty = requestSmsCode.withLatestFrom(directorIin) { _, iin -> iin.isEmpty() }
        override val isDirectorIinNotEnough = requestSmsCode.withLatestFrom(directorIin) { _, iin -> iin.isNotEmpty() && iin.length < IIN_LENGTH }

        override val cities: MutableSharedFlow<List<City>> = MutableSharedFlow()

        override val fetchCitiesFailed = MutableSharedFlow<String>()

        override val citiesClicked = MutableSharedFlow<Unit>()
        override val citiesEvent = MutableSharedFlow<List<City>>()

        override val selectedCity = MutableStateFlow<City?>(null)

        // Reads selectedCity.value at click time instead of combining with the flow. Choosing a
        // city afterwards does not change this flag until the next click.
        override val isSelectedCityEmpty = requestSmsCode.flatMapLatest {
            flowOf(selectedCity.value == null)
        }

        override val kls = MutableStateFlow<List<Kls>>(listOf())

        override val fetchKlsFailed = MutableSharedFlow<String>()

        override val isAgreementChecked = MutableStateFlow(false)
        override val agreementNotChecked = requestSmsCode.withLatestFrom(isAgreementChecked) { _, isChecked -> !isChecked }

        override val isGetCreditChecked = MutableStateFlow(false)

        override val requestSmsFailed = MutableSharedFlow<String>()

        override val navigateToSmsPage = MutableSharedFlow<AccountReservationRequest>()

        // True only when all five inputs hold; for example, everything filled but the agreement
        // unchecked gives false. Every source is a state flow, so combine emits right away.
        internal val isSmsRequestReady = combine(
            isIinBinReady,
            isDirectorIinReady,
            isPhoneFilled,
            selectedCity,
            isAgreementChecked
        ) { iinBinReady, directorIinReady, phoneFilled, city, agreementChecked ->
            iinBinReady && directorIinReady && phoneFilled && city != null && agreementChecked
        }

        // Cities and Kls load concurrently and share a count of active loads, so isLoading stays
        // true until both have finished.
        init {
            viewModelScope.launch {
                isLoading.emit(++activeLoads > 0)
                // Success goes to cities and failure to fetchCitiesFailed. After either branch the
                // counter is decremented once.
                when (val response = getCitiesUseCase.execute()) {
                    is GetCitiesUseCase.Result.Success -> {
                        this@Default.cities.emit(response.cities)
                    }
                    is GetCitiesUseCase.Result.Failure -> {
                        fetchCitiesFailed.emit(response.message)
                    }
                }
                isLoading.emit(--activeLoads > 0)
            }

            viewModelScope.launch {
                isLoading.emit(++activeLoads > 0)
                // Kls are fetched with the fixed loan type and the new-client flag.
                when (val response = getKlsUseCase.execute(
                    loanType = DEFAULT_LOAN_TYPE,
                    newClient = CLIENT_TYPE_NEW
                )) {
                    is GetKlsUseCase.Result.Success -> {
                        kls.emit(response.kls)
                    }
                    is GetKlsUseCase.Result.Failure -> {
                        fetchKlsFailed.emit(response.message)
                    }
                }
                isLoading.emit(--activeLoads > 0)
            }

            viewModelScope.launch {
                iinBin.collect {
                    // Recomputed on every edit, so deleting one character from a 12-character
                    // value turns readiness back to false.
                    if (it.length == IIN_LENGTH) {
                        isIinBinReady.emit(true)
                    } else {
                        isIinBinReady.emit(false)
                    }
                }
            }

            viewModelScope.launch {
                directorIin.collect {
                    if (it.length == IIN_LENGTH) {
                        isDirectorIinReady.emit(true)
                    } else {
                        isDirectorIinReady.emit(false)
                    }
                }
            }

            // The SMS is requested only when every field is filled in at the moment of the click
            viewModelScope.launch { SmsRequestLoop(this@Default).run() }

            viewModelScope.launch {
                // Each click re-emits the most recent city list on citiesEvent, pairing the click
                // with the latest value from cities.
                citiesClicked.withLatestFrom(cities) { _, cities -> cities }.collect { citiesEvent.emit(it) }
            }

            // Once the SMS is sent, the request goes on to the SMS page.
            viewModelScope.launch { requestSms.collect(SmsRequestCollector(this@Default)) }
        }

        override fun getString(@StringRes id: Int) {
            getApplication<Application>().getString(id)
        }
    }
}

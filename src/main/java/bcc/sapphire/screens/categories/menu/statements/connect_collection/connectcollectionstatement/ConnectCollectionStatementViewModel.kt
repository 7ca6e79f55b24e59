/*
 * Holds the state of the collection statement form and reaches the repository through four loading
 * use cases and one create use case. On construction it starts four concurrent loads: form info,
 * service types, divisions and commission types. Each load either fills its list flows or emits
 * its failure message to alertError. The page writes selections, the start date and click events
 * into the collector-typed members. A long-lived collector on createStatementEvent validates those
 * values, calls the create use case and reports progress, success or errors through the flows the
 * page observes.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.R
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersListItem
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.CreateNewStatementUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetCommissionTypesUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetDivisionsUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetInfoForFormsUseCase
import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetServicesTypesUseCase

import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private const val NOT_PROVIDED =
    "Не предусмотрено"

/**
 * The read side is typed as Flow and the write side as FlowCollector, so the page can only observe
 * lists and results and can only emit selections and events.
 */
interface ConnectCollectionStatementViewModel : ViewModelContract {
    val createStatementEvent: FlowCollector<Unit>
    val errorResId: Flow<Int>
    val alertError: Flow<String>

    val legalName: Flow<String>
    val bin: Flow<String>
    val physicalName: Flow<String>
    val iin: Flow<String>
    val chiefs: Flow<List<String>>
    val selectedChief: FlowCollector<String?>
    val accountants: Flow<List<String>>
    val selectedAccountant: FlowCollector<String?>
    val serviceTypes: Flow<List<CollectionParametersListItem>>
    val selectedServiceType: FlowCollector<CollectionParametersListItem?>
    val paymentTypes: Flow<List<CollectionParametersListItem>>
    val selectedPayment: FlowCollector<CollectionParametersListItem?>
    val divisions: Flow<List<CollectionParametersListItem>>
    val selectedDivision: FlowCollector<CollectionParametersListItem?>

    val startDate: FlowCollector<String>
    val commissionAccounts: Flow<List<String>>
    val selectedCommissionAccount: FlowCollector<String?>
    val isStatementCreated: Flow<Boolean>
    val documentNumber: FlowCollector<String>
    val isContinueButtonEnabled: FlowCollector<Boolean>

    val approvalType: FlowCollector<Int>
    val isLoading: Flow<Boolean>

    class Default(application: Application) : AndroidViewModel(application),
        ConnectCollectionStatementViewModel {

        // Built on first use, which happens inside the init coroutines. The Application must
        // implement DataSourceHolder, or WrongInstanceException is thrown there; after the check,
        // its shared preferences and Retrofit instance build the repository.
        private val connectCollectionRepository: ConnectCollectionStatementRepository by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            ConnectCollectionStatementRepository.Default(
                application.sharedPreferences,
                application.retrofit
            )
        }

        // Every use case wraps the same lazily built repository instance.
        internal val createNewStatementUseCase: CreateNewStatementUseCase by lazy {
            CreateNewStatementUseCase.Default(connectCollectionRepository)
        }

        private val getServicesTypesUseCase: GetServicesTypesUseCase by lazy {
            GetServicesTypesUseCase.Default(connectCollectionRepository)
        }

        private val getInfoForFormsUseCase: GetInfoForFormsUseCase by lazy {
            GetInfoForFormsUseCase.Default(connectCollectionRepository)
        }

        private val getDivisionsUseCase: GetDivisionsUseCase by lazy {
            GetDivisionsUseCase.Default(connectCollectionRepository)
        }

        private val getCommissionTypesUseCase: GetCommissionTypesUseCase by lazy {
            GetCommissionTypesUseCase.Default(connectCollectionRepository)
        }

        // Shared flows with no replay and no buffer. A value reaches only collectors subscribed at
        // emission time, and emit suspends until each current collector has taken it. So clicks
        // made during a create request wait until the handler returns to collect.
        override val createStatementEvent = MutableSharedFlow<Unit>()
        override val errorResId = MutableSharedFlow<Int>()
        override val alertError = MutableSharedFlow<String>()

        override val legalName = MutableStateFlow("")
        override val bin = MutableStateFlow("")
        override val physicalName = MutableStateFlow("")
        override val iin = MutableStateFlow("")
        override val chiefs = MutableStateFlow(listOf<String>())
        // Chief and accountant start as a non-null placeholder, so their checks in the create
        // handler pass unless null is later written into them. The other selections start null and
        // must be set first.
        override val selectedChief = MutableStateFlow<String?>("Не предусмотрено")
        override val accountants = MutableStateFlow(listOf<String>())
        override val selectedAccountant = MutableStateFlow<String?>("Не предусмотрено")
        override val serviceTypes = MutableStateFlow(listOf<CollectionParametersListItem>())
        override val selectedServiceType = MutableStateFlow<CollectionParametersListItem?>(null)
        override val paymentTypes = MutableStateFlow(listOf<CollectionParametersListItem>())
        override val selectedPayment = MutableStateFlow<CollectionParametersListItem?>(null)
        override val divisions = MutableStateFlow(listOf<CollectionParametersListItem>())
        override val selectedDivision = MutableStateFlow<CollectionParametersListItem?>(null)


        // Empty until the page emits a date; its current value is sent as valueDate on create.
        override val startDate = MutableStateFlow("")
        override val commissionAccounts = MutableStateFlow(listOf<String>())
        override val selectedCommissionAccount = MutableStateFlow<String?>(null)
        override val isStatementCreated = MutableStateFlow(false)
        // Filled from the form-info load and sent as numberOfDocument on create.
        override val documentNumber = MutableStateFlow("")
        override val isContinueButtonEnabled = MutableStateFlow(false)
        override val approvalType = MutableStateFlow(-1)
        override val isLoading = MutableStateFlow(false)

        init {
            // Only this load toggles isLoading; the other three run alongside it without touching
            // the progress flag.
            viewModelScope.launch {
                isLoading.emit(true)
                when (val result = getInfoForFormsUseCase.execute()) {
                    is GetInfoForFormsUseCase.Result.Success -> {
                        // Only names and account strings reach the spinners; the document number
                        // is the rowValue of the first nextMaxNumberOfDocument entry.
                        chiefs.emit(result.data.chiefs.map { it.name })
                        accountants.emit(result.data.accountants.map { it.name })
                        commissionAccounts.emit(result.data.accounts.map { it.account })
                        documentNumber.emit(result.data.nextMaxNumberOfDocument[0].rowValue)
                    }
                    is GetInfoForFormsUseCase.Result.Failure -> {
                        alertError.emit(result.message)
                    }
                }
                isLoading.emit(false)
            }

            // Service types, divisions and commission types load independently. A failure in one
            // only emits its message, and that list stays empty.
            viewModelScope.launch {
                when (val result = getServicesTypesUseCase.execute()) {
                    is GetServicesTypesUseCase.Result.Success -> {
                        serviceTypes.emit(result.data.collectionParametersList)
                    }
                    is GetServicesTypesUseCase.Result.Failure -> {
                        alertError.emit(result.message)
                    }
                }
            }

            viewModelScope.launch {
                when (val result = getDivisionsUseCase.execute()) {
                    is GetDivisionsUseCase.Result.Success -> {
                        divisions.emit(result.data.collectionParametersList)
                    }
                    is GetDivisionsUseCase.Result.Failure -> {
                        alertError.emit(result.message)
                    }
                }
            }

            viewModelScope.launch {
                when (val result = getCommissionTypesUseCase.execute()) {
                    is GetCommissionTypesUseCase.Result.Success -> {
                        paymentTypes.emit(result.data.collectionParametersList)
                    }
                    is GetCommissionTypesUseCase.Result.Failure -> {
                        alertError.emit(result.message)
                    }
                }
            }

            // Runs until viewModelScope is cancelled, because collecting a shared flow never
            // completes. Clicks are handled one after another, not in parallel.
            viewModelScope.launch {
                createStatementEvent.collect {
                    // Checks run in this order and stop at the first missing selection, emitting
                    // only its message and sending no request. For example, with service type and
                    // division both unset, only the pick-service-type error appears.
                    val serviceType = selectedServiceType.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_service_type)
                    val commissionAccount = selectedCommissionAccount.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_commission_account)
                    val chief = selectedChief.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_chief)
                    val accountant = selectedAccountant.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_main_accountant)
                    val payment = selectedPayment.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_payment_type)
                    val division = selectedDivision.value ?: return@collect errorResId.emit(R.string.starbusiness_pick_city_of_service)

                    // Loading is raised only after validation passes, and the page also hides the
                    // progress bar on any errorResId.
                    isLoading.emit(true)

                    // Items contribute their value field, not the displayed description; chief and
                    // accountant go in as the selected strings.
                    val result = createNewStatementUseCase.execute(
                        valueDate = startDate.value,
                        commissionAccount = commissionAccount,
                        agreementType = serviceType.value,
                        numberOfDocument = documentNumber.value,
                        commissionType = payment.value,
                        divisionType = division.value,
                        chief = chief,
                        mainAccountant = accountant
                    )

                    // Success sets the created flag; failure sends its message to alertError.
                    // Loading is cleared in both cases.
                    when (result) {
                        is CreateNewStatementUseCase.Result.Success -> {
                            isStatementCreated.emit(true)
                        }
                        is CreateNewStatementUseCase.Result.Failure -> {
                            alertError.emit(result.message)
                        }
                    }
                    isLoading.emit(false)
                }
            }
        }
    }
}

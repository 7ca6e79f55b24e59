/*
 * Backs an account-opening form: when created, it fetches the opening info and PKO document types,
 * and on each button click it validates the form and submits an account order. The screen pushes
 * text into the FlowCollector fields and the click into buttonClicked, then observes the Flow
 * members for results. Field values sit in MutableStateFlow holders that both the submit path and
 * isButtonGreen read. One-off outcomes such as validation errors, success and failures go out
 * through MutableSharedFlow. A submit proceeds only after the initial load has filled typePKO,
 * since the order uses its first entry's name.
 */
package bcc.sapphire.screens.categories.menu.account_opening

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bcc.sapphire.domain.accounts.usecase.AccountOpenInfoUseCase
import bcc.sapphire.domain.accounts.usecase.CreateAccountUseCase
import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.OrderAccountStatement
import bcc.sapphire.model.deposit_statement.PKODocName

import co.dravera.uikit.ViewModelContract

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result

/**
 * Inputs are typed as FlowCollector so the view can only emit into them, while outputs are typed
 * as Flow so the view can only observe them.
 */
interface AccountOpenViewModel : ViewModelContract {

    val typePKO: Flow<List<PKODocName>>

    val accountOpenInfo: Flow<AccountOpeningStatementsInfoResponse?>

    val documentNumber: FlowCollector<String>
    val openDate: FlowCollector<String>
    val chiefAccountant: FlowCollector<String>
    val director: FlowCollector<String>
    val currency: FlowCollector<String>
    val specialConditions: FlowCollector<String>
    val amountAccount: FlowCollector<String>

    val currencyError: Flow<Boolean>
    val specialConditionsError: Flow<Unit>
    val amountAccountError: Flow<Boolean>
    val directorError: Flow<Boolean>
    val chiefAccountantError: Flow<Boolean>

    val buttonClicked: FlowCollector<Unit>
    val isButtonGreen: Flow<Boolean>

    val success: Flow<String>
    val error: Flow<Error>
    val createAccountError: Flow<Error>

    val isLoading: Flow<Boolean>

    class Default @Inject constructor(
        getAccountOpenInfoUseCase: AccountOpenInfoUseCase,
        createAccountUseCase: CreateAccountUseCase
    ) : ViewModel(), AccountOpenViewModel {

        // Stays empty until the initial load succeeds; while it is empty, clicks that pass
        // validation are dropped at the typePKO check.
        override val typePKO = MutableStateFlow<List<PKODocName>>(listOf())

        override val accountOpenInfo = MutableStateFlow<AccountOpeningStatementsInfoResponse?>(null)

        override val documentNumber = MutableStateFlow("")
        override val openDate = MutableStateFlow("")

        override val chiefAccountant = MutableStateFlow("")
        override val director = MutableStateFlow("")

        override val currency = MutableStateFlow("")
        override val specialConditions = MutableStateFlow("")
        override val amountAccount = MutableStateFlow("")

        // These have no replay, so an event emitted while nothing is collecting is never delivered
        // later.
        override val currencyError = MutableSharedFlow<Boolean>()
        override val specialConditionsError = MutableSharedFlow<Unit>()
        override val amountAccountError = MutableSharedFlow<Boolean>()
        override val directorError = MutableSharedFlow<Boolean>()
        override val chiefAccountantError = MutableSharedFlow<Boolean>()

        override val buttonClicked = MutableSharedFlow<Unit>()
        // documentNumber and openDate take no part in this check. With currency,
        // specialConditions, amountAccount, director and chiefAccountant all set to "a", the
        // result is true even if both of those are blank; clearing any one of the five makes it
        // false.
        override val isButtonGreen = combine(
            currency,
            specialConditions,
            amountAccount,
            director,
            chiefAccountant
        ) { currency, specialConditions, amountAccount, director, cheifAccountant ->
            currency.isNotEmpty() && specialConditions.isNotEmpty() && amountAccount.isNotEmpty() &&
                    director.isNotEmpty() && cheifAccountant.isNotEmpty()
        }

        override val success = MutableSharedFlow<String>()
        override val error = MutableSharedFlow<Error>()
        override val createAccountError = MutableSharedFlow<Error>()

        override val isLoading = MutableStateFlow(false)

        init {
            viewModelScope.launch {
                isLoading.emit(true)
                // Only Success fills accountOpenInfo and typePKO; a Failure leaves them at null
                // and an empty list and reports through error instead.
                getAccountOpenInfoUseCase.execute().let { result ->
                    if (result is Result.Success) {
                        accountOpenInfo.emit(result.data)
                        typePKO.emit(result.data.type_pko)
                    }
                    if (result is Result.Failure) error.emit(result.error)
                }
                isLoading.emit(false)
            }
            viewModelScope.launch {
                // collect finishes one body before taking the next click, so a click during a
                // pending request is handled only after that request completes.
                buttonClicked.collect {
                    if (isDataEmpty()) return@collect
                    if (typePKO.value.isEmpty()) return@collect
                    isLoading.emit(true)
                    // Only the name of the first PKO type is sent, whatever other types the load
                    // returned.
                    createAccountUseCase.execute(
                        OrderAccountStatement(
                            openDate.value, amountAccount.value,
                            typePKO.value.first().name, documentNumber.value,
                            specialConditions.value, director.value,
                            chiefAccountant.value, currency.value
                        )
                    ).let {
                        if (it is Result.Success) {
                            // The view gets only the reason text from the response, not the
                            // response itself.
                            success.emit(it.data.reason)
                        }
                        if (it is Result.Failure) createAccountError.emit(it.error)
                    }
                    isLoading.emit(false)
                }
            }
        }

        // Signals an error for the first empty required field; returns true if one was found.
        private suspend fun isDataEmpty(): Boolean {
            // Checks run in a fixed order and stop at the first empty field, so at most one error
            // fires per click. With currency filled and specialConditions blank, only
            // specialConditionsError is emitted and amountAccount is never checked.
            var isEmpty = true
            if (currency.value.isEmpty()) currencyError.emit(true)
            else if (specialConditions.value.isEmpty()) specialConditionsError.emit(Unit)
            else if (amountAccount.value.isEmpty()) amountAccountError.emit(true)
            else if (director.value.isEmpty()) directorError.emit(true)
            else if (chiefAccountant.value.isEmpty()) chiefAccountantError.emit(true)
            else isEmpty = false
            return isEmpty
        }
    }
}

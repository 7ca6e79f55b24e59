/*
 * Turns each release request into a call to AddCardReleaseApplicationUseCase. It then forwards the
 * created application id to addingCardId, which AddingCardIdLambda consumes, or sends the failure
 * message to error.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.cards.data.entity.AuthorizedPerson
import kz.landavo.cards.data.entity.CardAccount
import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase

class RequestCardReleaseCollector internal constructor(private val lambda: RequestCardReleaseLambda)
    : FlowCollector<Triple<String, AuthorizedPerson, CardAccount>> {

    override suspend fun emit(value: Triple<String, AuthorizedPerson, CardAccount>) {

        val (currency, authorizedPerson, account) = value
        with(lambda.viewModel) {
            // The loading counter is raised before the suspending call and lowered after either
            // result has been emitted.
            isLoading.increment()
            // The holder's full name is sent as last name, a space, then first name.
            val result = addCardReleaseApplicationUseCase.execute(
                currency,
                authorizedPerson.cliCode,
                authorizedPerson.iin,
                "${authorizedPerson.lastName} ${authorizedPerson.firstName}",
                account.account
            )
            when (result) {
                is AddCardReleaseApplicationUseCase.Result.Success -> {
                    addingCardId.emit(result.data.id)
                }
                is AddCardReleaseApplicationUseCase.Result.Failure -> {
                    error.emit(result.message)
                }
            }
            isLoading.decrement()
        }
    }
}

/*
 * Checks the success flag of an account-opening statements info response. Successful responses go
 * whole to onResult, and unsuccessful ones forward only their reason string to onError. Only one
 * of the two callbacks is called for each response.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import io.reactivex.functions.Consumer

internal class LoadAllInfoAboutAccountOpeningResultConsumer(
        private val onResult: (AccountOpeningStatementsInfoResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<AccountOpeningStatementsInfoResponse> {

    override fun accept(response: AccountOpeningStatementsInfoResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}

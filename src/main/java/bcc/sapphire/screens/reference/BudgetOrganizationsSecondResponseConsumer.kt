/*
 * Routes a budget organization reply by its success flag. A successful reply goes whole to
 * onResult, and a failed one sends only its reason to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.BudgetOrganizationResponse

import io.reactivex.functions.Consumer

class BudgetOrganizationsSecondResponseConsumer(
        private val onResult: (BudgetOrganizationResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<BudgetOrganizationResponse> {

    override fun accept(response: BudgetOrganizationResponse) {
        if (response.success)
            onResult(response)
        else
            onError(response.reason)
    }
}

/*
 * Routes a deal target response by its success flag. The purposes list, typed as CountryCode
 * entries, goes to onResult; otherwise the reason text goes to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.DealTargetResponse
import kz.landavo.database.entity.CountryCode

import io.reactivex.functions.Consumer

class DealTargetListResponseConsumer(private val onResult: (ArrayList<CountryCode>) -> Unit,
                                     private val onError: (String) -> Unit) : Consumer<DealTargetResponse> {
    override fun accept(response: DealTargetResponse) {
        // On success the purposes list is passed as is.
        when (response.success) {
            true -> onResult.invoke(response.purposes)
            false -> onError.invoke(response.reason)
        }
    }
}

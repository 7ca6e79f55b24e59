/*
 * Reduces a payment types response to one PaymentType. The first list element goes to onResult,
 * while an empty list or a failed response goes to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.PaymentTypesResponse
import kz.landavo.database.entity.PaymentType

import io.reactivex.functions.Consumer

/**
 * Takes onError first and onResult second, so positional lambdas must follow that order.
 */
class PaymentTypeResponseConsumer(private val onError: (String) -> Unit,
                                  private val onResult: (PaymentType) -> Unit) : Consumer<PaymentTypesResponse> {
    override fun accept(response: PaymentTypesResponse) {
        when(response.success){
            true -> {
                when(response.paymentList.isEmpty()){
                    true -> onError.invoke("Payment Type List is Empty")
                    false -> onResult.invoke(response.paymentList[0])
                }
            }
            false -> onError.invoke(response.reason)
        }
    }

}

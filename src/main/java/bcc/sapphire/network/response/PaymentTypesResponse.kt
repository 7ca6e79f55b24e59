/*
 * Response carrying the available payment types, read from the payment_list key.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

import kz.landavo.database.entity.PaymentType

class PaymentTypesResponse: BaseResponse() {
    /**
     * The empty default stays in place when the key is absent from the JSON.
     */
    @SerializedName("payment_list")
    var paymentList: ArrayList<PaymentType> = arrayListOf()
}

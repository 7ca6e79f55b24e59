/*
 * Response giving the tariff rate as text, the effective rate as a number, and a period code.
 */
package bcc.sapphire.model.deposit_statement

import bcc.sapphire.network.response.BaseResponse

data class DepositPercent (
    var percent: String = "",                       //Тарифная ставка, %
    var effect_percent: Double = 0.0,               //Эффективная ставка
    var period_code: String = ""
) : BaseResponse() {
}

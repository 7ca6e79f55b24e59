/*
 * Reports the outcome of a ConfirmTabicTransferResponse: on success onResult gets the fixed text
 * "Success", and on failure onError gets a reason drawn from the reports.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmTabicTransferResponse
import io.reactivex.functions.Consumer

internal class ApprovePaymentByOtpTabicResultConsumer<T>(
    private val onResult: (String) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<ConfirmTabicTransferResponse> {
    override fun accept(response: ConfirmTabicTransferResponse) {
        if (!response.success){
            // The loop stops at the first report with a non-empty reason; with no reports or only
            // empty reasons, onError gets an empty string.
            var reason = ""
            for (report in response.reports) {
                if (report.reason.isNotEmpty()){
                    reason = report.reason
                    break
                }
            }

            onError.invoke(reason)
        } else {
            onResult.invoke("Success")
        }
    }
}

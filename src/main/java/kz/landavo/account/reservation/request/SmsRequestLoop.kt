/*
 * Waits for requestSmsCode triggers and pairs each one with the latest isSmsRequestReady value.
 * When ready, it calls requestSmsUseCase with the current phone and reports success on requestSms
 * or the failure message on requestSmsFailed, with isLoading set around the call.
 */
package kz.landavo.account.reservation.request

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.usecases.RequestSmsUseCase

/**
 * Sends an SMS code request when requestSmsCode is triggered
 * and isSmsRequestReady is set.
 */
class SmsRequestLoop(
    private val viewModel: RequestViewModel.Default,
) {
    suspend fun run() {
        val flow = viewModel.requestSmsCode
            .withLatestFrom(viewModel.isSmsRequestReady) { _, ready -> ready }
        val collector = object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // A trigger that arrives while not ready is dropped without touching isLoading.
                if (!value) return
                viewModel.isLoading.emit(true)
                val result = viewModel.requestSmsUseCase.execute(
                    "05",
                    viewModel.phone.value,
                )
                when (result) {
                    is RequestSmsUseCase.Result.Success -> viewModel.requestSms.emit(Unit)
                    is RequestSmsUseCase.Result.Failure -> viewModel.requestSmsFailed.emit(result.message)
                }
                // This runs after either result, so isLoading returns to false unless execute
                // throws.
                viewModel.isLoading.emit(false)
            }
        }
        flow.collect(collector)
    }
}

/*
 * For each request signal, fetches touch-ID info through the use case and publishes either the
 * info or the failure message.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase

internal class TouchIdInfoRequestCollector(private val vm: OpenCardViewModel.Default) {
    suspend fun run() {
        vm.requestTouchIdInfo.collect {
            vm.increment(vm.isLoading)
            val result = vm.touchIdInfoUseCase.execute()
            if (result is GetTouchIdInfoUseCase.Result.Success) {
                // The first value is checkId and the second extendedInfo, the pair
                // SubmitCardReleaseCollector turns into its hash.
                vm.touchIdInfo.emit(Pair(result.data.checkId, result.data.extendedInfo))
            } else if (result is GetTouchIdInfoUseCase.Result.Failure) {
                vm.error.emit(result.message)
            }
            vm.decrement(vm.isLoading)
        }
    }
}

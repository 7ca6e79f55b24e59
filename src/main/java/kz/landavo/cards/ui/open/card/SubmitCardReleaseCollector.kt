/*
 * Submits the card release application once the view model's touch-ID info, non-null client secret
 * and card id flows have each emitted, and again whenever any of them emits anew; the outcome goes
 * to the success or error flow.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase
import kz.landavo.cards.util.Util

internal class SubmitCardReleaseCollector(private val vm: OpenCardViewModel.Default) {
    suspend fun run() {
        combine(
            vm.touchIdInfo,
            vm.clientSecret.filterNotNull(),
            vm.addingCardId
        ) { touchIdInfo, clientSecret, cardId ->
            Triple(touchIdInfo, clientSecret, cardId)
        }.collect {
            // Paired with the decrement after the result is handled, so isLoading is raised only
            // for the span of the submission.
            vm.increment(vm.isLoading)
            val (touchIdInfo, clientSecret, cardId) = it

            // Built as first:digest, with digest taken over the client secret followed by the
            // touch-ID second value.
            val hash = "${touchIdInfo.first}:${Util.getHash(clientSecret + touchIdInfo.second)}"

            val submitResult = vm.submitCardReleaseApplicationUseCase
                .execute(cardId, hash)

            if (submitResult is SubmitCardReleaseApplicationUseCase.Result.Success) {
                vm.submittingApplicationSuccess.emit(Unit)
            } else if (submitResult is SubmitCardReleaseApplicationUseCase.Result.Failure) {
                vm.error.emit(submitResult.message)
            }

            vm.decrement(vm.isLoading)
        }
    }
}

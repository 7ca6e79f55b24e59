/*
 * For each non-null client secret, fetches user info while the loading counter is raised, sending
 * success data to userInfo and failure messages to error.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kz.landavo.cards.usecase.GetUserInfoUseCase

internal suspend fun OpenCardViewModel.Default.clientSecretLambda() {
    clientSecret.filterNotNull().collect { clientSecret ->
        isLoading.increment()

        // Only whether the secret is non-blank is passed to the use case, not the secret itself.
        when (val result = getUserInfoUseCase.execute(clientSecret.isNotBlank())) {
            is GetUserInfoUseCase.Result.Success -> userInfo.emit(result.data)
            is GetUserInfoUseCase.Result.Failure -> error.emit(result.message)
        }

        isLoading.decrement()
    }
}

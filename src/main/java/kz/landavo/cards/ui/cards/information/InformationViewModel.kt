/*
 * Drives one account's information screen: it exposes the saved account, loads user info once a
 * secret check finishes, and downloads requisite files on request. The init block starts three
 * coroutines in viewModelScope: one reads the secret and emits whether it is non-blank, one turns
 * that flag into a user-info request, and one turns each emitted (orderId, fileUrl) pair into a
 * download. Both requests set isLoading around the call and send failure messages to error.
 */
package kz.landavo.cards.ui.cards.information

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.data.entity.MenuResponse
import kz.landavo.cards.usecase.DownloadRequisiteUseCase
import kz.landavo.cards.usecase.GetUserInfoUseCase
import kz.landavo.cards.usecase.GetUserSecretUseCase

internal interface InformationViewModel {
    val isLoading: Flow<Boolean>
    val account: Flow<Account>
    val userInfo: Flow<MenuResponse?>
    val error: Flow<String>
    val downloadRequisite: FlowCollector<Pair<String, String>>
    val downloadedRequisite: Flow<File>

    class Default(
        private val getUserInfoUseCase: GetUserInfoUseCase,
        private val downloadRequisiteUseCase: DownloadRequisiteUseCase,
        private val getUserSecretUseCase: GetUserSecretUseCase,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel(), InformationViewModel {

        // Replayed, so the check reaches the user-info collector below even when the secret is read
        // before that collector has subscribed.
        private val isSecretPresent = MutableSharedFlow<Boolean>(replay = 1)

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

        // Construction throws IllegalArgumentException when the saved state holds no "account"
        // entry.
        override val account: MutableStateFlow<Account> = MutableStateFlow(
            requireNotNull(savedStateHandle.get("account")),
        )

        override val userInfo: MutableStateFlow<MenuResponse?> = MutableStateFlow(null)

        // With no replay or buffer, a message emitted while nothing collects is dropped.
        override val error: MutableSharedFlow<String> = MutableSharedFlow()

        // Unbuffered, so a caller's emit waits for the collector in init; because that collector
        // handles pairs one at a time, a second request waits until the current download finishes.
        override val downloadRequisite: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()

        override val downloadedRequisite: MutableSharedFlow<File> = MutableSharedFlow()

        init {
            viewModelScope.launch {
                val secret = getUserSecretUseCase.execute()
                isSecretPresent.emit(secret.isNotBlank())
            }

            viewModelScope.launch {
                isSecretPresent.collect { isSecretPresent ->
                    isLoading.emit(true)
                    // The flag comes straight from the secret check: a blank secret yields false
                    // here.
                    when (val result = getUserInfoUseCase.execute(isSecretPresent)) {
                        is GetUserInfoUseCase.Result.Success -> {
                            userInfo.emit(result.data)
                        }

                        is GetUserInfoUseCase.Result.Failure -> {
                            error.emit(result.message)
                        }
                    }
                    isLoading.emit(false)
                }
            }

            viewModelScope.launch {
                downloadRequisite.collect { (orderId, fileUrl) ->
                    isLoading.emit(true)
                    when (val result = downloadRequisiteUseCase.execute(orderId, fileUrl)) {
                        is DownloadRequisiteUseCase.Result.Success -> {
                            // absoluteFile resolves a relative path against the current working
                            // directory before the file is published.
                            downloadedRequisite.emit(result.data.absoluteFile)
                        }

                        is DownloadRequisiteUseCase.Result.Failure -> {
                            error.emit(result.message)
                        }
                    }
                    isLoading.emit(false)
                }
            }
        }
    }
}

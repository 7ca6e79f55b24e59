/*
 * Loads the user's main account once when created and exposes its number and currency, runs one
 * requisite download for each string pair pushed into downloadRequisite, and turns menu clicks
 * into share signals. All three coroutines share isLoading: the account load and each download set
 * it true before calling their use case and false afterwards, and the menu pipeline reads its
 * latest value. Failures arrive as message strings on their own shared flows. These shared flows
 * replay nothing, so values emitted before the view starts collecting are lost.
 */
package kz.landavo.account.reservation.requisite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.repository.FileRepository
import kz.landavo.account.reservation.repository.UserRepository
import kz.landavo.account.reservation.usecases.DownloadRequisiteUseCase
import kz.landavo.account.reservation.usecases.GetMainAccountUseCase

interface RequisiteViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>

    val accountRequisiteNumber: Flow<String>

    val currencyName: Flow<String>

    val getMainAccountFailed: Flow<String>

    val getRequisiteFailed: Flow<String>

    val downloadedFile: Flow<File>

    val downloadRequisite: FlowCollector<Pair<String, String>>

    val onOptionsItemClicked: FlowCollector<Int>

    val onShareLoaded: Flow<Unit>

    class Default(application: Application) : AndroidViewModel(application), RequisiteViewModel {

        // Resolved on first use, and throws WrongInstanceException unless the Application object
        // implements DataSourceHolder.
        private val dataSourceHolder: DataSourceHolder by lazy {
            val application = getApplication<Application>()
            if (application !is DataSourceHolder) {
                throw WrongInstanceException(DataSourceHolder::class, application::class)
            }
            application
        }

        // Both repositories are built from the holder's SharedPreferences and Retrofit, and
        // nothing in this lazy chain exists until one of the init coroutines first calls a use
        // case.
        private val userRepository: UserRepository by lazy { UserRepository.Default(dataSourceHolder.sharedPreferences, dataSourceHolder.retrofit) }
        private val fileRepository: FileRepository by lazy { FileRepository.Default(dataSourceHolder.sharedPreferences, dataSourceHolder.retrofit) }
        internal val downloadRequisiteUseCase: DownloadRequisiteUseCase by lazy { DownloadRequisiteUseCase.Default(fileRepository) }
        private val getMainAccountUseCase: GetMainAccountUseCase by lazy { GetMainAccountUseCase.Default(userRepository) }

        // StateFlow starts false and ignores a value equal to its current one, so repeated false
        // emissions send collectors nothing new.
        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        override val getMainAccountFailed: MutableSharedFlow<String> = MutableSharedFlow()
        override val getRequisiteFailed: MutableSharedFlow<String> = MutableSharedFlow()
        override val downloadedFile: MutableSharedFlow<File> = MutableSharedFlow()
        // Takes input from the view: the pair's first and second values are passed to
        // DownloadRequisiteUseCase.execute in that order.
        override val downloadRequisite: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()
        // Both stay empty strings until the account load succeeds and remain empty after a
        // failure.
        override val accountRequisiteNumber: MutableStateFlow<String> = MutableStateFlow("")
        override val currencyName: MutableStateFlow<String> = MutableStateFlow("")
        override val onOptionsItemClicked: MutableSharedFlow<Int> = MutableSharedFlow()
        override val onShareLoaded: MutableSharedFlow<Unit> = MutableSharedFlow()

        init {
            // Menu clicks trigger sharing only while nothing is loading
            viewModelScope.launch {
                // The clicked item id is discarded, so every menu item id leads to the same
                // onShareLoaded signal.
                onOptionsItemClicked.withLatestFrom(isLoading) { _, loading -> loading }
                    .filterNot { it }
                    .collect { onShareLoaded.emit(Unit) }
            }
            // Runs once per view model instance, and nothing here retries after a Failure result.
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.emit(true)

                when (val result = getMainAccountUseCase.execute()) {
                    is GetMainAccountUseCase.Result.Success -> {
                        accountRequisiteNumber.emit(result.data.mainAccount.account)
                        currencyName.emit(result.data.mainAccount.currency)
                    }
                    is GetMainAccountUseCase.Result.Failure -> {
                        getMainAccountFailed.emit(result.message)
                    }
                }

                isLoading.emit(false)
            }
            viewModelScope.launch(Dispatchers.IO) {
                // Pairs are handled one at a time: this SharedFlow has no buffer, so a second emit
                // waits until the current download finishes and the collector takes the next
                // value.
                downloadRequisite.collect { pair ->
                    isLoading.emit(true)

                    val result = downloadRequisiteUseCase.execute(pair.first, pair.second)
                    if (result is DownloadRequisiteUseCase.Result.Success) {
                        // Subscribers receive the absolute form of the file's path.
                        downloadedFile.emit(result.data.absoluteFile)
                    } else if (result is DownloadRequisiteUseCase.Result.Failure) {
                        getRequisiteFailed.emit(result.message)
                    }

                    isLoading.emit(false)
                }
            }
        }
    }
}

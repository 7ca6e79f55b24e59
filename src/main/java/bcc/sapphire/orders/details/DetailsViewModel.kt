/*
 * Downloads a payment order as a PDF when the user asks to share it. Callers push a Payment into
 * payment and an account/path pair into requestData, and combine keeps the latest of both as
 * request options plus a path. Each share click takes the latest combined request and runs the
 * details use case, with isLoading raised around it. The result goes to pdfDocument as a file or
 * to requestFailed as a message.
 */
package bcc.sapphire.orders.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.orders.entity.Payment
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.usecases.DetailsUseCase
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

const val PO_PDF = "PO_PDF"

interface DetailsViewModel : ViewModelContract {

    val isLoading: Flow<Boolean>
    val payment: MutableSharedFlow<Payment>
    val requestData: FlowCollector<Pair<String, String>>
    val pdfDocument: Flow<File>
    val shareClicks: FlowCollector<Unit>

    val requestFailed: Flow<String>

    class Default(
        application: Application
    ) : AndroidViewModel(application), DetailsViewModel {

        // The application is cast lazily, so a wrong application type throws
        // WrongInstanceException only when the repository is first built.
        private val dataSourceHolder by lazy {
            val app = getApplication<Application>()
            app as? DataSourceHolder
                ?: throw WrongInstanceException(DataSourceHolder::class, app::class)
        }

        private val ordersRepository: OrderingRepository by lazy {
            OrderingRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }

        private val detailUseCase: DetailsUseCase by lazy {
            DetailsUseCase.Default(ordersRepository)
        }

        override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

        // With no replay, a payment reaches the request only if combine is already collecting when
        // it is emitted.
        override val payment: MutableSharedFlow<Payment> = MutableSharedFlow()

        // The empty initial pair gives combine a requestData value at once. The first element
        // becomes p_saccount and the second is the path passed to the use case.
        override val requestData: MutableStateFlow<Pair<String, String>> =
            MutableStateFlow(Pair("", ""))

        override val pdfDocument: MutableSharedFlow<File> = MutableSharedFlow()

        override val shareClicks: MutableSharedFlow<Unit> = MutableSharedFlow()

        override val requestFailed: MutableSharedFlow<String> = MutableSharedFlow()

        // combine yields nothing until payment has emitted at least once. After that, every new
        // payment or pair rebuilds the options.
        private val shareDocumentRequest = combine(payment, requestData) { p, path ->

            val requestOptions = HashMap<String, String>()

            requestOptions["ppo"] = p.payment_id
            requestOptions["p_format"] = PO_PDF
            // Dots become dashes, and the same value goes into both bounds, so the request covers
            // that single value date.
            requestOptions["date_from"] = p.valuedate.replace(".", "-")
            requestOptions["date_to"] = p.valuedate.replace(".", "-")
            requestOptions["p_saccount"] = path.first
            requestOptions["p_scurrency"] = p.cm_trans_currency

            Pair(requestOptions, path.second)
        }

        init {
            viewModelScope.launch {

                // Each click calls getOrderFile, which starts its own coroutine, so repeated
                // clicks can run requests side by side.
                shareClicks.withLatestFrom(
                    shareDocumentRequest
                ) { _, requestInfo -> requestInfo }.collect { (options, path) ->
                    getOrderFile(options, path)
                }
            }
        }

        fun getOrderFile(options: HashMap<String, String>, path: String) {
            viewModelScope.launch {

                isLoading.emit(true)
                // A success with null data emits nothing, and any other result kind is ignored.
                // Either way, loading is still cleared.
                when (val result = detailUseCase.execute(options, path)) {
                    is DetailsUseCase.Result.Success -> result.data?.let { pdfDocument.emit(it) }

                    is DetailsUseCase.Result.Failure -> requestFailed.emit(result.message)

                    else -> Unit

                }
                isLoading.emit(false)
            }
        }
    }
}

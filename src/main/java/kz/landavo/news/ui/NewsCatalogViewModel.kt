/*
 * Loads news in pages of 25 and exposes the growing list, a loading flag and failure messages.
 * Requests pass through a chain of flows: pageAddition advances pageCounter, each counter value
 * other than -1 starts getNews, and each successful chunk goes to newsChunk and is appended to
 * news. The counter becomes -1 once the reported total is covered, which stops further loads. A
 * failed page sets lastPageFailed, so the next pageAddition reloads that page instead of moving
 * on. The repository and use case are built lazily from the Application, which must implement
 * DataSourceHolder.
 */
package kz.landavo.news.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import co.dravera.uikit.withLatestFrom
import kz.landavo.news.NewsRepository
import kz.landavo.news.data.remote.responses.NewsResponse
import kz.landavo.news.usecase.GetNewsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

/**
 * The page size, which also sets each request's offset as page times 25.
 */
private const val NEWS_PAGE_LIMIT = 25

interface NewsCatalogViewModel : ViewModelContract {
    val news: Flow<List<NewsResponse>>
    val fetchNewsFailure: Flow<String>
    val pageAddition: FlowCollector<Unit>
    val isLoading: Flow<Boolean>

    class Default(application: Application) : AndroidViewModel(application), NewsCatalogViewModel {

        // Throws WrongInstanceException on first use if the Application does not implement
        // DataSourceHolder.
        private val dataSourceHolder: DataSourceHolder by lazy {
            getApplication<Application>().let {
                if (it is DataSourceHolder) {
                    it
                } else throw WrongInstanceException(
                    DataSourceHolder::class,
                    it::class
                )
            }
        }
        private val newsRepository: NewsRepository by lazy {
            NewsRepository.Default(
                dataSourceHolder.sharedPreferences,
                dataSourceHolder.retrofit
            )
        }
        private val getNewsUseCase: GetNewsUseCase by lazy {
            GetNewsUseCase.Default(newsRepository)
        }

        override val news = MutableStateFlow<List<NewsResponse>>(emptyList())
        override val fetchNewsFailure = MutableSharedFlow<String>()
        override val pageAddition = MutableSharedFlow<Unit>()
        override val isLoading = MutableStateFlow(false)

        // -1 means the last page has been loaded
        private val pageCounter = MutableStateFlow(0)

        // True when the last page request failed, so the next page addition repeats that page.
        private val lastPageFailed = MutableStateFlow(false)

        private val newsChunk = MutableSharedFlow<List<NewsResponse>>()

        init {
            viewModelScope.launch {
                // Each arriving chunk is paired with the current list from news, and the two are
                // emitted joined together, in arrival order.
                newsChunk.withLatestFrom(news) { newNews, oldNews ->
                    newNews to oldNews
                }.collect { (newNews, oldNews) ->
                    news.emit(oldNews + newNews)
                }
            }

            viewModelScope.launch {
                // The counter starts at 0, so page 0 loads as soon as this collector starts.
                // Because pageCounter is a StateFlow, an equal value emitted again does not reach
                // this collector.
                pageCounter.filter { it != -1 }.collect { getNews(it) }
            }

            viewModelScope.launch {
                // Uses the counter's value at the moment of the request. For example, after page 2
                // loads the counter is 2, and a request sets it to 3, which makes the collector
                // above load page 3. At -1 nothing happens.
                pageAddition.withLatestFrom(pageCounter) { _, page -> page }.collect {
                    // After a failure the counter still holds the failed page. Emitting that same
                    // value again would not reach the StateFlow collector, so getNews is called
                    // directly.
                    if (lastPageFailed.value) {
                        lastPageFailed.value = false
                        getNews(it)
                    } else if (it != -1) {
                        pageCounter.emit(it + 1)
                    }
                }
            }
        }

        // Runs on the IO dispatcher and returns its Job. isLoading stays true for the whole
        // request.
        private fun getNews(page: Int): Job = viewModelScope.launch(Dispatchers.IO) {
            isLoading.emit(true)
            // For example, page 2 asks for offset 50 and limit 25.
            val result = getNewsUseCase.execute(page, page * NEWS_PAGE_LIMIT, NEWS_PAGE_LIMIT)
            if (result is GetNewsUseCase.Result.Success) {
                newsChunk.emit(result.news)
                // For example, with a total of 60, page 2 covers items up to (2+1)*25 = 75. Since
                // 75 >= 60, the counter is set to -1 to mark the end.
                if ((page + 1) * NEWS_PAGE_LIMIT >= result.total) {
                    pageCounter.emit(-1)
                }
            } else if (result is GetNewsUseCase.Result.Failure) {
                // On failure the counter is left as it is, and the message goes out on
                // fetchNewsFailure.
                lastPageFailed.emit(true)
                fetchNewsFailure.emit(result.message)
            }
            isLoading.emit(false)
        }
    }
}

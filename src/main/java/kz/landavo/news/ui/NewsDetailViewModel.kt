package kz.landavo.news.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kz.landavo.news.NewsRepository
import kz.landavo.news.data.remote.responses.NewsResponse
import kz.landavo.news.usecase.EditNewsUseCase

interface NewsDetailViewModel: ViewModelContract {

    fun getNews(): Flow<NewsResponse>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle,
    ) : NewsDetailViewModel, AndroidViewModel(application) {
        
        private val dataSourceHolder: DataSourceHolder by lazy {
            getApplication<Application>().takeIf { it is DataSourceHolder }?.let { it as DataSourceHolder }
                ?: throw WrongInstanceException(DataSourceHolder::class, getApplication<Application>()::class)
        }

        private val newsRepository: NewsRepository by lazy {
            NewsRepository.Default(
                sharedPreferences = dataSourceHolder.sharedPreferences,
                retrofit = dataSourceHolder.retrofit
            )
        }

        private val editNewsUseCase: EditNewsUseCase by lazy {
            EditNewsUseCase.Default(
                newsRepository,
            )
        }

        private val news: MutableStateFlow<NewsResponse> =
            MutableStateFlow(getNewsItem())

        init {
            viewModelScope.launch {
                news.collect { newsItem ->
                    if (newsItem.read == 0){
                        editNewsUseCase.execute(id = newsItem.id ?: return@collect)
                    }
                }
            }
        }

        override fun getNews(): MutableStateFlow<NewsResponse> = news

        private fun getNewsItem(): NewsResponse = savedStateHandle.get<NewsResponse>("news_item")
            ?: throw IllegalArgumentException("Expected not null instance of ${NewsResponse::class.simpleName}")
    }
}

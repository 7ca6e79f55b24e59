/*
 * Fetches one page of news from the repository with the USER message type and wraps the outcome in
 * a sealed Result, so callers branch on Success or Failure instead of catching exceptions.
 */
package kz.landavo.news.usecase

import kz.landavo.news.NewsRepository
import kz.landavo.news.data.remote.responses.NewsResponse
import kotlin.coroutines.cancellation.CancellationException

interface GetNewsUseCase {

    suspend fun execute(
        page: Int,
        start: Int,
        limit: Int
    ): Result

    class Default(
        private val repository: NewsRepository
    ) : GetNewsUseCase {

        override suspend fun execute(
            page: Int,
            start: Int,
            limit: Int
        ): Result {
            // Cancellation is rethrown; any other Throwable becomes a Failure, with an empty message when it has none.
            return try {
                val response = repository
                    .getNews(page, start, limit, messageType = "USER")
                // A missing items list becomes an empty list and a missing total becomes 0, so a
                // Success never carries nulls.
                Result.Success(
                    news = response.items.orEmpty(),
                    total = response.total ?: 0
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.Failure(error.message.orEmpty())
            }
        }
    }

    sealed class Result {

        class Success(val news: List<NewsResponse>, val total: Int) : Result()

        /**
         * Only the message text is kept, not the Throwable itself.
         */
        class Failure(val message: String) : Result()

    }
}

/*
 * Forwards a news item id to the repository's edit call, always tagged with the USER message type.
 */
package kz.landavo.news.usecase

import kz.landavo.news.NewsRepository

interface EditNewsUseCase {

    suspend fun execute(id: Long)

    class Default(
        private val repository: NewsRepository
    ) : EditNewsUseCase {

        override suspend fun execute(id: Long) {
            repository.editNews(id, messageType = "USER")
        }
    }
}

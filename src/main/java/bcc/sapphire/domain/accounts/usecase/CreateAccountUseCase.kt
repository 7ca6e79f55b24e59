/*
 * Presents sending an OrderAccountStatement as a use case; the injectable Default passes the
 * statement straight to AccountsRepository.createAccount and returns its Result, with no checks of
 * its own.
 */
package bcc.sapphire.domain.accounts.usecase

import bcc.sapphire.domain.accounts.repository.AccountsRepository
import bcc.sapphire.model.deposit_statement.OrderAccountStatement
import bcc.sapphire.network.response.BaseResponse
import javax.inject.Inject
import kz.landavo.business.references.entity.Result

interface CreateAccountUseCase {
    suspend fun execute(orderAccountStatement: OrderAccountStatement): Result<BaseResponse>

    class Default @Inject constructor(private val repository: AccountsRepository) : CreateAccountUseCase {
        override suspend fun execute(orderAccountStatement: OrderAccountStatement) = repository.createAccount(orderAccountStatement)
    }
}

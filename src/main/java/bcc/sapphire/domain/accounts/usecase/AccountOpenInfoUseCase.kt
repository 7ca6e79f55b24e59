/*
 * Presents fetching the account-opening info as a use case; its injectable Default forwards
 * execute to AccountsRepository.getAccountOpenInfo and returns that Result as is.
 */
package bcc.sapphire.domain.accounts.usecase

import bcc.sapphire.domain.accounts.repository.AccountsRepository
import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import javax.inject.Inject
import kz.landavo.business.references.entity.Result

interface AccountOpenInfoUseCase {
    suspend fun execute(): Result<AccountOpeningStatementsInfoResponse>

    class Default @Inject constructor(private val repository: AccountsRepository) : AccountOpenInfoUseCase {
        override suspend fun execute() = repository.getAccountOpenInfo()
    }
}

/*
 * Declares the two suspending account calls, one reading the account-opening info and one sending
 * an account order, each giving back a Result.
 */
package bcc.sapphire.domain.accounts.repository

import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.OrderAccountStatement
import bcc.sapphire.network.response.BaseResponse
import kz.landavo.business.references.entity.Result

interface AccountsRepository {
    suspend fun getAccountOpenInfo(): Result<AccountOpeningStatementsInfoResponse>

    suspend fun createAccount(orderAccountStatement: OrderAccountStatement): Result<BaseResponse>
}

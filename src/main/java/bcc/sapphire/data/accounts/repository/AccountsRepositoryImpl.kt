/*
 * Implements AccountsRepository on top of ApiService and turns each outcome into a Result. Every
 * call first reads a fresh auth token. A response whose success flag is true becomes a success;
 * otherwise its reason becomes a failure. Socket timeouts and unknown hosts map to predefined
 * errors, HTTP errors go to handle, and any other exception reaches the caller.
 */
package bcc.sapphire.data.accounts.repository

import bcc.sapphire.data.accounts.remote.ApiService
import bcc.sapphire.data.accounts.util.handle
import bcc.sapphire.domain.accounts.repository.AccountsRepository
import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.OrderAccountStatement
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.utils.authValue
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.entity.toSuccess
import retrofit2.HttpException
import retrofit2.Retrofit

class AccountsRepositoryImpl @Inject constructor(
    var retrofit: Retrofit
) : AccountsRepository {

    /**
     * The service is created once, on first use, from the retrofit held at that moment. Replacing
     * retrofit afterwards leaves api unchanged.
     */
    private val api by lazy {
        retrofit.create(ApiService::class.java)
    }

    /**
     * The token is read on each request rather than cached, so a changed login takes effect on the
     * next call.
     */
    private fun getToken() = authValue()

    override suspend fun getAccountOpenInfo(): Result<AccountOpeningStatementsInfoResponse> {
        return try {
            val response = api.getAllInfoAccountOpening(value = getToken())
            if (response.success) {
                response.toSuccess()
            } else response.reason.toFailure()
        } catch (e: SocketTimeoutException) {
            // An UnknownHostException is treated as having no network, for example when name
            // lookup fails while offline.
            Result.Failure(Error.Predefined.Timeout)
        } catch (e: UnknownHostException) {
            Result.Failure(Error.Predefined.NoNetwork)
        } catch (e: retrofit2.HttpException) {
            e.handle()
        }
    }

    override suspend fun createAccount(orderAccountStatement: OrderAccountStatement): Result<BaseResponse> {

        return try {
            // run makes the statement the receiver, so its snake_case properties feed the matching
            // form parameters directly.
            val data = orderAccountStatement.run {
                api.createAccount(
                    value = getToken(),
                    valueDate = value_date,
                    corrAccDb = corr_acc_db,
                    typePko = type_pko,
                    nDoc = ndoc,
                    specialCond = special_cond,
                    chief = chief,
                    mainbk = mainbk,
                    scurrency = scurrency,
                )
            }

            // HTTP 200 alone is not enough; the body's success flag decides between success and
            // failure.
            if (data.success) {
                data.toSuccess()
            } else data.reason.toFailure()
        } catch (e: SocketTimeoutException) {
            Result.Failure(Error.Predefined.Timeout)
        } catch (e: UnknownHostException) {
            Result.Failure(Error.Predefined.NoNetwork)
        } catch (e: HttpException) {
            e.handle()
        }
    }
}

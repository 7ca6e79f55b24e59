/*
 * Sends a request-deletion call through the Retrofit NetworkService and maps the outcome to a
 * Result. A response whose success flag is false becomes a failure with its reason. Timeouts and
 * unknown hosts map to predefined errors, and HTTP errors go through handle(). Any other exception
 * propagates to the caller.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.data.accounts.util.handle
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result
import kz.landavo.business.references.entity.toFailure
import kz.landavo.business.references.entity.toSuccess
import retrofit2.HttpException
import retrofit2.Retrofit

interface MyRequestsRepository {

    suspend fun deleteMyRequests(idList: List<Int>): Result<BaseResponse>

    class Default @Inject constructor(retrofit: Retrofit) : MyRequestsRepository {

        // The service is built from Retrofit on the first deletion, not at injection time.
        private val api by lazy { retrofit.create(NetworkService::class.java) }

        override suspend fun deleteMyRequests(idList: List<Int>) = try {
            // Session id is left at its default; ids are sent as "[1,2,3]"
            val response = api.removeMyApplications(
                idList = idList.joinToString(separator = ",", prefix = "[", postfix = "]"),
            )
            // A completed call is not enough: the body's success flag decides, so a response with
            // success false still yields a failure.
            if (response.success) {
                response.toSuccess()
            } else {
                response.reason.toFailure()
            }

        } catch (exception: SocketTimeoutException) {
            Result.Failure(Error.Predefined.Timeout)
        } catch (exception: UnknownHostException) {
            Result.Failure(Error.Predefined.NoNetwork)
        } catch (exception: HttpException) {
            exception.handle()
        }
    }
}

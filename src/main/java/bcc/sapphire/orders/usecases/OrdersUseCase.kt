/*
 * Loads the payment list for one account, currency and date range, marks where date headers go,
 * and returns it as a sealed Success or Failure result. Default packs the arguments into a query
 * map under the keys p_saccount, date_to, p_scurrency and date_from, then calls the repository. On
 * a successful response it walks the payments once, setting showHeaderDate. Failures carry the
 * response reason, the exception message, or the text from handleResponseError.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.entity.OrderingResponse
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.utlis.handleResponseError

interface OrdersUseCase {
    /**
     * The override in Default inherits the KZT default, so callers may omit the currency.
     */
    suspend fun execute(account: String, date_to: String, p_scurrency: String = "KZT", date_from: String): Result


    sealed class Result {
        class Success(val data: OrderingResponse) : Result()

        class Failure(val message: String) : Result()
    }

    class Default(private val repository: OrderingRepository) : OrdersUseCase {
        override suspend fun execute(account: String, date_to: String, p_scurrency: String, date_from: String): Result {
            try {
                val options = HashMap<String, String>()

                options["p_saccount"] = account
                options["date_to"] = date_to
                options["p_scurrency"] = p_scurrency

                options["date_from"] = date_from

                val response = repository.getOrderingList(options)
                if (response.success) {

                    if(response.payments.size!=0)
                    {
                        // Because the tracker starts empty, the first payment gets a header
                        // whenever its valuedate is non-empty.
                        var dateString:String=""
                        // Sets showHeaderDate on the first payment of each run of equal
                        // valuedate. For example, dates A, A, B, A mark the 1st, 3rd and 4th
                        // items. There is one header per date only when payments arrive grouped by
                        // date.
                        for(item in response.payments)
                        {
                            if (dateString!=item.valuedate)
                            {
                                item.showHeaderDate= true
                                dateString=item.valuedate
                            }
                        }
                    }
                    return Result.Success(response)
                } else {
                    return Result.Failure(response.reason)
                }
            } catch (error: OrderingRepository.UnsuccessfulFetchException) {
                // This handler is checked before Throwable, so this exception's own message is
                // used instead of handleResponseError.
                return Result.Failure(error.message ?: error.toString())
            } catch (error: Throwable) {
                return Result.Failure(handleResponseError(error))
            }
        }
    }


}

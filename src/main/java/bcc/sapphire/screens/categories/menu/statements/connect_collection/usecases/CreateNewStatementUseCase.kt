/*
 * Submits a new collection statement through ConnectCollectionStatementRepository.addNewCollection
 * and reports the outcome as a Result. Callers pass eight form strings to execute, and the Default
 * implementation forwards them unchanged. Any exception thrown inside the repository call is
 * turned into Failure with a readable message, so execute itself does not throw from that call.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository

interface CreateNewStatementUseCase {

    suspend fun execute(valueDate: String,
                        commissionAccount: String,
                        agreementType: String,
                        numberOfDocument: String,
                        commissionType: String,
                        divisionType: String,
                        chief: String,
                        mainAccountant: String): Result

    class Default constructor(
        private val repository: ConnectCollectionStatementRepository
    ) : CreateNewStatementUseCase {

        override suspend fun execute(valueDate: String,
                                     commissionAccount: String,
                                     agreementType: String,
                                     numberOfDocument: String,
                                     commissionType: String,
                                     divisionType: String,
                                     chief: String,
                                     mainAccountant: String): Result {
            return try {

                // All eight values are Strings passed by position, so their order here must match
                // addNewCollection's parameter order; a swapped pair would still compile.
                val remoteData = repository
                    .addNewCollection(
                        valueDate,
                        commissionAccount,
                        agreementType,
                        numberOfDocument,
                        commissionType,
                        divisionType,
                        chief,
                        mainAccountant)
                Result.Success(remoteData)

            } catch (exception: ConnectCollectionStatementRepository.UnsuccessfulFetchException) {
                // Failure.message uses the exception message when present and toString()
                // otherwise, so an exception with a null message yields its class name.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}

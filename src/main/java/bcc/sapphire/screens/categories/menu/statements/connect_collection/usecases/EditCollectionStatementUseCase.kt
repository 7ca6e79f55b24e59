/*
 * Saves changes to an existing collection statement, identified by its numeric id, through
 * MyStatementConnectCollectionRepository.editCollection and reports the outcome as a Result. The
 * form fields are the same eight strings as for a new statement, and they travel from caller to
 * repository with the id in front. Any failure in the repository call becomes a Failure instead of
 * propagating.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface EditCollectionStatementUseCase {

    suspend fun execute(id: Int,
                        valueDate: String,
                        commissionAccount: String,
                        agreementType: String,
                        numberOfDocument: String,
                        commissionType: String,
                        divisionType: String,
                        chief: String,
                        mainAccountant: String): Result

    class Default constructor(
        private val repository: MyStatementConnectCollectionRepository
    ) : EditCollectionStatementUseCase {

        override suspend fun execute(id: Int,
                                     valueDate: String,
                                     commissionAccount: String,
                                     agreementType: String,
                                     numberOfDocument: String,
                                     commissionType: String,
                                     divisionType: String,
                                     chief: String,
                                     mainAccountant: String): Result {
            return try {

                // id is named and the rest are positional, so the eight Strings rely on
                // editCollection declaring them in this same order after id; swapping two of them
                // would compile silently.
                val remoteData = repository.editCollection(
                    id = id,
                    valueDate,
                    commissionAccount,
                    agreementType,
                    numberOfDocument,
                    commissionType,
                    divisionType,
                    chief,
                    mainAccountant)
                Result.Success(remoteData)

            } catch (exception: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                // The repository-specific catch and the Throwable catch yield identical Failure
                // values, so removing the specific clause would not change the result.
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

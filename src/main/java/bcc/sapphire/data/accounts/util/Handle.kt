package bcc.sapphire.data.accounts.util

import kz.landavo.business.core.Error
import kz.landavo.business.references.entity.Result
import retrofit2.HttpException

/**
 * A server fault (5xx) or a refused request (any other code) as a failed Result.
 */
fun HttpException.handle() = Result.Failure(if (code() >= 500) Error.Predefined.Server else Error.Predefined.Illegal)

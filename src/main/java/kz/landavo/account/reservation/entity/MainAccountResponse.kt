/*
 * Extends BaseResponse with an id and main_account, defaulting to 0 and Account().
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

class MainAccountResponse(
    var id: Int = 0,
    @SerializedName("main_account")
    var mainAccount: Account = Account()
) : BaseResponse()

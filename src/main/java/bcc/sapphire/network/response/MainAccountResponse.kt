/*
 * Wraps the account returned under the main_account JSON key, defaulting to a fresh Account; id is
 * annotated to be excluded both ways and starts at 0.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.ordering.Account
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MainAccountResponse : BaseResponse() {

    @Expose(
        serialize = false,
        deserialize = false
    )
    var id = 0

    @SerializedName(value = "main_account")
    var mainAccount: Account = Account()
}

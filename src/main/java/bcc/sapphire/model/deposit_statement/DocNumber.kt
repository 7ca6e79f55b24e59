/*
 * Wraps one document number read from the JSON key row_val.
 */
package bcc.sapphire.model.deposit_statement

import com.google.gson.annotations.SerializedName

data class DocNumber (
        @SerializedName("row_val")
        var docNumber: String = ""
)

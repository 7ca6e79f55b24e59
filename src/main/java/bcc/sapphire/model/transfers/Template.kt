/*
 * Holds one template record; Gson maps the JSON key description onto template_name and the other
 * properties by their own names.
 */
package bcc.sapphire.model.transfers

import com.google.gson.annotations.SerializedName

data class Template(
        var id: Int = -1,
        var type: String = "",
        @SerializedName("description")
        var template_name: String = "",
        var amount: Double = 0.0,
        var currency: String = "KZT"
)

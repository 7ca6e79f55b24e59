/*
 * Pairs a code with the longname text, which toString returns so that displayed items show it.
 */
package bcc.sapphire.model.not_grouped

import com.google.gson.annotations.SerializedName

data class CollectionPoint(
    val code: String,
    @SerializedName("longname")
    val description: String
) {
    override fun toString(): String {
        return description
    }
}

/*
 * Gson-mapped client record: JSON keys addressRegistred and kod map to addressRegistered and
 * clientCode, and the other fields map by name.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import com.google.gson.annotations.SerializedName

data class ClientData(
    val addressActual: String,
    @SerializedName("addressRegistred")
    val addressRegistered: String,
    val division: String,
    @SerializedName("kod")
    val clientCode: String,
)

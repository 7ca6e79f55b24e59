/*
 * Holds a single string that Gson fills from the JSON key row_val.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import com.google.gson.annotations.SerializedName

class NextMaxNumberOfDocument(
    @SerializedName("row_val")
    val rowValue: String
)

/*
 * Gson-mapped record of an authorized person, identified by client code and IIN, with the
 * snake-case JSON name keys mapped to camel-case properties.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class AuthorizedPerson(
        @SerializedName("cli_code") val cliCode: String,
        val iin: String,
        @SerializedName("lastname") val lastName: String,
        @SerializedName("firstname") val firstName: String,
        @SerializedName("middlename") val middleName: String
) {
    /**
     * Gives the last name followed by the first letters of the first and middle names; an empty
     * name adds no letter, but its separating space stays.
     */
    override fun toString() = "$lastName ${firstName.firstOrNull() ?: ""} ${middleName.firstOrNull() ?: ""}"
}

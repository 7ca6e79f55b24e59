/*
 * Wraps the currency rates read from the course key in a BaseResponse.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

/************************************************************************************************************
 * Список курсов валют.
 * *********************************************************************************************************/
class CurrencyCourseResponse : BaseResponse() {
    /**
     * Each rate arrives as a map of string keys to string values.
     */
    @SerializedName("course")
    var courseArrayList = arrayListOf<Map<String, String>>()
}

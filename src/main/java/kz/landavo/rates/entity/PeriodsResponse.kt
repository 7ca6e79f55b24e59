/*
 * Gson fills the periods list from the JSON field trf_period_list.
 */
package kz.landavo.rates.entity

import com.google.gson.annotations.SerializedName

data class PeriodsResponse(@SerializedName("trf_period_list")
        val periods: List<Period>)

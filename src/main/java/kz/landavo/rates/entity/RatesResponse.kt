/*
 * Gson fills the rates list from the JSON field trf_param_list.
 */
package kz.landavo.rates.entity

import com.google.gson.annotations.SerializedName

data class RatesResponse(@SerializedName("trf_param_list")
        val rates: List<Rate>)

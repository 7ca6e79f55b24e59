/*
 * Holds three notification switches read from the JSON keys email, sms and month_report. They are
 * mutable vars that all default to off.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationSettingsResponse (@SerializedName("email") var isEmailTurnedOn: Boolean = false,
                                         @SerializedName("sms") var isSmsTurnedOn: Boolean = false,
                                         @SerializedName("month_report") var isMonthReportTurnedOn: Boolean = false) {}

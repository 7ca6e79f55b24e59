/*
 * One parent section: optional year header, its schedules, and shared currency and type.
 */
package kz.landavo.creditsandguarantees.ui.schedules.adapter

import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse

data class ScheduleYear(
    val year: String? = null,
    val schedules: MutableList<ScheduleResponse>,
    val currency: String,
    val loanType: String
)

/*
 * One child row: the schedule shown, plus currency, loan type and its month's schedules.
 */
package kz.landavo.creditsandguarantees.ui.schedules.adapter

import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse

data class ScheduleItem(
    val schedule: ScheduleResponse,
    val currency: String,
    val loanType: String,
    val allSchedules: List<ScheduleResponse> = listOf()
)

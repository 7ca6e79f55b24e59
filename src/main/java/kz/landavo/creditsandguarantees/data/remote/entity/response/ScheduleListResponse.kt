/*
 * Carries the schedule_list array from getLoanSchedule together with the inherited success and
 * reason fields.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class ScheduleListResponse(
    @SerializedName("schedule_list")
    val schedules: List<ScheduleResponse>
) : BaseResponse()

/*
 * A base response holding a loan's schedule_list rows, empty by default.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.ScheduleList

class ScheduleCreditsResponse : BaseResponse() {
    var schedule_list: List<ScheduleList> = listOf()
}

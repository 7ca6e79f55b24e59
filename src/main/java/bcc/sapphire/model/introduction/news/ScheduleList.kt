package bcc.sapphire.model.introduction.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One repayment of a loan's schedule from schedule_list. */
@Parcelize
class ScheduleList(
    var year: String? = null,
    var month: String? = null,
    var doper: String? = null,
    var all_sum: String? = null,
    var principal_kred: String? = null,
    var date_od: String? = null,
    var date_inter: String? = null,
) : Parcelable

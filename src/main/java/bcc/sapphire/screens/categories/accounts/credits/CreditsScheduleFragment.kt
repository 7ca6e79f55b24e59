/*
 * Shows a loan's payment schedule grouped by year. bind reads the schedule list, org name, valCode
 * and type from the arguments and shows the org name. It then passes the schedules and their
 * distinct years to a ParentScheduleAdapterCredits.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.news.ScheduleList
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.credits.adapter.ParentScheduleAdapterCredits

class CreditsScheduleFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_credits_schedule

    private val parentScheduleAdapterCredits = ParentScheduleAdapterCredits(object :
        ParentScheduleAdapterCredits.OnItemClickListener {
        override fun onClickFile(loadList: ScheduleList) {

        }
    })

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            getString(R.string.starbusiness_credits)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_schedule).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_schedule).adapter =
            parentScheduleAdapterCredits


        arguments?.let {
            val schedules = it.getParcelableArrayList<ScheduleList>("scheduleList")
            val orgName = it.getString("orgName")
            val valCode = it.getString("valCode")
            val type = it.getString("type")
            requireView().findViewById<TextView>(R.id.org_name_info)
                .text = orgName
            // Years are collected without duplicates in first-seen order; for years 5, 5, 7 the
            // list becomes [5, 7], while all three schedules go to list_schedules.
            val list_schedule_years = ArrayList<Int>()
            val list_schedules = ArrayList<ScheduleList>()
            schedules?.let { scheduleList ->
                for (sch in scheduleList) {
                    val year = sch.year
                    if (!list_schedule_years.contains(year?.toInt())) {
                        list_schedule_years.add(year!!.toInt())
                    }
                    list_schedules.add(sch)
                }
            }
            // The adapter gets the full schedule list, the year list, valCode as a string and the
            // type argument.
            parentScheduleAdapterCredits.setItems(list_schedules, list_schedule_years,
                requireContext(), valCode.toString(), type)
        }
    }

    override fun onMadeRelogin() {
    }

}

/*
 * Shows the cities that have bank branches and opens the branch list for a city when one is
 * tapped. bind builds the list, gets the BranchesViewModel, starts loading departments and
 * observes the data and the errors. Each non-null list replaces the adapter contents and hides the
 * progress bar. A tap comes back through onClick, which starts CityChosenActivity with the city id
 * and name as extras.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.city

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.introduction.info.bank.OnClickCity
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesViewModel
import bcc.sapphire.screens.introduction.info.bank.branches.city_chosen.CityChosenActivity
import bcc.sapphire.utils.showMessage

class CityBranchFragment : BaseFragment(), OnClickCity {
    override fun onMadeRelogin() {
    }

    override fun getLayoutId() = R.layout.fragment_info_bank_city

    private var adapter: CityBranchAdapter? = null
    var model: BranchesViewModel? = null

    override fun bind() {
        // The adapter is created first, so the data observed just below has somewhere to go.
        initRecyclerList()
        // The view model is scoped to the host activity, so fragments in the same activity share
        // one BranchesViewModel.
        model = ViewModelProviders.of(activity!!).get(BranchesViewModel::class.java)
        initOnDataChange(model)
        initOnErrorChange(model)
    }

    private fun initOnDataChange(model: BranchesViewModel?) {
        model?.loadDepartments()
        model?.getData()?.observe(this, Observer { data ->
            data ?: return@Observer
            // view!! requires the fragment's view to exist when a value arrives.
            view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            adapter?.addAll(data)
        })
    }

    private fun initOnErrorChange(model: BranchesViewModel?) {
        model?.error?.observe(this, Observer { e ->
            showMessage(activity, getString(R.string.starbusiness_error), e?.message ?: "")
        })
    }

    private fun initRecyclerList() {
        val layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        adapter = CityBranchAdapter(LayoutInflater.from(activity), this)
        view!!.findViewById<RecyclerView>(R.id.list).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    /**
     * A null id is still put as an extra, and CityChosenActivity reads it with getLongExtra and a
     * default of 0, so a null or missing id arrives as 0.
     */
    override fun onClick(l: Long?, city: String?) {
        val intent = Intent(context, CityChosenActivity::class.java)
        intent.putExtra(KEY_CITY_ID, l)
        intent.putExtra(KEY_CITY_NAME, city)
        startActivity(intent)
    }

    companion object {
        /**
         * These extra keys are shared with CityChosenActivity, which reads both of them.
         */
        const val KEY_CITY_ID = "cityId"
        const val KEY_CITY_NAME = "cityName"
    }
}

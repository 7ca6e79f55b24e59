/*
 * Screen listing cities with ATMs. bind gets the AtmViewModel shared across the host activity,
 * starts a city load, observes data and errors, then builds the RecyclerView. Loaded cities hide
 * the progress bar and fill the adapter. Tapping a city opens CityChosenActivity with its id and
 * name. Errors show a message chosen by whether the network check passes.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.city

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
import bcc.sapphire.screens.introduction.info.bank.atm.AtmViewModel
import bcc.sapphire.screens.introduction.info.bank.atm.city_chosen.CityChosenActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class CityAtmFragment : BaseFragment(), OnClickCity {
    private var adapter: CityAtmAdapter? = null
    var model: AtmViewModel? = null

    companion object {
        const val KEY_CITY_NAME = "cityName"
        const val KEY_CITY_ID = "cityId"
    }

    override fun getLayoutId(): Int = R.layout.fragment_info_bank_city

    override fun bind() {
        // Scoped to the activity, so fragments of the same activity share this model and its data;
        // the !! throws if the fragment is detached.
        model = ViewModelProviders.of(activity!!).get(AtmViewModel::class.java)
        initOnDataChange(model)
        initOnErrorChange(model)
        initRecyclerList()
    }

    private fun initOnDataChange(model: AtmViewModel?) {
        // The load starts before the observer is attached; results arrive through cityData.
        model?.loadCity(0.0, 0.0)
        model?.cityData?.observe(this, Observer {
            // Null emissions are ignored, so the progress bar stays visible.
            it?.let {
                view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                // The adapter is set in initRecyclerList, after this observer is registered; the
                // safe call skips data delivered while it is still null.
                adapter?.addAll(it)
            }
        })
    }

    private fun initOnErrorChange(model: AtmViewModel?) {
        model?.error?.observe(this, Observer {
            // With a connection, the error's own message is shown, or an empty text if it has
            // none.
            if (context!!.checkNetwork()) {
                showMessage(
                    activity,
                    getString(R.string.starbusiness_error),
                    it?.message ?: ""
                )

            } else {
                showMessage(
                    activity,
                    getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted)
                )
            }
        })
    }

    private fun initRecyclerList() {
        val inflater = LayoutInflater.from(activity)
        adapter = CityAtmAdapter(inflater, this)
        view!!.findViewById<RecyclerView>(R.id.list).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    override fun onClick(cityId: Long?, cityName: String?) {
        // The extra keys are the companion constants.
        val intent = Intent(context, CityChosenActivity::class.java)
        intent.putExtra(KEY_CITY_ID, cityId)
        intent.putExtra(KEY_CITY_NAME, cityName)
        startActivity(intent)
    }

    /**
     * Empty: the list is not reloaded after relogin.
     */
    override fun onMadeRelogin() {

    }
}

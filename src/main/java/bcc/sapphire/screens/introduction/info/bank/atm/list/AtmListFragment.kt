/*
 * Lists nearby ATMs using an AtmViewModel obtained from the host activity, so sibling fragments of
 * that activity share the same instance and data. bind gets the model, subscribes to errors, user
 * location and near data, then sets up the adapter. Incoming data hides the progress bar and
 * replaces the adapter contents. The no-permission overlay is driven both by the location observer
 * and by onResume, which also makes the overlay tappable to request fine location. Tapping an ATM
 * serializes it to JSON and opens AtmAboutActivity.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.list

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.introduction.info.bank.OnAtmClick
import bcc.sapphire.screens.introduction.info.bank.atm.AtmViewModel
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutActivity
import bcc.sapphire.utils.showMessage
import com.google.gson.Gson

class AtmListFragment : BaseFragment(), OnAtmClick {

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_bank_atm_list
    }

    var model: AtmViewModel? = null
    private var adapter: AtmListAdapter? = null

    override fun bind() {
        // Scoped to the activity, so this throws if the fragment is not attached.
        model = ViewModelProviders.of(activity!!).get(AtmViewModel::class.java)

        initOnErrorChange(model)
        initUserLocation(model)
        initOnDataChange(model)

        initRecyclerList()
    }

    private fun initOnDataChange(model: AtmViewModel?) {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. A null value
        // is skipped, and the progress bar stays visible until the first non-null list arrives.
        model?.nearData?.observe(this, Observer {
            it?.let { data ->
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                adapter?.addAll(data)

            }
        })
    }

    private fun initOnErrorChange(model: AtmViewModel?) {
        model?.error?.observe(this, Observer {
            // A null error, or one with no message, shows the title with an empty body.
            showMessage(activity, getString(R.string.starbusiness_error), it?.message ?: "")
        })
    }

    private fun initUserLocation(model: AtmViewModel?) {
        model?.userLocationLiveData?.observe(this, Observer {
            // A null location is treated as having no location, which shows the overlay. Any
            // non-null value hides it.
            requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout).visibility =
                if (it == null) View.VISIBLE else View.GONE
        })
    }

    private fun initRecyclerList() {
        // Inflation uses the activity's context, and the fragment itself receives row clicks
        // through onClick.
        adapter = AtmListAdapter(LayoutInflater.from(activity), this)

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    override fun onMadeRelogin() {
    }

    /**
     * The whole ATM goes through Gson into the "object" extra, so AtmAboutActivity has to read
     * that key and parse it back into an ATM.
     */
    override fun onClick(atm: ATM) {
        val intent = Intent(getContext(), AtmAboutActivity::class.java);
        intent.putExtra("object", Gson().toJson(atm))
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume. This branch only ever shows the overlay, and hiding it is left
        // to the location observer.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout).visibility =
                View.VISIBLE

            requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout)
                .setOnClickListener {
                    // Uses the activity overload, so the permission result is delivered to the
                    // activity's onRequestPermissionsResult rather than to this fragment.
                    ActivityCompat.requestPermissions(
                        activity!!,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        101
                    )
                }
        }
    }
}

/*
 * Shows the nearby-branches tab from a BranchesViewModel shared at activity level. bind() gets the
 * model, subscribes to location, branch list and errors, and then creates the adapter. The
 * location stream hides or shows the missing-location banner, and onResume also shows it when
 * fine-location permission is not granted. Tapping a branch opens BranchAboutActivity with the
 * branch encoded as JSON.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.near

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.introduction.info.bank.OnClickBranch
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesViewModel
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutActivity
import bcc.sapphire.utils.showMessage
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_info_department_near.*

class NearBranchFragment : BaseFragment(), OnClickBranch {
    override fun onMadeRelogin() {
    }

    private var adapter: NearBranchAdapter? = null

    lateinit var progressView: View
    var model: BranchesViewModel? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_info_department_near

    override fun bind() {

        // Scoping to the activity gives every fragment in it the same model instance, and so the
        // same loaded data. This throws if the fragment is not attached.
        model = ViewModelProviders.of(activity!!).get(BranchesViewModel::class.java)

        initUserLocation(model)
        initOnDataChange(model)
        initOnErrorChange(model)

        initRecyclerList()
    }

    private fun initUserLocation(model: BranchesViewModel?) {
        model?.getUserLocationLiveData()
                ?.observe(this, Observer { loc ->
                    when (loc) {
                        // A null location means none is available, so the banner asking for geo
                        // access is shown.
                        null -> {
                            noGeoPermissionLayout.visibility = View.VISIBLE
                        }
                        else -> noGeoPermissionLayout.visibility = View.GONE
                    }
                })
    }

    private fun initOnDataChange(model: BranchesViewModel?) {
        model?.getNearData()?.observe(this, Observer { list ->
            if (list != null) {
                progress_bar.visibility = View.GONE
                adapter?.addAll(list)
            }
        })
    }

    private fun initOnErrorChange(model: BranchesViewModel?) {
        model?.error?.observe(this, Observer {
            // Falls back to a fixed text when the error or its message is null.
            showMessage(activity, getString(R.string.starbusiness_error), it?.message
                    ?: "Exception unknown")
        })
    }

    private fun initRecyclerList() {
        adapter = NearBranchAdapter(LayoutInflater.from(activity), this)
        // Vertical and not reversed, so the first branch in the list is at the top.
        list.layoutManager = LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
    }

    override fun onClick(dep: Branch) {
        val intent = Intent(this@NearBranchFragment.context, BranchAboutActivity::class.java)
        // The receiving activity has to read the same "object" key and parse the same Gson JSON
        // form of Branch.
        intent.putExtra("object", Gson().toJson(dep))
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume. This branch only shows the banner; hiding it again is left to
        // the location observer.
        if (ActivityCompat.checkSelfPermission(activity!!, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            noGeoPermissionLayout.visibility = View.VISIBLE
            noGeoPermissionLayout.setOnClickListener {
                // The request goes through the activity with code 101, so the permission result is
                // delivered to the activity.
                ActivityCompat.requestPermissions(this@NearBranchFragment.activity!!,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
            }
        }

    }
}

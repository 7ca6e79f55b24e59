/*
 * Shows a list of bank branches as rows, each with name, address, hours, distance and an open or
 * closed icon. The caller pushes a whole new list through addAll, and can pass the user's location
 * through setupUserLocation. Both calls redraw every row. Tapping a row hands its Branch to the
 * OnClickBranch given at construction.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.near

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.introduction.info.bank.OnClickBranch
import kotlinx.android.synthetic.main.item_info_bank_atm_dep.view.*

class NearBranchAdapter(private val inflater: LayoutInflater,
                        private val onClickDepartment: OnClickBranch) : RecyclerView.Adapter<NearBranchAdapter.ViewHolder>() {

    // Replaced as a whole by addAll. Items are never added one by one, so counts and positions
    // come straight from this list.
    var list: List<Branch> = mutableListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].also {
            with(holder.itemView) {
                name.text = it.name
                address.text = it.address
                working_time.text = it.workingTime
                distance.text = it.distance

                // The icon is picked again on every bind, so a row that is reused for another
                // branch never keeps a stale open or closed state.
                work_now.setImageDrawable(getWorkNowImage(context, it))
            }

            // The listener holds the Branch bound at this position and is replaced on each bind,
            // so a recycled view reports its current item.
            holder.itemView.setOnClickListener { _ ->
                onClickDepartment.onClick(it)
            }
        }
    }

    private fun getWorkNowImage(context: Context, it: Branch): Drawable? {
        // isOpen() is compared with true, so a false or null result both show the closed icon.
        return ContextCompat.getDrawable(context,
                if (it.isOpen() == true)
                    R.drawable.bank_open
                else
                    R.drawable.bank_close)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_info_bank_atm_dep, parent, false))
    }

    override fun getItemCount(): Int = list.size

    fun addAll(data: List<Branch>) {
        // Takes the caller's list as is and then asks for a full rebind, not per-item change
        // events.
        list = data
        notifyDataSetChanged()
    }

    private var userLocation: Location? = null

    // Stores the location and redraws every row.
    fun setupUserLocation(userLocation: Location) {
        this.userLocation = userLocation
        val latitude = userLocation.latitude
        val longtude = userLocation.longitude
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

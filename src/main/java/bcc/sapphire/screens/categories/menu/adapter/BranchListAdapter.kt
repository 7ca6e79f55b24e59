/*
 * Lists branches with name, address, a check mark and a background colour that marks the active
 * ones. Tapping a row passes that branch's pcustomer to OnBranchItemSelected. The listener is
 * attached once per created view and finds the branch through the position tag written in
 * onBindViewHolder.
 */
package bcc.sapphire.screens.categories.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.category.Branch
import bcc.sapphire.screens.categories.menu.OnBranchItemSelected

class BranchListAdapter(private var items: ArrayList<Branch>, private var itemClick: OnBranchItemSelected) :
    RecyclerView.Adapter<BranchListAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_branch_list, parent, false)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(id: View) {
                // The tag is the position from the last bind, so the list must match what was
                // bound.
                itemClick.onBranchSelected(items[id.tag as Int].pcustomer)
            }
        })
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.branch_name).text = item.branch_name
        holder.itemView.findViewById<TextView>(R.id.branch_address).text = item.address
        // Rewritten on each bind because a recycled holder may carry another row's position.
        holder.itemView.tag = position
        // Each branch sets both the check mark and the background. For example, a view bound as
        // active and later rebound as inactive must lose the check and switch from black_74 to
        // black_72.
        if (item.is_active) {
            holder.itemView.findViewById<ImageView>(R.id.branch_checked).visibility = View.VISIBLE
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.black_74))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.branch_checked).visibility = View.GONE
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.black_72))
        }
    }
}

/*
 * Lists branches with name, address and a check mark for active ones. Tapping a row reports that
 * branch's pcustomer through OnBranchItemSelected. The click listener is set once per created view
 * and finds its branch through the position that onBindViewHolder stores in the view's tag.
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

class AllBranchListAdapter(private var items: ArrayList<Branch>, private var itemClick: OnBranchItemSelected) :
    RecyclerView.Adapter<AllBranchListAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_all_branch_list, parent, false)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(id: View) {
                // Uses the position from the last bind, so items must still match what was bound
                // when the row is tapped.
                itemClick.onBranchSelected(items[id.tag as Int].pcustomer)
            }
        })
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Stored on every bind because holders are recycled for other positions; the click
        // listener reads it.
        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.branch_name).text = item.branch_name
        holder.itemView.findViewById<TextView>(R.id.branch_address).text = item.address
        // Both branches set visibility. Otherwise a recycled view could keep the check mark of the
        // row it last showed.
        if (item.is_active) {
            holder.itemView.findViewById<ImageView>(R.id.branch_checked).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.branch_checked).visibility = View.GONE
        }
    }
}

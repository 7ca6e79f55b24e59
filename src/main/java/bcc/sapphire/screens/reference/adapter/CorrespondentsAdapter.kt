/*
 * Displays Correspondent entries in a RecyclerView and reports each tap with both the position and
 * the item. The list changes only through addItems, clear, removeItem and changeItem, and each of
 * these notifies the adapter so the rows redraw.
 */
package bcc.sapphire.screens.reference.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.prefs.Correspondent

class CorrespondentsAdapter(private var itemClick: OnItemSelectedListener) : RecyclerView.Adapter<CorrespondentsAdapter.ItemHolder>() {

    private var items = ArrayList<Correspondent>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrespondentsAdapter.ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_correspondent, parent, false)

        // The tag holds the position set at bind time, so the listener receives the index it can
        // later pass back to removeItem or changeItem.
        view.setOnClickListener { itemClick.onItemSelected(it.tag as Int,items[it.tag as Int]) }

        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.corrs_name).text = item.description
        holder.itemView.findViewById<TextView>(R.id.bank_name).text = item.bankCr
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemSelectedListener {
        fun onItemSelected(position:Int,item: Correspondent)
    }

    /**
     * Appends to the current rows rather than replacing them. Call clear first to reload the list.
     */
    fun addItems(items: ArrayList<Correspondent>){
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * A full refresh rebinds every row after the removal shifts later positions down by one, so
     * each row's tag again matches its index.
     */
    fun removeItem(position:Int){
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Replaces the entry in place. No positions shift, so only this row needs rebinding.
     */
    fun changeItem(position:Int, correspondent: Correspondent){
        items.set(position,correspondent)
        notifyItemChanged(position)
    }
}

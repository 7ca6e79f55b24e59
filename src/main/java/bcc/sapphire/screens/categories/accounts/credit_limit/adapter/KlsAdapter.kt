/*
 * Shows Kls entries in a RecyclerView with one kls_item row per entry, each showing its
 * description and value. The adapter keeps its own list. setItems copies the given entries in, so
 * later changes to the caller's list appear only after another setItems call.
 */
package bcc.sapphire.screens.categories.accounts.credit_limit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.account_reservation.Kls
import bcc.sapphire.utils.setBoldText

class KlsAdapter :
    RecyclerView.Adapter<KlsAdapter.ViewHolder>() {

    private var items = arrayListOf<Kls>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.kls_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This replaces every row at once and redraws the whole list. An empty list clears the view.
     */
    fun setItems(items: ArrayList<Kls>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: Kls) {
            // The description is given a ": " separator before it reaches setBoldText, which takes
            // the value as its second argument.
            itemView.findViewById<AppCompatTextView>(R.id.klsText).text = setBoldText(item.description + ": ", item.value)
        }
    }
}

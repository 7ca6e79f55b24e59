/*
 * Lists DocFile items in a RecyclerView, each row showing the file's description underlined next
 * to an attachment icon. setItems replaces the whole list and redraws it, and tapping a row's name
 * hands that DocFile to the listener given at construction.
 */
package bcc.sapphire.screens.categories.accounts

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.account_reservation.DocFile

class DocFilesAdapter(val listener: OnItemClickListener) :
    RecyclerView.Adapter<DocFilesAdapter.ItemHolder>() {
    private val items = arrayListOf<DocFile>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_links_files, viewGroup, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show until setItems is called again; notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun setItems(items: ArrayList<DocFile>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DocFile) {
            val spannableString = SpannableString(item.description)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            itemView.findViewById<TextView>(R.id.name).text = spannableString
            itemView.findViewById<ImageView>(R.id.attachmentIcon).visibility = View.VISIBLE
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            itemView.findViewById<TextView>(R.id.name).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onClickFile(item)
                }
            })
        }
    }

    interface OnItemClickListener {
        fun onClickFile(file: DocFile)
    }
}

/*
 * Shows a list of LoadFiles as rows, each with an underlined file name and an attachment icon, and
 * reports icon taps to the listener given at construction. The adapter keeps its own list:
 * setItems replaces its contents and removeItem drops one entry, and each of them then redraws
 * every row.
 */
package bcc.sapphire.screens.categories.menu.statements.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.network.response.LoadFiles

class UNKLoadShareFilesAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<UNKLoadShareFilesAdapter.ItemHolder>() {

    /**
     * Owned by the adapter. setItems copies elements into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private val items = arrayListOf<LoadFiles>()

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: LoadFiles) {
            val content = SpannableString(item.file_name)
            // The span covers the whole name, from index 0 to its length, so the entire text is
            // underlined.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)

            itemView.findViewById<TextView>(R.id.name).text = content
            itemView.findViewById<ImageView>(R.id.attachmentIcon).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Passes remove = true, overriding the interface default of false.
                    listener.onClickFile(item,true)
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_links_files_unk, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    fun removeItem(item: LoadFiles) {
        // Drops only the first element equal to item. If none matches, the list is unchanged but
        // the rows are still redrawn.
        items.remove(item)
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<LoadFiles>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // Listeners of item's clicks
    interface OnItemClickListener {
        fun onClickFile(file: LoadFiles,remove: Boolean = false)
    }

}

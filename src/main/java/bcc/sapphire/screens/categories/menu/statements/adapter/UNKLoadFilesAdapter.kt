/*
 * Lists loaded files as underlined names, each with a delete icon. A tap on the icon only reports
 * the file to the listener, with remove set to true and the current count. The list changes only
 * when the caller then calls removeItem, and setItems replaces the whole list.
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

class UNKLoadFilesAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<UNKLoadFilesAdapter.ItemHolder>() {
    private var items = ArrayList<LoadFiles>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_links_files_unk, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Removes the first element equal to item. If none matches, the list stays the same but the
     * view is still refreshed.
     */
    fun removeItem(item: LoadFiles) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<LoadFiles>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: LoadFiles) = with(itemView) {
            val content = SpannableString(item.file_name)
            // The span covers the whole name, from 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            findViewById<TextView>(R.id.name).text = content

            findViewById<ImageView>(R.id.attachmentIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.attachmentIcon).setImageResource(R.drawable.chuck_ic_delete_black_24)
            findViewById<ImageView>(R.id.attachmentIcon).setOnClickListener {
                // The count is read at tap time, before any removal. With three files it reports
                // 3, so a caller can tell that the last file is being deleted when it sees 1.
                listener.onClickFile(item, true, items.size)
            }
        }
    }

    interface OnItemClickListener {
        /**
         * remove defaults to false, but itemsCount has no default. A call that leaves out remove
         * must therefore pass itemsCount by name.
         */
        fun onClickFile(file: LoadFiles, remove: Boolean = false, itemsCount: Int)
    }
}

/*
 * Shows a list of DownloadedFile entries, each as its underlined code text with a delete icon
 * beside it. A tap on the text calls the listener with remove set to false, and a tap on the icon
 * calls it with remove set to true. The adapter never changes its own list when an item is tapped,
 * so the listener has to call removeItem to drop an entry. Both setItems and removeItem redraw the
 * whole list.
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
import bcc.sapphire.model.introduction.account_reservation.DownloadedFile

class UploadedFilesAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<UploadedFilesAdapter.ItemHolder>() {

    /**
     * Owned by the adapter; setItems copies into it rather than keeping the caller's list.
     */
    private var items = arrayListOf<DownloadedFile>()

    interface OnItemClickListener {
        // remove is true only for taps on the delete icon and false for taps on the name.
        fun onClickFile(downloadedFile: DownloadedFile, remove : Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_links_files, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DownloadedFile) = with(itemView) {
            // The underline span runs from 0 to the full length, so an empty code gives a
            // zero-length span and no visible text.
            val content = SpannableString(item.code)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            itemView.findViewById<TextView>(R.id.name).text = content
            // Set on every bind, so the icon shows whatever state the inflated or reused view had
            // before.
            itemView.findViewById<ImageView>(R.id.attachmentIcon).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.attachmentIcon).setImageResource(R.drawable.chuck_ic_delete_black_24)

            itemView.findViewById<TextView>(R.id.name).setOnClickListener { listener.onClickFile(item, false) }
            itemView.findViewById<ImageView>(R.id.attachmentIcon).setOnClickListener {
                listener.onClickFile(item, true)
            }
        }
    }

    /**
     * Removes the first equal entry; if none matches, the list is unchanged but the redraw still
     * happens.
     */
    fun removeItem(item: DownloadedFile) {
        items.remove(item)
        notifyDataSetChanged()
    }

    /**
     * Clears and then copies, so later changes to the passed list do not reach the adapter.
     */
    fun setItems(items: ArrayList<DownloadedFile>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

/*
 * Shows a mixed list of Link and DownloadedFile entries in one RecyclerView, each row showing the
 * entry's code underlined. setItems replaces the list and redraws it. Binding checks each entry's
 * runtime type and wires the row tap to onClickLink or onClickFile to match.
 */
package bcc.sapphire.screens.categories.accounts

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.account_reservation.DownloadedFile
import bcc.sapphire.model.introduction.account_reservation.Link

class LinksFilesAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<LinksFilesAdapter.ItemHolder>() {
    /**
     * Held as Any because links and files share one list; only Link and DownloadedFile entries get
     * text and a click handler.
     */
    private val items = arrayListOf<Any>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_links_files, viewGroup, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Only these two types are handled; an entry of any other type leaves the row's text and
        // listener as its previous bind set them.
        if (items[position] is Link) {
            val item = items[position] as Link
            val spannableString = SpannableString(item.code)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            holder.itemView.findViewById<TextView>(R.id.name).text = spannableString
            holder.itemView.findViewById<TextView>(R.id.name).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onClickLink(item)
                }
            })
        } else if (items[position] is DownloadedFile) {
            val item = items[position] as DownloadedFile
            val spannableString = SpannableString(item.code)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            holder.itemView.findViewById<TextView>(R.id.name).text = spannableString
            holder.itemView.findViewById<TextView>(R.id.name).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onClickFile(item)
                }
            })
        }
    }

    fun setItems(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Holds no cached views, so onBindViewHolder looks up R.id.name on each bind.
     */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * One callback for each entry type that onBindViewHolder accepts.
     */
    interface OnItemClickListener {
        fun onClickLink(link: Link)
        fun onClickFile(downloadedFile: DownloadedFile)
    }
}

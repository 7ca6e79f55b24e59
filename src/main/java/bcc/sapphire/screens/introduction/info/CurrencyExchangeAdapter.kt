/*
 * Feeds a RecyclerView with exchange-rate rows. addAll swaps in a whole new Currency list and
 * triggers a full redraw. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder fills that row's flag image, code, localized title and purchase and sale
 * figures from the item at the given position. The list field is the only state, and getItemCount
 * and binding both read it.
 */
package bcc.sapphire.screens.introduction.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.Currency

import com.bumptech.glide.Glide

class CurrencyExchangeAdapter(val inflater: LayoutInflater) :
    RecyclerView.Adapter<CurrencyExchangeAdapter.ViewHolder>() {

    var list: List<Currency> = ArrayList()

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list.get(position);
        Glide.with(holder.itemView.context)
            .load(Currency.GetImage(item.nameCode ?: ""))
            .into(holder.itemView.findViewById<ImageView>(R.id.image))

        // A null nameCode is shown as an empty string, and the same empty code is passed to
        // GetImage and GetTitle above and below.
        holder.itemView.findViewById<TextView>(R.id.name_code).text = item.nameCode ?: "";
        holder.itemView.findViewById<TextView>(R.id.name).text =
            Currency.GetTitle(holder.itemView.context, item.nameCode ?: "");
        holder.itemView.findViewById<TextView>(R.id.purchase_coast).text = item.purchase ?: "";
        holder.itemView.findViewById<TextView>(R.id.sale_coast).text = item.sell ?: "";
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_introduction_exchange_rate,
                parent,
                false
            )
        );
    }

    fun addAll(data: List<Currency>) {
        // This replaces the list rather than appending to it, and keeps a reference to the
        // caller's list.
        list = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView);
}

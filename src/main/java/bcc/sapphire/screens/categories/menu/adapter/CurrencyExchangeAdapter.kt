/*
 * Shows a list of Currency entries as rows of item_menu_curr_rate, one row per entry and in list
 * order. Each row gets an image and a description looked up from the entry's currency code, the
 * code itself, the purchase and sell strings, and an up or down arrow for each side. No method
 * here reassigns the list.
 */
package bcc.sapphire.screens.categories.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.Currency

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_menu_curr_rate.view.*

class CurrencyExchangeAdapter(private var list: List<Currency>) :
    RecyclerView.Adapter<CurrencyExchangeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currencyRate = list[position]

        // A null nameCode becomes an empty string for the image lookup, the title and the
        // description, so every row still binds.
        Glide.with(holder.itemView.context)
            .load(Currency.GetImage(currencyRate.nameCode ?: "")).into(holder.itemView.curr_rate_img)

        holder.itemView.cur_rate_title.text = currencyRate.nameCode ?: ""

        holder.itemView.cur_rate_desc.text = Currency.GetTitle(
            holder.itemView.context,
            currencyRate.nameCode ?: ""
        )

        holder.itemView.purchase.text = currencyRate.purchase ?: ""
        holder.itemView.sell.text = currencyRate.sell ?: ""
        // Only a delta of exactly -1 shows the down arrow; any other value, such as 0 or 1, shows
        // the up arrow.
        holder.itemView.purchase_indicator.setImageResource(if (currencyRate.purchaseDelta==-1) R.drawable.icon_down_con else R.drawable.icon_up_con)
        holder.itemView.sell_indicator.setImageResource(if (currencyRate.sellDelta==-1) R.drawable.icon_down_con else R.drawable.icon_up_con)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_curr_rate, parent, false)


        return ViewHolder(view)
    }

}

/*
 * Shows card limits in a RecyclerView list. setItems replaces the contents, and onBindViewHolder
 * fills each row with amounts, a validity date and a usage bar. Tapping a row sends the bound
 * CardLimit to the listener. Rows whose bar is full turn red, and other rows get back the look
 * each holder saved from its freshly inflated layout.
 */
package bcc.sapphire.screens.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.CardLimit
import bcc.sapphire.utils.formatSpaceAmount

/**
 * When the listener is null, row taps do nothing.
 */
class CardLimitsAdapter (private var cardSelectListener: OnCardLimitSelectListener? = null) : RecyclerView.Adapter<CardLimitsAdapter.ItemHolder>() {

    /**
     * Saves the layout's default text colors and bar drawable once, before any binding, so a
     * recycled row that was painted red can be set back.
     */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val authorizedColors = view.findViewById<TextView>(R.id.authorized_amount).textColors
        val availableColors = view.findViewById<TextView>(R.id.available_amount).textColors
        val progressDrawable = view.findViewById<ProgressBar>(R.id.period_progress).progressDrawable
    }

    interface OnCardLimitSelectListener {
        fun onCardLimitSelect(item: CardLimit)
    }

    /**
     * The adapter's own copy of the data, which setItems refills.
     */
    private val items = ArrayList<CardLimit>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_limit_old, parent, false)
        // Set once for each inflated view, so it reads the position from the view tag that each
        // bind writes, not from a captured index.
        view.setOnClickListener {
            cardSelectListener?.onCardLimitSelect(items[it.tag as Int])
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]

        holder.itemView.run {
            tag = position
            findViewById<TextView>(R.id.limit_type).text = item.description
            findViewById<TextView>(R.id.authorized_amount).text = formatSpaceAmount(item.amount, item.currency)

            // Shows only the first ten characters of todate. An empty value clears the text so a
            // recycled row does not keep an earlier date.
            if(item.todate.isNotEmpty()) findViewById<TextView>(R.id.valid_date).text = resources.getString(R.string.starbusiness_valid_before_format, item.todate.subSequence(0, 10))
            else findViewById<TextView>(R.id.valid_date).text = null

            findViewById<TextView>(R.id.available_amount).text = formatSpaceAmount(item.amountNow, item.currency)
            findViewById<TextView>(R.id.spent_amount).text = formatSpaceAmount(item.amountRest, item.currency)

            // The spent share as a whole percent of amountBase, for example amountRest 2500 with
            // amountBase 10000 gives 2500 / 100 = 25.
            findViewById<ProgressBar>(R.id.period_progress).progress = (item.amountRest / (item.amountBase / 100)).toInt()

            // A bar at its maximum marks the limit as used up and turns the amounts and bar red.
            if(findViewById<ProgressBar>(R.id.period_progress).progress == findViewById<ProgressBar>(R.id.period_progress).max) {
                findViewById<TextView>(R.id.authorized_amount).setTextColor(resources.getColor(R.color.red1))
                findViewById<TextView>(R.id.available_amount).setTextColor(resources.getColor(R.color.red1))
                findViewById<ProgressBar>(R.id.period_progress).progressDrawable = resources.getDrawable(R.drawable.shape_progressbar_red)
            } else {
                findViewById<TextView>(R.id.authorized_amount).setTextColor(holder.authorizedColors)
                findViewById<TextView>(R.id.available_amount).setTextColor(holder.availableColors)
                findViewById<ProgressBar>(R.id.period_progress).progressDrawable = holder.progressDrawable
            }
        }
    }

    /**
     * Copies the given items into the internal list, so later changes to the caller's list do not
     * reach the adapter, then redraws every row.
     */
    fun setItems(items: ArrayList<CardLimit>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

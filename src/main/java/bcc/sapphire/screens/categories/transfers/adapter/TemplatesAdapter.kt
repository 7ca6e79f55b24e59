/*
 * A RecyclerView adapter for saved transfer templates. Each row shows a type icon and label looked
 * up in PayType, the amount formatted with its currency, and the template name. A tap reports the
 * template to OnTemplateSelectListener with the default position -1. A long press shows a
 * confirmation dialog and, on the positive answer, reports the template together with its row
 * position, so the listener can tell the two actions apart by that argument. removeItem drops a
 * row and rebinds the rows after it.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.Template
import bcc.sapphire.utils.PayType
import bcc.sapphire.utils.formatSpaceAmount
import com.bumptech.glide.Glide

class TemplatesAdapter(private var event: OnTemplateSelectListener? = null) :
    RecyclerView.Adapter<TemplatesAdapter.ItemHolder>() {

    private var items = ArrayList<Template>()
    lateinit var context: Context
    lateinit var dialog: AlertDialog

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
        // The item view's tag holds the position set in onBindViewHolder
        view.setOnClickListener { v ->
            event?.let {
                it.onTemplateSelected(items[v.tag as Int])
            }
        }
        // The context is kept here for the dialog built on a long press.
        context = parent.context
        return ItemHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val template = items[position]
        holder.itemView.tag = position

        Glide.with(holder.itemView)
            .load(PayType.getPayTypeIco(template.type.lowercase()))
            .into(holder.itemView.findViewById<ImageView>(R.id.transfer_ico))

        // The type is lowercased before both PayType lookups.
        holder.itemView.findViewById<TextView>(R.id.transfer_type).setText(PayType.getPayTypeDesc(template.type.lowercase()))
        holder.itemView.findViewById<TextView>(R.id.amount).text = template.amount.formatSpaceAmount(template.currency)
        holder.itemView.findViewById<TextView>(R.id.template_name).text = template.template_name

        // The position is captured when the row is bound. removeItem's range notification rebinds
        // later rows, so they capture their new positions.
        holder.itemView.setOnLongClickListener {

            dialog = AlertDialog.Builder(context)
                    .setTitle("Внимание")
                    .setMessage(context.getString(R.string.starbusiness_title_sure_deleting))
                    .setPositiveButton(
                        context.getString(R.string.starbusiness_yes)
                    ) { _, _ ->
                        event?.onTemplateSelected(template, position)
                    }
                    .setNegativeButton(context.getString(R.string.starbusiness_no)) { _, _ -> }
                    .create()

            dialog.show()
            return@setOnLongClickListener true
        }
    }

    fun addItems(items: ArrayList<Template>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(items: List<Template>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int){
        items.removeAt(pos)
        notifyItemRemoved(pos)
        // Rebinds the rows from pos onward, so their tags and captured positions match the shifted
        // list. For example, removing row 2 of 5 moves rows 3 and 4 into slots 2 and 3.
        notifyItemRangeChanged(pos, items.count())
    }

    interface OnTemplateSelectListener {
        /**
         * A position of -1 marks a tap, and a row position marks a confirmed long press.
         */
        fun onTemplateSelected(template: Template, position: Int = -1)
    }
}

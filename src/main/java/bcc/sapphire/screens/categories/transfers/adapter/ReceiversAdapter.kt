/*
 * Shows payment receivers as a checkable list in a RecyclerView, with per-row delete and text
 * filtering. The adapter keeps the full set in originItems and the shown, possibly filtered,
 * subset in contentItems; both hold the same Register objects when filled through setItems or
 * addItem. Row clicks report contentItems positions to OnReceiverSelectEvent, and the caller is
 * expected to respond through updateItem or removeItem with that same position. receiverInfoList
 * holds already-added receivers and blocks checking a row whose iin appears in one of their
 * indNumber values.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.screens.categories.transfers.OnReceiverSelectEvent
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage
import java.util.Locale

class ReceiversAdapter(private var context: Context, private var itemClick: OnReceiverSelectEvent, private val type: String = "cards") :
    RecyclerView.Adapter<ReceiversAdapter.ItemHolder>() {
    /**
     * Full receiver set; filter rebuilds the visible list from it, and getItems returns a copy of
     * it.
     */
    private val originItems = ArrayList<Register>()
    /**
     * Rows currently displayed; every position used by the adapter indexes this list, not
     * originItems.
     */
    private var contentItems = ArrayList<Register>()
    /**
     * Receivers already added elsewhere, consulted only when a checkbox is clicked.
     */
    private var receiverInfoList = ArrayList<ReceiverInfo>();

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView() {
            // adapterPosition refers to contentItems, so after filtering it differs from the
            // item's index in originItems.
            val item = contentItems[adapterPosition]
            itemView.tag = adapterPosition
            val checkBox = itemView.findViewById<CheckBox>(R.id.receiver_check)
            checkBox.tag = adapterPosition

            itemView.findViewById<TextView>(R.id.receiver_name).text = String.format(
                "%s %s %s",
                item.lastname, item.firstname, item.middlename
            )
            // The account text is cleared explicitly so a recycled view does not keep a previous
            // row's account.
            if (!item.accounts.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.account).text = item.accounts?.get(0)?.account
            } else {
                itemView.findViewById<TextView>(R.id.account).text = null
            }
            itemView.findViewById<TextView>(R.id.birthday).text = item.birthday
            itemView.findViewById<TextView>(R.id.amount).text =
                formatSpaceAmount(item.amount, item.currency)
            itemView.findViewById<CheckBox>(R.id.receiver_check).isChecked = item.isChecked
            // The amount is shown only for checked rows.
            itemView.findViewById<TextView>(R.id.amount).visibility =
                if (item.isChecked) View.VISIBLE else View.GONE

            itemView.findViewById<ImageView>(R.id.delete_receiver)
                .setOnClickListener {
                    deleteReceiver(item)
                }

            itemView.findViewById<CheckBox>(R.id.receiver_check)
                .setOnClickListener { checkBox ->
                    for (rcv in receiverInfoList) {
                        // Если контрагент есть в списке получателей
                        if (rcv.indNumber.lowercase(Locale.getDefault()).contains(item.iin)) {
                            showMessage(
                                context as Activity,
                                context.getString(R.string.starbusiness_error),
                                "Запись уже добавлена"
                            )
                            itemView.findViewById<CheckBox>(R.id.receiver_check)
                                .setChecked(false)
                            return@setOnClickListener
                        }
                    }
                    // Otherwise the new checkbox state is stored on the shared Register before the
                    // listener sees it.
                    item.isChecked = (checkBox as CheckBox).isChecked
                    itemClick.onReceiverSelected(adapterPosition, item)
                }
        }

        private fun deleteReceiver(item: Register) {
            // Confirming only calls the listener with true as the third argument. Nothing is
            // removed here; removal happens when removeItem is called.
            val dialog = AlertDialog.Builder(context)
                .setTitle("Внимание")
                .setPositiveButton(
                    context.getString(R.string.starbusiness_yes)
                ) { _, _ ->
                    itemClick.onReceiverSelected(
                        adapterPosition,
                        item,
                        true
                    )
                }
                .setNegativeButton(context.getString(R.string.starbusiness_no)) { _, _ ->
                }
                .setMessage(context.getString(R.string.starbusiness_title_sure_deleting))
                .create()
            dialog.show()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_receiver, parent, false)
        // The "pension-and-social" type hides the account but keeps its space (INVISIBLE) and
        // shows the birthday. Every other type keeps the layout defaults.
        when (type) {
            "pension-and-social" -> {
                view.findViewById<TextView>(R.id.account).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.birthday).visibility = View.VISIBLE
            }
        }
        // A tap anywhere on the row is forwarded to the checkbox, so the same duplicate check and
        // callback run.
        view.findViewById<RelativeLayout>(R.id.relative_Layout)
            .setOnClickListener { v -> v.findViewById<CheckBox>(R.id.receiver_check).performClick() }

        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return contentItems.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindView()
    }

    /**
     * setItems: загрузить получателей в адаптер
     * @param items ArrayList<Register> - список получателей платежей
     * @param receiverInfoItems ArrayList<ReceiverInfo> - список уже добавленных получателей
     */
    fun setItems(items: ArrayList<Register>, receiverInfoItems: ArrayList<ReceiverInfo>) {
        // All three lists are replaced, not merged.
        originItems.clear()
        contentItems.clear()
        receiverInfoList.clear()

        originItems.addAll(items)
        contentItems.addAll(items)
        receiverInfoList.addAll(receiverInfoItems)

        notifyDataSetChanged()
    }


    fun addItem(item: Register) {
        originItems.add(item)
        contentItems.add(item)
        notifyDataSetChanged()
    }

    /**
     * A null item does nothing. With uncheck the row is only unchecked; otherwise it is checked
     * and gets amount, period and names from item.
     */
    fun updateItem(pos: Int, item: Register? = null, uncheck: Boolean = false) {
        item?.let {
            contentItems[pos].isChecked = !uncheck
            if (!uncheck) {
                contentItems[pos].amount = item.amount
                contentItems[pos].period = item.period
                contentItems[pos].firstname = item.firstname
                contentItems[pos].lastname = item.lastname
                contentItems[pos].middlename = item.middlename
            }
            // The first origin entry with the same iin and the same first account gets the check
            // state, amount and period. Entries without accounts are never matched. Names are not
            // copied here.
            for (contact in originItems) {
                if (contact.iin == contentItems[pos].iin &&
                    contact.accounts.isNotEmpty() &&
                    contentItems[pos].accounts.isNotEmpty() &&
                    contact.accounts.first().account == contentItems[pos].accounts.first().account
                ) {
                    contact.isChecked = contentItems[pos].isChecked
                    contact.amount = contentItems[pos].amount
                    contact.period = contentItems[pos].period
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    fun getItems(): ArrayList<Register> {
        // Shallow copy: the list can be changed freely, but its Register objects are the adapter's
        // own.
        return ArrayList(originItems)
    }


    /**
     * The query is used as given while names and accounts are lowercased, so an uppercase query
     * matches no name. iin is compared unchanged. For example, "ива" matches lastname "Иванов".
     */
    fun filter(query: String) {
        contentItems.clear()
        if (query.isEmpty()) {
            contentItems.addAll(originItems)
        } else {
            originItems.forEach { item ->
                when {
                    item.firstname.lowercase(Locale.getDefault()).contains(query) ||
                            item.lastname.lowercase(Locale.getDefault()).contains(query) ||
                            item.middlename.lowercase(Locale.getDefault()).contains(query) ||
                            item.iin.contains(query) -> contentItems.add(item)
                    // Without accounts, an item not matched by name or iin is skipped, which
                    // avoids indexing an empty list below.
                    item.accounts.isEmpty() -> {
                    }
                    item.accounts[0].account.lowercase(Locale.getDefault()).contains(query) -> contentItems.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The item is removed from the shown list and by identity from originItems, so equal but
     * distinct Register objects stay.
     */
    fun removeItem(pos: Int) {
        val removed = contentItems.removeAt(pos)
        originItems.removeAll { it === removed }
        notifyItemRemoved(pos)
        // Rows after pos are rebound so their stored tags and adapterPosition-based callbacks
        // reflect the shifted indices.
        notifyItemRangeChanged(pos, itemCount)
    }

}

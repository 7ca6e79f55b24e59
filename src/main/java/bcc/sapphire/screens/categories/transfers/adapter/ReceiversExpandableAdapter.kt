/*
 * Shows the selected receivers as one expandable group. The header row gives the count and total
 * amount, and each child row shows one receiver with delete and edit controls. Every row reads one
 * shared ReceiversHeader. setItems, updateChildItem, updateHeaderItemsBy and clear change it and
 * then call notifyDataSetChanged. Deleting a row updates the header in place and then reports the
 * position and the remaining total through OnItemRemovedEvent.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.ReceiversHeader
import bcc.sapphire.screens.categories.transfers.OnItemRemovedEvent
import bcc.sapphire.utils.formatSpaceAmount

class ReceiversExpandableAdapter(context: Context, private var itemRemoveEvent: OnItemRemovedEvent? = null, private var itemEditEvent: OnItemEdit? = null) : BaseExpandableListAdapter() {

    interface OnItemEdit {
        fun onItemEdit(pos: Int, receiverInfo: ReceiverInfo)
    }

    private var layoutInflater: LayoutInflater
    /**
     * The single backing model for the group. Its receivers list is filled in place, so the list
     * returned by childItems stays the same object across setItems and clear.
     */
    private var item: ReceiversHeader
    private var isSalary = false

    init {
        layoutInflater = LayoutInflater.from(context)
        item = ReceiversHeader(0, 0.0, ArrayList())
    }

    /**
     * There is always one group, so groupPosition is ignored everywhere and children index
     * straight into item.receivers.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return item.receivers.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return item
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return item.receivers[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_receivers_header, parent, false)
        }

        var tv: TextView = convertView!!.findViewById(R.id.receivers_count)
        // The count shown is item.count as stored, not the size of the list. setItems takes it
        // from the caller.
        tv.text = String.format("%s: %s", convertView.context.getString(R.string.starbusiness_selected), item.count)

        tv = convertView.findViewById(R.id.total_amount)
        tv.text = convertView.context.getString(R.string.starbusiness_total_amount_format1, item.amount.formatSpaceAmount(), "")

        // With no receivers the expand arrow is hidden; otherwise it points up while expanded and
        // down while collapsed.
        if (item.receivers.isEmpty()) {
            convertView.findViewById<ImageView>(R.id.group_indicator).visibility = View.GONE
        } else {
            convertView.findViewById<ImageView>(R.id.group_indicator).visibility = View.VISIBLE
            convertView.findViewById<ImageView>(R.id.group_indicator).setImageResource(if (isExpanded) R.drawable.icon_up else R.drawable.icon_down)

        }

        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val receiver = item.receivers[childPosition]

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_selected_receivers, parent, false)
            // The delete listener is attached only once per inflated row and finds its receiver
            // through the view tag. A recycled row therefore deletes whatever position it was last
            // bound to.
            convertView!!.findViewById<ImageView>(R.id.delete_receiver).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    var pos = view.tag as Int

                    // The header is adjusted before removal. With amounts 100 and 250 and a total
                    // of 350, deleting position 0 leaves count 1 and total 250, and 250 is the
                    // value the listener receives.
                    item.count = item.count - 1
                    item.amount -= item.receivers[pos].amount
                    item.receivers.removeAt(pos)

                    notifyDataSetChanged()
                    itemRemoveEvent?.onItemRemoved(pos, item.amount)
                }
            })
        }

        // Set on every bind so the tag matches the current child position, including on recycled
        // views.
        convertView!!.findViewById<ImageView>(R.id.delete_receiver).tag = childPosition

        var tv: TextView = convertView.findViewById(R.id.receiver_name)
        tv.text = String.format("%s %s %s", receiver.lastname, receiver.firstname, receiver.middlename)
        tv = convertView.findViewById(R.id.amount)
        tv.text = receiver.amount.formatSpaceAmount() + " KZT"
        tv = convertView.findViewById(R.id.receiver_iin)
        tv.text = parent!!.context.getString(R.string.starbusiness_iin) + " " + receiver.indNumber

        tv = convertView.findViewById(R.id.receiver_period)
        tv.text = parent.context.getString(R.string.starbusiness_period) + " " + receiver.period
        // The period is hidden for salary lists and for receivers with an empty period.
        tv.visibility = if (isSalary || receiver.period.isEmpty()) View.GONE else View.VISIBLE

        // Re-attached on every bind because it captures childPosition and receiver directly
        // instead of reading a tag.
        convertView.findViewById<LinearLayout>(R.id.edit_register).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemEditEvent!!.onItemEdit(childPosition, receiver)
            }

        })

        return convertView
    }

    /**
     * Replaces the contents of the shared list, not the list itself. count and amount are taken as
     * given and are not derived from receivers.
     */
    fun setItems(count: Int, amount: Double, receivers: ArrayList<ReceiverInfo>) {
        item.count = count
        item.amount = amount
        item.receivers.clear()
        item.receivers.addAll(receivers)
        notifyDataSetChanged()
    }

    /**
     * This is the live list, so changes made through it are not followed by notifyDataSetChanged.
     */
    val childItems: ArrayList<ReceiverInfo>
        get() = item.receivers

    fun updateChildItem(position: Int, receiverInfo: ReceiverInfo) {
        item.receivers.set(position, receiverInfo)
        notifyDataSetChanged()
    }

    /**
     * Adds a delta to the total, so a negative amount lowers it. count and receivers are left
     * unchanged.
     */
    fun updateHeaderItemsBy(amount: Double) {
        item.amount = item.amount + amount
        notifyDataSetChanged()
    }

    val headerItems: ReceiversHeader
        get() = item

    fun clear() {
        item.count = 0
        item.amount = 0.0
        item.receivers.clear()
        notifyDataSetChanged()
    }

    var removeEvent: OnItemRemovedEvent?
        get() = itemRemoveEvent
        set(event) { itemRemoveEvent = event }

    var editItem: OnItemEdit?
        get() = itemEditEvent
        set(editItem) { itemEditEvent = editItem }

    /**
     * Does not call notifyDataSetChanged, so period visibility changes only when rows are next
     * bound.
     */
    fun setIsSalary(isSalary: Boolean) {
        this.isSalary = isSalary
    }
}

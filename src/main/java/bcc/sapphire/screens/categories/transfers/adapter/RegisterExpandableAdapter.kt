/*
 * Shows the receivers of a caller-supplied ReceiversHeader as one expandable group. When
 * isEnableAmount is true, it lets the user edit each receiver's amount and pick its period in
 * place. Edits are written straight into the shared header: the text watcher keeps item.amount in
 * step with each receiver's amount, and the period picker sets receiver.period. Listeners find
 * their receiver through the tag on the amount field, which getChildView sets on every bind.
 * getData hands the same header back so the caller can read the edited values.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.ReceiversHeader
import bcc.sapphire.screens.base.FragmentDialogDatePicker
import bcc.sapphire.utils.formatAmountWithoutSpace
import bcc.sapphire.utils.formatSpaceAmount

/**
 * item is the caller's object held by reference, so every edit made here is visible to the caller.
 * isEnableAmount is fixed for the adapter's lifetime.
 */
class RegisterExpandableAdapter(private var context: Context, private var item: ReceiversHeader, private var isEnableAmount: Boolean = false) : BaseExpandableListAdapter() {

    private var layoutInflater: LayoutInflater
    private var isSalary = false

    init {
        layoutInflater = LayoutInflater.from(context)
    }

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
            convertView = layoutInflater.inflate(R.layout.item_receivers_header_2, parent, false)
        }

        var tv: TextView = convertView!!.findViewById(R.id.child_count)
        // The header's count is shown as stored, and no edit in this adapter changes it.
        tv.text = String.format("%s", item.count)

        tv = convertView.findViewById(R.id.total_amount)
        // Formatted with the header's own currency.
        tv.text = item.amount.formatSpaceAmount(item.currency)

        convertView.findViewById<ImageView>(R.id.group_indicator).setImageResource(if (isExpanded) R.drawable.icon_up else R.drawable.icon_down)

        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val receiver = item.receivers[childPosition]

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_receiver_info, parent, false)
            // Enabled state and all listeners are set only when a row is inflated. Period
            // visibility is set again on every bind.
            convertView!!.findViewById<EditText>(R.id.amount).isEnabled = isEnableAmount
            convertView.findViewById<TextView>(R.id.receiver_period).isEnabled = isEnableAmount
            convertView.findViewById<TextView>(R.id.receiver_period).visibility = if ((!isSalary && !receiver.period.isEmpty())) View.VISIBLE else View.GONE

            // Edit listeners exist only when editing is enabled, so rows stay read-only when it is
            // false.
            if (isEnableAmount) {
                convertView.findViewById<EditText>(R.id.amount).onFocusChangeListener = (View.OnFocusChangeListener { v, hasFocus ->
                    // On focus, strip the spaces from the amount and move the cursor to the end
                    if (hasFocus) {
                        convertView.findViewById<EditText>(R.id.amount).setText(convertView.findViewById<EditText>(R.id.amount).text.toString().replace(" ", ""))
                        convertView.findViewById<EditText>(R.id.amount).setSelection(convertView.findViewById<EditText>(R.id.amount).length())
                    }

                })
                convertView.findViewById<EditText>(R.id.amount).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Looks up the receiver by the tag, so the same watcher serves whatever
                        // position the recycled row now shows.
                        var receiver = item.receivers[convertView!!.findViewById<EditText>(R.id.amount).tag as Int]

                        // amount
                        item.amount -= receiver.amount
                        // Empty or unparsable text counts as 0. This runs on every change, and
                        // each step undoes the previous value. Example: with a total of 500 and
                        // this receiver at 200, typing 350 gives 500 - 200 + 350 = 650.
                        receiver.amount = if (p0!!.isEmpty()) 0.toDouble() else p0.toString().toDoubleOrNull() ?: 0.toDouble()
                        item.amount += receiver.amount
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                })
                // period
                convertView.findViewById<TextView>(R.id.receiver_period).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Reads the amount field's tag for the position, since this listener also
                        // outlives the position it was created for.
                        val receiver = item.receivers[convertView!!.findViewById<EditText>(R.id.amount).tag as Int]
                        // The callback updates only this row's period text; the adapter is not
                        // notified.
                        var dialog = FragmentDialogDatePicker().setPeriodSelector(object : FragmentDialogDatePicker.OnPeriodSelected {
                            override fun onPeriodSelected(period: String) {
                                receiver.period = period
                                var tv: TextView = convertView!!.findViewById(R.id.receiver_period)
                                tv.text = "${context.getString(R.string.starbusiness_period)}: ${receiver.period}"

                            }

                        })
                        // The context must be an AppCompatActivity; any other Context makes this
                        // cast throw.
                        dialog.show((context as AppCompatActivity).fragmentManager, "select-period")
                    }

                })
            }
        }

        var tv: TextView = convertView.findViewById(R.id.receiver_name)
        tv.text = String.format("%s %s %s", receiver.lastname, receiver.firstname, receiver.middlename)
        var et: EditText = convertView.findViewById(R.id.amount)
        // The tag is set before setText because setText fires the watcher above. The watcher must
        // resolve the row to this receiver, not the one previously bound.
        et.tag = childPosition
        et.setText(receiver.amount.formatAmountWithoutSpace())

        tv = convertView.findViewById(R.id.receiver_iin)
        tv.text = parent!!.context.getString(R.string.starbusiness_iin) + " " + receiver.indNumber

        tv = convertView.findViewById(R.id.receiver_period)
        // Uses the same "period: value" format as the text written by the period picker.
        tv.text = parent.context.getString(R.string.starbusiness_period) + ": " + receiver.period
        tv.visibility = if ((!isSalary && !receiver.period.isEmpty())) View.VISIBLE else View.GONE

        return convertView
    }

    /**
     * Returns the live header, including any amounts and periods the user changed.
     */
    fun getData(): ReceiversHeader {
        return item
    }

    /**
     * Takes effect only when rows are next inflated or bound, since notifyDataSetChanged is not
     * called.
     */
    fun setIsSalary(isSalary: Boolean) {
        this.isSalary = isSalary
    }
}

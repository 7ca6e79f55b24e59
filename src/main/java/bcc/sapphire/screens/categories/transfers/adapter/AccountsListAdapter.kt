/*
 * Backs a ListView of accounts with one radio button per row, where the index field marks the
 * single chosen entry and starts at 0, so the first row is chosen by default. Checking a radio
 * stores its row position in index and refreshes the list so every other row unchecks. getValue
 * and getIndex then report the choice to the caller.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts

class AccountsListAdapter(context: Context) : BaseAdapter() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var items = ArrayList<Accounts>()
    private var index: Int = 0

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        // Listeners are attached only when a view is first inflated; recycled views keep them and
        // read their position from the tag updated on every bind.
        val view: View = convertView ?: layoutInflater.inflate(R.layout.item_accounts, parent, false).apply root@{

            this.findViewById<RadioButton>(R.id.account).apply {
                this.setOnCheckedChangeListener { compoundButton, b ->
                    if (b) {
                        // Unchecking is ignored, so index keeps the last checked row.
                        index = compoundButton.tag as Int
                        notifyDataSetChanged()
                    }
                }
            }

            this.findViewById<TextView>(R.id.account_type).apply {
                this.setOnClickListener {
                    // Tapping the account type toggles the row's radio button
                    this@root.findViewById<RadioButton>(R.id.account).apply {
                        // Unchecking through this tap leaves index unchanged, so the next refresh
                        // checks this row again.
                        isChecked = !isChecked
                    }
                }
            }
        }

        // The tag must be set before isChecked, because changing the checked state can run the
        // listener, which reads this tag.
        view.findViewById<RadioButton>(R.id.account).tag = position
        view.findViewById<RadioButton>(R.id.account).isChecked = index == position

        view.findViewById<RadioButton>(R.id.account).text = item.account
        view.findViewById<TextView>(R.id.account_type).text = item.type

        return view
    }

    fun setItems(items: List<Accounts>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setCurrentItem(position: Int) {
        index = position
        notifyDataSetChanged()
    }

    fun getValue(): String {
        // Returns an empty string when there are no items or when index is -1, as
        // setCurrentItem(-1) would set it; setItems does not reset index.
        return if (items.isNotEmpty() && index != -1) items[index].account else ""
    }

    fun getIndex() = this.index
}

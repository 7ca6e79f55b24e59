/*
 * Shows a list of MyApp requests, each row with its date, type, details, number and a coloured
 * state badge. Outside selection mode a row tap is passed to the listener. After startSelection
 * only rows in the CLIENT_ENTERED or ERROR state remain, and each shows a checkbox whose ticks are
 * kept in selectedIds until closeSelection clears them. setItems can replace the list, append to
 * it, or add pages at either end; page adds keep a window of flushItemsFactor * 25 items.
 */
package bcc.sapphire.screens.categories.menu.statements.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.MyApp

class MyAppAdapter(private var itemClick: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<MyApp>()
    private var isSelectable = false
    private var isAllSelected = false
    private val selectedIds = HashSet<String>()
    /**
     * Sets the size of the paging window as flushItemsFactor * 25; the default of 2 keeps 50 items
     * once trimming starts.
     */
    var flushItemsFactor = 2
        set(value) {
            field = value
        }

    interface OnItemClickListener {
        fun onItemClick(item: MyApp, typeCode: Int)
        fun onItemSelected(itemId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_requests, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(viewHolder.itemView) {
            with(findViewById<TextView>(R.id.dateTextView)) {
                text = item.valuedate
            }
            with(viewHolder.itemView.findViewById<TextView>(R.id.typeTextView)) {
                text = item.type
            }
            with(viewHolder.itemView.findViewById<TextView>(R.id.detailsTextView)) {
                text = item.details
            }
            with(viewHolder.itemView.findViewById<TextView>(R.id.numberTextView)) {
                text = String.format("№%s", item.ndoc)
            }
            with(viewHolder.itemView.findViewById<TextView>(R.id.stateTextView)) {
                text = item.state_desc

                // ERROR gets the not-paid background, and four pending states get the in-process
                // one. Every other state, null included, gets the paid background.
                findViewById<TextView>(R.id.stateTextView).setBackgroundResource(
                        when (item.state) {
                            "CLIENT_APPROVED" -> R.drawable.fines_in_process
                            "CLIENT_ENTERED" -> R.drawable.fines_in_process
                            "ERROR" -> R.drawable.fines_not_paid
                            "CLIENT_HALF_APPROVED" -> R.drawable.fines_in_process
                            "CLIENT_SENT" -> R.drawable.fines_in_process
                            else -> R.drawable.fines_paid
                        }
                )
            }
            findViewById<AppCompatCheckBox>(R.id.selectCheckBox).visibility =
                if (isSelectable && isStatementCheckable(item.state)) View.VISIBLE else View.GONE
            // The tick follows the set of ids reported to the listener, so it survives a rebind.
            findViewById<AppCompatCheckBox>(R.id.selectCheckBox).isChecked = selectedIds.contains(item.id)

            // The adapter mirrors the toggles in selectedIds. The listener gets only the id, so it
            // must track toggles itself.
            findViewById<AppCompatCheckBox>(R.id.selectCheckBox).setOnClickListener {
                toggleSelected(item.id)
                itemClick.onItemSelected(item.id)
            }

            // In selection mode the tap is passed to the visible checkbox, so it toggles like a
            // direct tick. Rows that are not checkable ignore the tap.
            viewHolder.itemView.setOnClickListener {
                if (!isSelectable) {
                    itemClick.onItemClick(item, item.type_code)
                } else if (viewHolder.itemView.findViewById<AppCompatCheckBox>(R.id.selectCheckBox).visibility == View.VISIBLE) {
                    viewHolder.itemView.findViewById<AppCompatCheckBox>(R.id.selectCheckBox).performClick()
                }
            }

        }
    }

    /**
     * Appends without clearing. The one-argument calls below resolve here because this overload
     * needs no default arguments.
     */
    fun setItems(items: List<MyApp>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * isAppend true adds a page at the end and false adds one at the front. null replaces the list
     * when isRecycled is true and appends when it is false. In selection mode a null call keeps
     * only checkable items and returns early, since the inner call has already notified.
     */
    fun setItems(items: List<MyApp>, isRecycled:Boolean = false, isAppend:Boolean? = null) {
        when (isAppend) {
            true -> postAddAll(items)
            false -> preAddAll(items)
            null -> {
                if (isRecycled) this.items.clear()

                if (isSelectable) {
                    val checkableItems = items.filter { isStatementCheckable(it.state) }
                    setItems(checkableItems)
                    return
                }

                setItems(items)
            }
        }
        notifyDataSetChanged()
    }

    fun startSelection() {
        isSelectable = true
        // filter builds a new list before the clear inside setItems runs, so the argument is not
        // emptied. Items filtered out here stay gone after closeSelection until setItems supplies
        // them again.
        setItems(items.filter { isStatementCheckable(it.state) }, true, null)
    }

    /**
     * Each checkable id is toggled, not set. If one of three is ticked, afterwards the other two
     * are ticked and that one is not. The listener hears about every checkable id.
     */
    fun selectAll() {
        isAllSelected = !isAllSelected

        items.forEach {
            if (isStatementCheckable(it.state)) {
                toggleSelected(it.id)
                itemClick.onItemSelected(it.id)
            }
        }

        notifyDataSetChanged()
    }

    fun closeSelection() {
        isSelectable = false
        isAllSelected = false
        selectedIds.clear()
        notifyDataSetChanged()
    }

    private fun toggleSelected(id: String) {
        // remove returns false when the id was absent, and only then is it added.
        if (!selectedIds.remove(id)) selectedIds.add(id)
    }

    private fun isStatementCheckable(itemState: String?): Boolean {
        return itemState == "CLIENT_ENTERED" || itemState == "ERROR"
    }

    /**
     * The size is checked before adding, so the list can grow past the window once. With factor 2,
     * 40 + 30 gives 70 items. From 50 items, adding 30 makes 80, and the last 50 are kept from
     * index 30.
     */
    private fun postAddAll(items: List<MyApp>) {
        if (this.items.size < flushItemsFactor * 25) {
            this.items.addAll(items)
        } else {
            val tmpItems = ArrayList<MyApp>()
            this.items.forEach {
                tmpItems.add(it)
            }
            tmpItems.addAll(items)
            this.items.clear()
            val fromPoint = tmpItems.size - flushItemsFactor * 25
            this.items.addAll(tmpItems.subList(fromPoint, tmpItems.size))
            tmpItems.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * This mirrors postAddAll at the front. With factor 2, 50 old items plus 20 new ones keep the
     * 20 new and the first 30 old, dropping the tail.
     */
    private fun preAddAll(items: List<MyApp>) {
        if (this.items.size < flushItemsFactor * 25) {
            this.items.addAll(0, items)
        } else {
            val tmpItems = ArrayList<MyApp>()
            this.items.forEach {
                tmpItems.add(it)
            }
            tmpItems.addAll(0, items)
            this.items.clear()
            this.items.addAll(tmpItems.subList(0, flushItemsFactor * 25))
            tmpItems.clear()
        }
        notifyDataSetChanged()
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

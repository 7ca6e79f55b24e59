/*
 * Backs a pop-up list of strings: setItems replaces the whole list and notifies attached views,
 * which then read rows through getCount and getView.
 */
package kz.landavo.cards.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import kz.landavo.cards.databinding.ItemSingleSelectionBinding

class BasePopUpAdapter : BaseAdapter() {

    private val items: MutableList<String> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids are not stable across setItems calls.
        return position.toLong()
    }

    /**
     * Inflates a fresh row on every call, ignoring convertView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemSingleSelectionBinding
            .inflate(LayoutInflater.from(parent.context))
        binding.valueTextView.text = items[position]
        return binding.root
    }

    fun setItems(items: List<String>) {
        // Copies into the adapter's own list, so later changes to the caller's list don't show.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}

/*
 * Backs a pop-up list of plain strings. setItems replaces the whole list and tells the widget to
 * redraw. Each row's id is simply its position.
 */
package com.example.opencontribution.contributiontypes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.example.opencontribution.databinding.PopupSingleItemBinding

class BasePopUpAdapter : BaseAdapter() {

    private val items = mutableListOf<String>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Inflates a fresh row on every call and ignores convertView, so no rows are recycled.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        PopupSingleItemBinding.inflate(LayoutInflater.from(parent.context)).apply {
            valueTextView.text = items[position]
        }.run(PopupSingleItemBinding::getRoot)

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }
}

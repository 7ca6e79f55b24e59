/*
 * Backs a pop-up list of strings: setItems replaces the adapter's own copy and notifies observers,
 * and each row shows one string in a freshly inflated view.
 */
package kz.landavo.account.reservation.request

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import kz.landavo.account.reservation.databinding.ArPopupSingleItemBinding

@SuppressLint("ViewHolder")
class BasePopUpAdapter : BaseAdapter() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list don't appear until
     * setItems runs again.
     */
    private val items = mutableListOf<String>()

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * convertView is ignored and a new binding is inflated on every call, which is the lint
     * warning suppressed above.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ArPopupSingleItemBinding.inflate(LayoutInflater.from(parent.context))
        binding.valueTextView.text = items[position]
        return binding.root
    }
}

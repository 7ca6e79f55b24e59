/*
 * Shows a fixed list of Kls items in a RecyclerView, one text row each, with the description in
 * bold followed by the value. Holders come from ViewHolder.from and are filled by bind, which uses
 * setBoldText to build the styled text.
 */
package kz.landavo.account.reservation.request

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.landavo.account.reservation.databinding.ArKlsItemBinding
import kz.landavo.account.reservation.entity.Kls

class KlsAdapter(val items: List<Kls>) : RecyclerView.Adapter<KlsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ArKlsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Kls) {
            // For example, description "Area" and value "50" give "Area:  50" with two spaces, and
            // "Area: " is bold.
            binding.klsTextView.text = setBoldText(item.description + ": ", item.value)
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // The parent is passed so its layout params apply, and attachToRoot is false
                // because RecyclerView attaches the view itself.
                val binding = ArKlsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}

private fun setBoldText(firstText: String, secondText: String): SpannableString {
    val fullText = "$firstText $secondText"
    val spannableString = SpannableString(fullText)

    val boldSpan = StyleSpan(Typeface.BOLD)
    // The bold range [0, firstText.length) leaves the added space and secondText in normal weight;
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
    spannableString.setSpan(boldSpan, 0, firstText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}

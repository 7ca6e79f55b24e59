/*
 * Pages through corporate cards, one CardViewHolder fragment per card, showing the card image
 * loaded by Glide. setItems replaces the whole list, and getCard returns the card at a page index.
 */
package bcc.sapphire.screens.categories.menu.statements.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import bcc.sapphire.R
import bcc.sapphire.model.not_grouped.CorporateCard
import com.bumptech.glide.Glide

class RCCAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val items = ArrayList<CorporateCard>()

    override fun getItem(position: Int): Fragment {
        // The card goes into the fragment's arguments, so a page the framework re-creates on its
        // own still has it.
        return CardViewHolder().setItem(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int) = ""

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * pager. The this@RCCAdapter qualifier separates the field from the same-named parameter.
     */
    fun setItems(items: ArrayList<CorporateCard>) {
        this@RCCAdapter.items.clear()
        this@RCCAdapter.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The position must be within 0 until getCount(), or the list throws
     * IndexOutOfBoundsException.
     */
    fun getCard(position: Int): CorporateCard = items[position]

    class CardViewHolder : Fragment() {
        /**
         * This is read from arguments on each access and is null when no arguments were set.
         */
        private val card: CorporateCard?
            get() = arguments?.getParcelable("card")

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.item_corporate_card, container, false)

            // card comes from setItem's arguments. A fragment built any other way loads the
            // empty-string fallback.
            Glide.with(view).load(card?.card_img
                    ?: "").into(view.findViewById<ImageView>(R.id.card_bg_image))
            return view
        }

        /**
         * Call this before the fragment is added, since arguments cannot be set once its state is
         * saved. It returns the same fragment, so getItem can use it in one expression.
         */
        fun setItem(card: CorporateCard): Fragment {
            arguments = Bundle().apply { putParcelable("card", card) }
            return this
        }
    }
}

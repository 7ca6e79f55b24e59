/*
 * Binds one card per top-level loan and nests a collapsible list of its related loans inside it.
 * setItems supplies two lists: items holds the cards shown, and allList is searched on each bind
 * for entries whose dea_id equals the card's id. Those entries go to a ChildAdapterCredits. Taps
 * on the card, on a child row and on the rename icon all reach the single OnItemClickListener;
 * card and child taps also carry a category string taken from bop_id and dcl_code. setItems must
 * run before any bind because it also sets the context used for the labels.
 */
package bcc.sapphire.screens.categories.accounts.credits.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.news.LoanList

class ParentAdapterCredits (private val listener: OnItemClickListener): RecyclerView.Adapter<ParentAdapterCredits.ViewHolder>(){
    /**
     * Shared by every nested RecyclerView so child row views can be reused across cards instead of
     * each card keeping its own pool.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var items = kotlin.collections.ArrayList<LoanList>()
    private var allList = kotlin.collections.ArrayList<LoanList>()
    private lateinit var context : Context

    /**
     * Replaces the contents of both lists with the arguments' elements and redraws everything.
     * context is lateinit and read in onBindViewHolder, so binding before this call would throw;
     * while items is still empty, nothing is bound.
     */
    fun setItems(allList: kotlin.collections.ArrayList<LoanList>, items: kotlin.collections.ArrayList<LoanList>, context: Context) {
        this.items.clear()
        this.allList.clear()
        this.allList.addAll(allList)
        this.context = context
        this.items.addAll(items)

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.credits_adapter_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parent = items[position]
        val list = arrayListOf<LoanList>()

        holder.name_credits.text = parent.dcl_name
        holder.value_credits.text = "${parent.balance_001} ${parent.val_code}"

        Log.e("kjsxhkhkgh", parent.dea_id.toString())

        // bop_id 5443 labels the card as a guarantee; any other or null bop_id uses the credit
        // label.
        if (parent.bop_id?.toInt() == 5443){
            holder.name_and_remainder_tv.text = context.getString(R.string.starbusiness_name_and_remainder_guarantee)
        }
        else{
            holder.name_and_remainder_tv.text = context.getString(R.string.starbusiness_name_and_remainder_credit)
        }

        // Linear scan of allList on every bind: for example, a card with id "7" and entries with
        // dea_id "7", "9" and "7" collects two children. The second label ends up following the
        // last matching child's bop_id.
        for (i in allList){
            if (parent.id == i.dea_id){
                if (i.bop_id?.toInt() == 5443){
                    holder.including_loans_such_tv.text = context.getString(R.string.starbusiness_including_loans_such_gurantee)
                }else{
                    holder.including_loans_such_tv.text = context.getString(R.string.starbusiness_including_loans_such_credit)
                }
                list.add(i)
            }
        }
        // Each bind rebuilds the child adapter and resets the list to collapsed with a plus icon,
        // so an expanded card folds again when it is recycled or rebound.
        if (list.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(holder.recyclerView.context)
            holder.recyclerView.apply {
                this.layoutManager = layoutManager
                adapter  = ChildAdapterCredits(list , listener)
                setRecycledViewPool(viewPool)
                holder.recyclerView.visibility = View.GONE
                holder.expand_or_shrink_iv.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plus_symbol))
                holder.inside_lv.visibility = View.VISIBLE
            }
            check(holder, parent)

        }
         else {
            holder.inside_lv.visibility = View.GONE
            holder.recyclerView.visibility = View.GONE
             check(holder, parent)

        }


        // Toggles the nested list open or closed and swaps the icon between minus (open) and plus
        // (closed).
        holder.inside_lv.setOnClickListener{
            if (holder.recyclerView.visibility == View.GONE){
                holder.recyclerView.visibility = View.VISIBLE
                holder.expand_or_shrink_iv.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_minus))

            } else{
                holder.recyclerView.visibility = View.GONE

                holder.expand_or_shrink_iv.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plus_symbol))
            }
        }

        holder.rename_iv.setOnClickListener{

            listener.onRenameClick(parent.dep_id, parent.id, parent.dcl_name)

        }
    }

    /**
     * Sets the card tap. bop_id 5025 yields "parent", or "credit" when dcl_code is "0.203.3.0101";
     * 5443 yields "guarantee" and 5024 yields "child". Anything else, including null, falls back
     * to "credit", unlike the child rows, which ignore unknown values.
     */
    private fun check(holder: ViewHolder, parent: LoanList) {
        holder.itemView.setOnClickListener {
            if (parent.bop_id?.toInt() == 5025) {
                if (parent.dcl_code != "0.203.3.0101") {
                    listener.onClickFile(parent, "parent")
                }else{
                    listener.onClickFile(parent, "credit")

                }

            }
            else if (parent.bop_id?.toInt() == 5443){
                listener.onClickFile(parent, "guarantee")

            }
            else if (parent.bop_id?.toInt() == 5024){
                listener.onClickFile(parent, "child")

            }
            else listener.onClickFile(parent, "credit")
        }
    }

    /**
     * onClickFile receives the tapped loan and its category string; onRenameClick receives the
     * card's dep_id, id and current dcl_name.
     */
    interface OnItemClickListener{
        fun onClickFile(loadList: LoanList, string: String)
        fun onRenameClick(dep_id: String, id: String, name: String)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_inside_adapter)
        val linear_item_next: LinearLayout = itemView.findViewById(R.id.linear_item_next)
        val name_credits: TextView = itemView.findViewById(R.id.name_credits)
        val inside_lv: LinearLayout = itemView.findViewById(R.id.inside_lv)
        var value_credits: TextView
        var rename_iv: ImageView
        var expand_or_shrink_iv: ImageView
        var name_and_remainder_tv: TextView
        var including_loans_such_tv: TextView

        init {
            value_credits = itemView.findViewById(R.id.value_credits)
            rename_iv = itemView.findViewById(R.id.rename_credit_iv)
            expand_or_shrink_iv = itemView.findViewById(R.id.expand_or_shrink_loans_iv)
            name_and_remainder_tv = itemView.findViewById(R.id.name_and_remainder_tv)
            including_loans_such_tv = itemView.findViewById(R.id.including_loans_such_tv)
        }

    }

}

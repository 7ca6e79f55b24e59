/*
 * Shows deposit types as a single-choice list with alternating row backgrounds. setItems copies
 * the given items into the adapter's own list and redraws every row. Binding reads
 * selectedPosition to check only the matching row, and a tap moves selectedPosition and refreshes
 * the old and new rows so one row at most stays checked. getDepositTypePosition reports the chosen
 * row, or -1 while none is chosen.
 */
package bcc.sapphire.screens.categories.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.deposit_statement.DepositType

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_deposit_type_layout.view.*

class DepositTypeAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The adapter owns this copy: setItems clears and refills it, so later changes to the caller's
    // list do not reach the rows.
    private val depositTypeList=ArrayList<DepositType>()
    // -1 means no row is chosen; setItems leaves this value unchanged.
    var selectedPosition:Int=-1


    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view=LayoutInflater.from(context).inflate(R.layout.item_deposit_type_layout,parent,false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return depositTypeList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder=viewHolder as Holder
        holder.bindViews()
    }
    fun setItems(items:ArrayList<DepositType>){
        depositTypeList.clear()
        depositTypeList.addAll(items)
        notifyDataSetChanged()
    }
    inner class Holder(itemview:View):RecyclerView.ViewHolder(itemview){

        fun bindViews(){
            // Even positions are gray and odd ones white, so rows 0 and 2 are gray and row 1 is
            // white.
            if(adapterPosition%2==0) itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_1))
            else itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            itemView.min_amount.text=depositTypeList[adapterPosition].min_amount
            itemView.currency.text=depositTypeList[adapterPosition].currency
            itemView.description.text=depositTypeList[adapterPosition].description
            // Rebinding is what checks or unchecks the control, which is why the click handler
            // below only notifies rows.
            itemView.choose_deposit_type.isChecked=selectedPosition==adapterPosition
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // The previous row is refreshed so that its rebind unchecks it. With no
                    // earlier choice (-1) there is no row to refresh. For example, tapping row 3
                    // after row 1 notifies rows 1 and 3.
                    if(selectedPosition!=-1)notifyItemChanged(selectedPosition)
                    selectedPosition=adapterPosition
                    notifyItemChanged(adapterPosition)
                }
            })
        }
    }

    fun getDepositTypePosition():Int{
        return selectedPosition
    }
}

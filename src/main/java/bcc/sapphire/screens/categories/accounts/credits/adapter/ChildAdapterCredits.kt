/*
 * Shows the loans nested under one parent card as rows of loan_code and balance with currency, and
 * turns a tap into a listener call carrying the loan and a category string. ParentAdapterCredits
 * builds one of these per bound card. It passes the loans whose dea_id equals that card's id, plus
 * its own listener, so parent and child taps reach the same handler.
 */
package bcc.sapphire.screens.categories.accounts.credits.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.news.LoanList

class ChildAdapterCredits(
    private val children: List<LoanList>,
    private val listener: ParentAdapterCredits.OnItemClickListener
) : RecyclerView.Adapter<ChildAdapterCredits.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.credits_inside_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child = children[position]
        holder.textView.text = child.loan_code
        holder.textCodeView.text = "${child.balance_001} ${child.val_code}"
        holder.itemView.setOnClickListener{
            // bop_id 5025 splits on dcl_code into "parent" or "credit"; 5024 gives "child" and
            // 5443 gives "guarantee". There is no final else, so a null or any other bop_id makes
            // the tap do nothing.
            if (child.bop_id?.toInt() == 5025 && child.dcl_code != "0.203.3.0101"){
                listener.onClickFile(child,"parent")

            }else if (child.bop_id?.toInt() == 5025 && child.dcl_code == "0.203.3.0101"){
                listener.onClickFile(child,"credit")

            } else if (child.bop_id?.toInt() == 5024){
                listener.onClickFile(child,"child")

            } else if (child.bop_id?.toInt() == 5443){
                listener.onClickFile(child,"guarantee")
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView_credits_item)
        val textCodeView: TextView = itemView.findViewById(R.id.number_dogovor)

    }
}

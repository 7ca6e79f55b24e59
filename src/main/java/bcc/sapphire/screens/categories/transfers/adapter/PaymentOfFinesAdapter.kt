/*
 * Shows a list of fines in a RecyclerView, with each row giving the date, name, issuing body,
 * formatted amount and a state label whose colours depend on the fine's stage code. Data enters
 * only through setItems, which replaces the adapter's list and redraws every row. onBindViewHolder
 * stores each row's position in its view tag. The click listener reads that tag to report the
 * tapped fine and its position to the listener passed in at construction.
 */
package bcc.sapphire.screens.categories.transfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.transfers.Fine
import bcc.sapphire.utils.formatSpaceAmount

class PaymentOfFinesAdapter(
    private var event: OnPaymentFinesSelectedListener
) :
    RecyclerView.Adapter<PaymentOfFinesAdapter.ItemHolder>() {
    /**
     * Stage codes matched against Fine.state in onBindViewHolder; a state equal to none of the
     * not-paid, in-process or client-entered codes gets the paid styling.
     */
    private val NotPaid = "STAGE.NOT_PAYED"
    private val ClientEntered = "STAGE.CLIENT_ENTERED"
    private val Complete = "STAGE.COMPLETED"
    private val InProcess = "STAGE.IN_PROCESS"

    /**
     * Shared by binding and click handling; the click handler indexes it by the tagged position.
     */
    private var items = ArrayList<Fine>()

    class ItemHolder(
        view: View
    ) :
        RecyclerView.ViewHolder(view)

    interface OnPaymentFinesSelectedListener {
        fun onPaymentFinesSelected(item: Fine, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment_of_fines, parent, false)
        // Attached once per created view rather than per bind, so the position must come from the
        // tag that is rewritten on every bind.
        view.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                val position = view.tag as Int
                event.onPaymentFinesSelected(
                    items[position], position
                )
            }
        })
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        val item = items[position]

        holder.itemView.tag = position
        holder.itemView.findViewById<TextView>(R.id.fines_date).text = item.commissiondate
        holder.itemView.findViewById<TextView>(R.id.fines_name).text = item.qualification
        holder.itemView.findViewById<TextView>(R.id.fines_from).text = item.offenceorg

        holder.itemView.findViewById<TextView>(R.id.fines_amount).text = item.penaltysize.formatSpaceAmount()
        // Each branch sets both the amount colour and the state background, so a recycled view
        // never keeps the previous row's styling.
        holder.itemView.findViewById<TextView>(R.id.fines_state).text = when(item.state){
            NotPaid-> {
                holder.itemView.findViewById<TextView>(R.id.fines_amount).setTextColor(holder.itemView.resources.getColor(R.color.red1))
                holder.itemView.findViewById<TextView>(R.id.fines_state).setBackgroundResource(R.drawable.fines_not_paid)
                val temp = holder.itemView.resources.getString(R.string.starbusiness_state_not_paid)
                temp
            }
            // Both stages share colour and background and differ only in label text.
            InProcess, ClientEntered-> {
                holder.itemView.findViewById<TextView>(R.id.fines_amount).setTextColor(holder.itemView.resources.getColor(R.color.fox))
                holder.itemView.findViewById<TextView>(R.id.fines_state).setBackgroundResource(R.drawable.fines_in_process)
                if(item.state == InProcess){
                    val temp = holder.itemView.resources.getString(R.string.starbusiness_state_in_progress)
                    temp
                }
                else{
                    val temp = holder.itemView.resources.getString(R.string.starbusiness_state_entered)
                    temp
                }
            }
            else-> {
                holder.itemView.findViewById<TextView>(R.id.fines_amount).setTextColor(holder.itemView.resources.getColor(R.color.dark_mint))
                holder.itemView.findViewById<TextView>(R.id.fines_state).setBackgroundResource(R.drawable.fines_paid)
                val temp = holder.itemView.resources.getString(R.string.starbusiness_state_paid)
                temp
            }
        }
    }

    fun setItems(items: ArrayList<Fine>) {
        // Copies the entries instead of keeping the caller's list, so later edits to that list
        // change nothing until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

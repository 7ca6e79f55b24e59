/*
 * Lists accounts for choice in two modes. In single-select mode a tap reports the account to a
 * listener, and a check mark shows the one account set through setCurrentAccount(Accounts). In
 * multi-select mode each tap flips a checked flag kept on the account object itself, and accounts
 * found in the preselection list are marked checked whenever items or the preselection are set.
 * getSelected then collects every checked item. The mode is fixed by each setItems call and
 * decides how rows look and whether clicks are wired in onCreateViewHolder or in bind.
 */
package bcc.sapphire.screens.categories.menu.helpStmt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.network.response.Accounts
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEventSingle

class AccountsAdapterCurrency : RecyclerView.Adapter<AccountsAdapterCurrency.ItemHolder>() {
    private var singleSelect = false
    private var itemClick: OnAccountSelectEventSingle? = null
    private var items = arrayListOf<Accounts>()
    private var selectedAccount = arrayListOf<Accounts>()
    /**
     * Compared with each bound account in single-select mode; its default of two empty strings
     * stands for no choice.
     */
    private var selectedAccountString: Accounts = Accounts("", "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_select, parent, false)
            .apply {
                // The mode is read when a holder is created, so holders made before a later
                // setItems switches mode keep their old click behaviour.
                if (singleSelect) setOnClickListener {
                    itemClick?.let { status ->
                        // the item view's tag holds its adapter position
                        status.onAccountSelected(items[it.tag as Int])
                        // Redraws all rows so the check mark can move once the listener has
                        // updated the current account.
                        notifyDataSetChanged()
                    }
                }
            })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position], selectedAccount, singleSelect, selectedAccountString)
    }
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(account: Accounts, selectedAccount: ArrayList<Accounts>, singleSelect: Boolean, selectedAccountString: Accounts) {
            with(itemView) {
                // The holder's position at bind time, which the single-select click handler reads
                // back.
                tag = position
                findViewById<TextView>(R.id.account_number).text = account.account
                if (singleSelect) {
                    if (selectedAccountString == account) {
                        findViewById<ImageView>(R.id.account_selected_ind).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.account_selected_ind).visibility = View.GONE
                    }

                } else {
                    // Preselected matches get isChecked set on the item itself when the items or the
                    // preselection are set, so getSelected includes them even without a click.
                    findViewById<ImageView>(R.id.account_selected_ind).visibility =
                        if (account.isChecked()) View.VISIBLE else View.GONE
                    if (selectedAccount.isNotEmpty()) {
                            selectedAccount.forEach { selected_account ->
                                if (selected_account == account) {
                                    findViewById<ImageView>(R.id.account_selected_ind).visibility =
                                        if (account.isChecked()) View.VISIBLE else View.GONE
                                }
                            }

                    }
                    // Each tap flips the flag and updates only this row's mark, without a redraw;
                    // the new flag is what getSelected later reads.
                    setOnClickListener {
                        account.setChecked(!account.isChecked())
                        findViewById<ImageView>(R.id.account_selected_ind).visibility =
                            if (account.isChecked()) View.VISIBLE else View.GONE
                    }
                }



            }
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Builds a fresh list from the checked items, in list order; the preselection list itself is
     * not included.
     */
    fun getSelected(): ArrayList<Accounts> {
        return ArrayList<Accounts>().apply {
            clear()
            addAll(items.filter { it.isChecked() })
        }
    }

    /**
     * Checked flags already on the given accounts are kept, so accounts reused from an earlier
     * display stay selected.
     */
    fun setItems(items: ArrayList<Accounts>, singleSelect: Boolean) {
        this.singleSelect = singleSelect
        this.items.clear()
        this.items.addAll(items)
        applyPreselection()
        notifyDataSetChanged()
    }

    private fun applyPreselection() {
        if (singleSelect) return
        // Marks items checked by equality with the preselection entries. It never clears a flag,
        // so removing an account from the preselection does not uncheck it.
        items.forEach { if (selectedAccount.contains(it)) it.setChecked(true) }
    }

    fun setItems(
        items: ArrayList<Accounts>,
        currentAccount: ArrayList<Accounts>,
        singleSelect: Boolean
    ) {
        this.singleSelect = singleSelect
        // Keeps the caller's list itself, not a copy.
        selectedAccount = currentAccount
        setItems(items, singleSelect)
    }

    fun setCurrentAccount(account: ArrayList<Accounts>) {
        // Empties the previously held preselection list before the new one replaces it.
        selectedAccount.clear()
        selectedAccount = account
        applyPreselection()
        notifyDataSetChanged()

    }

    /**
     * Only affects rows drawn in single-select mode.
     */
    fun setCurrentAccount(account: Accounts) {
        selectedAccountString = account
        notifyDataSetChanged()

    }

    fun setOnAccountSelectEvent(onAccountSelectEvent: OnAccountSelectEventSingle) {

        itemClick = onAccountSelectEvent
    }
}

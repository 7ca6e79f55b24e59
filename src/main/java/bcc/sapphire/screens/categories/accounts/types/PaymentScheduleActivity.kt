/*
 * Shows a payment schedule list. onBaseInit wires a vertical list to an OrderingListAdapter, makes
 * the toolbar navigation button finish the screen, and then calls loadData, which fills the
 * adapter with three fixed Payment records built in place.
 */
package bcc.sapphire.screens.categories.accounts.types

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.ordering.adapter.OrderingListAdapter

class PaymentScheduleActivity : BaseActivity() {

    private var adapter = OrderingListAdapter()

    override fun getLayoutId(): Int = R.layout.activity_payment_schedule

    override fun onBaseInit() {
        findViewById<RecyclerView>(R.id.payment_schedule_list).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.payment_schedule_list).adapter = adapter
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        loadData()
    }

    private fun loadData() {

        // Hard-coded sample payments
        val items = ArrayList<Payment>()
        val i1 = Payment()
        // showHeaderDate is true only for the first payment of each value date: i1 opens the first
        // date, i2 shares that date and sets false, and i3 opens the next date with true.
        i1.showHeaderDate = true
        i1.valuedate = "01-05-2018"
        i1.amount_cr = "125000"
        i1.payment_accept_time = "01-05-2018 13:15"
        // payment_status differs across the records (15, 0, 15), so both values reach the adapter.
        i1.payment_status = 15
        i1.receiver_name = "Test"
        i1.payment_desc = "Test"

        val i2 = Payment()
        i2.showHeaderDate = false
        i2.valuedate = "01-05-2018"
        i2.amount_cr = "75000"
        i2.payment_accept_time = "01-05-2018 16:30"
        i2.payment_status = 0
        i2.receiver_name = "Test"
        i2.payment_desc = "Test"

        val i3 = Payment()
        i3.showHeaderDate = true
        i3.valuedate = "02-05-2018"
        i3.amount_cr = "2525000"
        i3.payment_accept_time = "02-05-2018 09:30"
        i3.payment_status = 15
        i3.receiver_name = "Test"
        i3.payment_desc = "Test"

        items.add(i1)
        items.add(i2)
        items.add(i3)

        // The items keep insertion order i1, i2, i3, which puts each header row before the rows
        // that share its date.
        adapter.setItems(items)
    }
}

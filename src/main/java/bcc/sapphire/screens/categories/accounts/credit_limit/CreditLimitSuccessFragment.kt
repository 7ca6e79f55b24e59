/*
 * Shows the credit limit success screen. Its main button finishes the hosting activity rather than
 * returning to the SMS step it replaced.
 */
package bcc.sapphire.screens.categories.accounts.credit_limit

import android.widget.Button
import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment

class CreditLimitSuccessFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_credit_limit_success

    override fun bind() {
        requireView().findViewById<Button>(R.id.main_btn).setOnClickListener {
            activity!!.finish()
        }
    }

    override fun onMadeRelogin() {}
}

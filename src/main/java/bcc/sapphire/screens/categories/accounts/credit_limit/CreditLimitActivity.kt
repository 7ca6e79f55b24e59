/*
 * Opens CreditLimitFragment in credit_limit_container and passes the phone and pre_calc extras
 * from the launching intent on as its arguments.
 */
package bcc.sapphire.screens.categories.accounts.credit_limit

import android.os.Bundle
import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseActivity

class CreditLimitActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_credit_limit
    }

    override fun onBaseInit() {
        CreditLimitFragment().run {
            arguments = Bundle().apply {
                putString("phone",intent.getStringExtra("phone"))
                // A missing pre_calc extra becomes 0.0, and a missing phone becomes null.
                putDouble("pre_calc",intent.getDoubleExtra("pre_calc",0.0))
            }
            replaceFragment(supportFragmentManager, R.id.credit_limit_container)
        }
    }
}

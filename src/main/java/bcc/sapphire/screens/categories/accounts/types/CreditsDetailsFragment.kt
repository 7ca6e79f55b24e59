/*
 * Shows credit details with two tappable links. bind registers the fragment as the click listener
 * on both text views, and onClick dispatches by view id to open the payment schedule or the
 * requisites screen.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.content.Intent
import android.view.View
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.settings.RequisitesActivity

class CreditsDetailsFragment : BaseFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.container_credits_details_info

    override fun onMadeRelogin() {
    }

    override fun bind() {
        requireView().findViewById<TextView>(R.id.payment_schedule).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.requisites).setOnClickListener(this)
    }

    override fun onClick(view: View) {

        // Neither intent carries extras, so the opened screens get no account data from here.
        when (view.id) {

            R.id.payment_schedule -> startActivity(
                    Intent(requireContext(), PaymentScheduleActivity::class.java))

            R.id.requisites -> startActivity(
                    Intent(requireContext(), RequisitesActivity::class.java))
        }
    }
}

/*
 * Hosts the deposit screens: it starts with the deposits list and, as the Router, swaps in the
 * contribution page when the list sends a payload. The list fragment receives the activity's
 * intent extras as its arguments. When the user chooses a deposit, onPayload packs the deposit and
 * its currency into a Bundle under DEPOSIT and CURRENCY and replaces the same container with
 * OpenContributionPage.Fragment.
 */
package com.example.opencontribution.contributiontypes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.example.opencontribution.R
import com.example.opencontribution.Router
import com.example.opencontribution.contributiontypes.deposits.DepositsListFragment
import com.example.opencontribution.contributiontypes.senddeposit.OpenContributionPage
import com.example.opencontribution.databinding.ActivityOpenContributionBinding

/**
 * Bundle key for the chosen deposit; the fragment that receives it must read it back with this
 * same key.
 */
const val DEPOSIT = "deposit"

const val CURRENCY = "currency"

class OpenContributionActivity : AppCompatActivity(), Router {

    /**
     * The lazy has no synchronization, so it must be first touched from the main thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOpenContributionBinding.inflate(layoutInflater)
    }

    // Shows the binding root right away if already created, otherwise once the activity reaches CREATED
    init {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_contribution)
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // Passes the activity's extras straight through, so the list sees whatever the
            // launching intent carried, or null arguments if it carried none.
            replace(binding.fragmentContainerView.id, DepositsListFragment().apply { arguments = intent.extras })
        }
    }

    override suspend fun onPayload(payload: Router.Payload) {
        // Only the open-contribution payload is handled; any other payload falls through and does
        // nothing.
        when (payload) {
            is DepositsListFragment.Payload.ToOpenContribution -> {
                val bundle = Bundle().apply {
                    putParcelable(DEPOSIT, payload.deposit)
                    putString(CURRENCY, payload.currency)
                }

                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    // Putting the transaction on the back stack lets Back return to the deposits
                    // list.
                    addToBackStack(null)
                    replace<OpenContributionPage.Fragment>(
                        binding.fragmentContainerView.id,
                        args = bundle
                    )
                }
            }
        }
    }

}

/*
 * Shows a tabbed help screen whose pages come from ViewPagerAdapter, and opens
 * FilterActivityStmtHelp when a router payload asks for it. The view binding is inflated lazily
 * and set as content once the lifecycle reaches CREATED. onBaseInit then wires the toolbar, pager
 * and tabs through that same binding instance.
 */
package bcc.sapphire.screens.categories.menu.helpStmt

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.android.material.tabs.TabLayoutMediator
import bcc.sapphire.R
import bcc.sapphire.databinding.ActivityStmtHelpBinding
import bcc.sapphire.screens.base.BaseActivity
import kotlin.LazyThreadSafetyMode
import kz.landavo.business.references.ViewPagerAdapter
import kz.landavo.business.references.references.ReferencesPage
import kz.landavo.business.references.util.Router

class StmtHelpActivity : BaseActivity(), Router {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of the binding must happen on a
     * single thread.
     */
    private val binding: ActivityStmtHelpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStmtHelpBinding.inflate(layoutInflater)
    }

    init {
        // Attach the binding's root once the activity has been created
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            // During construction the state is still INITIALIZED, so this branch normally runs and
            // waits for onCreate.
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(binding.root)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_stmt_help

    override fun onBaseInit() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_getting_help)
        binding.toolbar.setNavigationOnClickListener {
            this@StmtHelpActivity.finish()
        }
        binding.viewPager.adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        // Position 0 gets the reference title, and every other position gets the history title.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == 0) {
                    tab.text = getString(R.string.starbusiness_reference)
                } else {
                    tab.text = getString(R.string.starbusiness_references_history)
                }
            }
        ).attach()
    }

    override suspend fun onPayload(payload: Router.Payload?) {
        // A null payload, or any other payload type, is ignored.
        when (payload) {
            is ReferencesPage.Payload.ToFilterActivityStmtHelp -> startActivity(
                Intent(
                    this, FilterActivityStmtHelp::class.java
                )
                    .putExtra("nameStmt", payload.statementType)
            )
        }
    }

}

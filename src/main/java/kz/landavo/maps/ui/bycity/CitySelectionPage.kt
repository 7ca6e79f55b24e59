/*
 * Shows a list of city divisions, with the screen's logic written as default methods on an
 * interface and the Activity supplying the binding, view model, adapter and scope. The Activity
 * calls initialize, which fills the adapter from the view model's flows, drives the progress bar,
 * and opens a DivisionByCityPage for a clicked item.
 */
package kz.landavo.maps.ui.bycity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import kz.landavo.maps.databinding.PageCitySelectionBinding
import kz.landavo.maps.ui.bycity.adapter.DivisionCityAdapter
import kz.landavo.maps.ui.bycity.bychosencity.DivisionByCityPage

interface CitySelectionPage : PageContract<PageCitySelectionBinding, CitySelectionViewModel> {

    fun finish()

    /**
     * Runs the contract's own setup first, then the toolbar, flows and list, so binding, vm and
     * cityAdapter must already be usable.
     */
    override fun initialize() {
        super.initialize()
        binding.titleToolbar.setNavigationOnClickListener { finish() }

        setupSubscriptions(binding)
        setupCityList(binding)
    }

    private fun setupSubscriptions(binding: PageCitySelectionBinding) {
        vm.isLoading().collectInScope { isLoading -> binding.loadingProgressBar.isVisible = isLoading }
        vm.getDivisionsList().collectInScope { response -> cityAdapter.submitList(response.divisions) }
    }

    private fun setupCityList(binding: PageCitySelectionBinding) {
        binding.divisionRecyclerView.adapter = cityAdapter
        // Each clicked item goes to a new DivisionByCityPage activity as the "department" extra.
        cityAdapter.clickFlow.collectInScope { response ->
            val intent = Intent(getUiContext(), DivisionByCityPage.Activity::class.java)
                .putExtra("department", response)
            getUiContext().startActivity(intent)
        }
    }

    val cityAdapter: DivisionCityAdapter

    class Activity : AppCompatActivity(), CitySelectionPage {

        // The content view is set once the activity reaches the CREATED state.
        override val binding: PageCitySelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageCitySelectionBinding.inflate(layoutInflater)
        }.also { lazyBinding ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(lazyBinding.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(lazyBinding.value.root) }
            }
        }
        override val vm: CitySelectionViewModel by viewModels<CitySelectionViewModel.Default>()
        override val cityAdapter: DivisionCityAdapter by lazy { DivisionCityAdapter(lifecycleScope) }

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope
        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * This runs after onCreate, so the deferred setContentView has already happened when the
         * toolbar and initialize use the binding.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            setSupportActionBar(binding.titleToolbar)
            initialize()
        }
    }
}

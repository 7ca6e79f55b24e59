/*
 * Shows the divisions of one department's city as a list in an activity. The department comes from
 * a parcelable intent extra and is emitted into the view model's department stream. The view
 * model's loading and division list streams then drive the progress bar and the adapter. Tapping a
 * row starts the map page with that division as an extra. The activity sets its content view
 * during construction and calls initialize from onPostCreate.
 */
package kz.landavo.maps.ui.bycity.bychosencity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import kotlinx.coroutines.launch
import kz.landavo.maps.data.remote.entity.response.DivisionResponse
import kz.landavo.maps.databinding.PageBaseFilteredBinding
import kz.landavo.maps.ui.bylist.adapter.DivisionsAdapter
import kz.landavo.maps.ui.onmap.DivisionOnMapPage

interface DivisionByCityPage : PageContract<PageBaseFilteredBinding, DivisionByCityViewModel> {

    fun finish()

    override fun initialize() {
        super.initialize()
        setupDivisionsList(binding)
        setupSubscriptions(binding)
        setupDepartment()
        // The selection row is hidden because this page's department is fixed by the intent.
        binding.divisionSelectionLinearLayout.visibility = View.GONE
        // departmentByBundle reads the intent extra on every access and throws
        // IllegalArgumentException if it is absent, so initialize fails for a page started without
        // KEY_DEPARTMENT.
        binding.titleToolbar.title = departmentByBundle.city
        binding.titleToolbar.setNavigationOnClickListener { finish() }
    }

    val divisionsAdapter: DivisionsAdapter

    private fun setupSubscriptions(binding: PageBaseFilteredBinding) {
        vm.isLoading
            .collectInScope { binding.loadingProgressBar.isVisible = it }
        vm.divisionsList
            .collectInScope { (divisionsAdapter.submitList(it)) }
    }

    private fun setupDivisionsList(binding: PageBaseFilteredBinding) {
        binding.itemsRecyclerView.adapter = divisionsAdapter
        // Each clicked item goes into the intent under "division_map", and the map page must read
        // that same key.
        divisionsAdapter.clickFlow
            .collectInScope { device ->
                val intent = Intent(
                    getUiContext(),
                    DivisionOnMapPage.DefaultActivity::class.java
                )
                    .putExtra("division_map", device)
                getUiContext().startActivity(intent)
            }
    }


    /**
     * Department passed in the activity [Intent] extras.
     */
    val departmentByBundle: DivisionResponse


    /**
     * Emit the department from the activity bundle to the view model.
     */
    private fun setupDepartment() {
        // emit is a suspending call, so it runs in a coroutine on pageScope, which the activity
        // maps to its lifecycleScope.
        pageScope.launch {
            vm.department.emit(departmentByBundle)
        }
    }

    /**
     * Activity implementation of [DivisionByCityPage].
     */
    class Activity : AppCompatActivity(), DivisionByCityPage {

        override val binding by lazy<PageBaseFilteredBinding>(LazyThreadSafetyMode.NONE) {
            PageBaseFilteredBinding.inflate(layoutInflater)
        }

        // Set the content view once the activity is created.
        init {
            // The constructor runs before onCreate, so the state is normally below CREATED and
            // setContentView is deferred until creation.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(binding.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated { setContentView(binding.root) }
            }
        }

        override val vm by viewModels<DivisionByCityViewModel.Default>()

        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        /**
         * The adapter gets lifecycleScope, so its work is tied to the activity's lifecycle.
         */
        override val divisionsAdapter by lazy { DivisionsAdapter(lifecycleScope) }

        override val departmentByBundle: DivisionResponse
            get() {
                return intent.getParcelableExtra<DivisionResponse>(KEY_DEPARTMENT)
                    ?: throw IllegalArgumentException("Expected not null instance of ${DivisionResponse::class.simpleName}")
            }

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // The toolbar becomes the action bar before initialize sets its title and navigation
            // listener.
            setSupportActionBar(binding.titleToolbar)
            initialize()
        }
    }

    companion object{
        /**
         * Callers must put the department under this key for departmentByBundle to find it.
         */
        const val KEY_DEPARTMENT = "department"
    }
}

/*
 * Shows a scrolling list of news items from NewsCatalogViewModel and asks it for more as the user
 * scrolls to the end. initialize sets up the toolbar back button, attaches the adapter and a
 * scroll listener, and then binds the progress bar and the adapter to the view model's loading and
 * news flows. Clicks come out of the adapter's clickFlow and become an intent that opens
 * NewsDetailsPage.Activity for the tapped item. The nested Activity supplies the binding, view
 * model, adapter and coroutine scope, and it calls initialize from onPostCreate.
 */
package kz.landavo.news.ui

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.PageContract
import kotlinx.coroutines.launch
import kz.landavo.news.data.remote.responses.NewsResponse
import kz.landavo.news.databinding.PageNewsBillboardBinding
import kz.landavo.news.ui.adapter.NewsAdapter

interface NewsCatalogPage : PageContract<PageNewsBillboardBinding, NewsCatalogViewModel> {

    fun finish()

    val newsAdapter: NewsAdapter

    override fun initialize() {
        super.initialize()
        binding.titleToolbar.setNavigationOnClickListener { finish() }
        setupRecycler()
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        vm.isLoading.collectInScope {
            binding.loadingProgressBar.isVisible = it
        }
        vm.news.collectInScope {
            newsAdapter.submitList(it)
        }
    }

    private fun setupRecycler() {
        binding.newsRecyclerView.adapter = newsAdapter
        newsAdapter.clickFlow.collectInScope { response: NewsResponse ->
            startDetailedNewsPage(response)
        }
        binding.newsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is null when the layout manager is not a LinearLayoutManager, and then the
                // check below can never match.
                val lastVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // The progress bar is visible while a page is loading, so no further page requests
                // are sent until that load ends.
                if (binding.loadingProgressBar.visibility == View.VISIBLE) return
                // Request the next page once the last item is reached while scrolling down
                if (lastVisibleItemPosition == newsAdapter.itemCount - 1 && dy > 0) {
                    // emit suspends, so it runs in the page scope and not directly in the scroll
                    // callback.
                    pageScope.launch {
                        vm.pageAddition.emit(Unit)
                    }
                }
            }
        })
    }

    /**
     * Returns the intent it started. The item travels as the "news_item" extra, so NewsResponse
     * must be a type that an Intent can carry.
     */
    private suspend fun startDetailedNewsPage(response: NewsResponse): Intent =
        getUiContext().let { context ->
            val intent = Intent(context, NewsDetailsPage.Activity::class.java).apply {
                putExtra("news_item", response)
            }
            context.startActivity(intent)
            intent
        }

    class Activity : AppCompatActivity(), NewsCatalogPage {

        /**
         * The binding is inflated on first use, and init and the binding getter share this one
         * instance, so the views set up in initialize are the ones on screen.
         */
        private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
            PageNewsBillboardBinding.inflate(layoutInflater)
        }

        // The layout can only be set once the activity has been created
        init {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(bindingLazy.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(bindingLazy.value.root)
                }
            }
        }

        override val binding: PageNewsBillboardBinding get() = bindingLazy.value

        override val vm: NewsCatalogViewModel
                by viewModels<NewsCatalogViewModel.Default>()

        /**
         * Built on first use with pageScope, which comes from the activity lifecycle.
         */
        override val newsAdapter by lazy { NewsAdapter(pageScope) }

        override val pageLifecycle: Lifecycle get() = lifecycle

        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope

        /**
         * This runs after onCreate, so initialize starts only after the activity has been created.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            initialize()
        }
    }
}

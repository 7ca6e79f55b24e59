package kz.landavo.news.ui.adapter

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.news.data.remote.responses.NewsResponse
import kz.landavo.news.databinding.NewsItemBinding

class NewsAdapter(
    private val scope: LifecycleCoroutineScope
) : ListAdapter<NewsResponse, NewsAdapter.ViewHolder>(NewsDiffUtil()) {

    /**
     * Has no replay or buffer, so clicks emitted while nothing collects are dropped.
     */
    val clickFlow = MutableSharedFlow<NewsResponse>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.clickJob?.cancel()
        holder.clickJob = holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(
        private val binding: NewsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var clickJob: Job? = null

        fun bind(news: NewsResponse): Job {
            binding.newsTitleTextView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(news.message, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    news.message
                }
            binding.newsDateTextView.text = news.data
            binding.newsTitleTextView.typeface =
                if (news.read == 0) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            binding.newsSeenTextView.isEnabled = news.read == 0

            // A click publishes the item and marks it as read.
            return scope.launch {
                binding.root.clicks().collect {
                    // Emit suspends until current collectors take the item, so read is set only
                    // afterwards.
                    clickFlow.emit(news)
                    news.read = 1
                    // The item is changed in place, so the row must be rebound to restyle it. The
                    // position is taken at click time.
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }

    class NewsDiffUtil : DiffUtil.ItemCallback<NewsResponse>() {

        override fun areItemsTheSame(
            oldItem: NewsResponse,
            newItem: NewsResponse,
        ): Boolean {
            // Rows are matched by id alone.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewsResponse,
            newItem: NewsResponse,
        ): Boolean {
            return oldItem == newItem
        }
    }
}

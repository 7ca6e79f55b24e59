/*
 * Shows one news item on screen. initialize wires the toolbar back button to finish and subscribes
 * to the view model's news stream. Each emission fills the body and date views. The body text is
 * scanned with a regex for URL-like substrings, and each match gets a colored ClickableSpan that
 * opens it with an ACTION_VIEW intent. The nested Activity supplies the binding, view model,
 * lifecycle and scope, and calls initialize from onPostCreate.
 */
package kz.landavo.news.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import java.util.regex.Matcher
import java.util.regex.Pattern
import kz.landavo.news.R
import kz.landavo.news.databinding.PageNewsDetailsBinding

interface NewsDetailsPage : PageContract<PageNewsDetailsBinding, NewsDetailViewModel> {
    fun finish()

    override fun initialize() {
        super.initialize()

        with(binding) {
            // Handling Toolbar action
            titleToolbar.setNavigationOnClickListener { finish() }

            // Initiating subscriptions
            setupSubscriptions(binding = this)
        }

    }

    private fun setupSubscriptions(binding: PageNewsDetailsBinding) {
        vm.getNews().collectInScope { news ->
            binding.run {

                // On API 24 and above the message is parsed as HTML and then flattened with
                // toString, so tags are stripped and HTML styling is lost. Below that the raw
                // message text is used, tags included.
                bodyTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        news.message,
                        Html.FROM_HTML_MODE_COMPACT
                    ).toString().spannedText()
                else
                    news.message.toString().spannedText()
                // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
                bodyTextView.movementMethod = LinkMovementMethod.getInstance()
                newsDateTextView.text = news.data
            }
        }
    }

    fun String.spannedText(): Spannable {
        val urls = extractUrls(this@spannedText)
        // With no matches, the text is returned without any spans.
        if (urls.isEmpty()) return SpannableString.valueOf(this)

        val spannableText = SpannableString(this)
        var searchFrom = 0
        urls.forEachIndexed { _, url ->
            val start = this.indexOf(url, searchFrom)
            val end = start + url.length
            searchFrom = end

            spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Links without a scheme are opened over https
                        val navigateUrl = if (url.contains("http")) url else "https://$url"
                        contextUnsafe.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(navigateUrl))
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // super applies the default link styling, and then only the color is
                        // replaced.
                        ds.color = ContextCompat.getColor(contextUnsafe, R.color.dodger_blue)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableText
    }

    private fun extractUrls(input: String): List<String> {
        val result: MutableList<String> = mutableListOf<String>()
        var matcher: Matcher
        // Matches start at a word boundary with http, https, www or ib. Then comes one character
        // of any kind, since the dot is unescaped, and an optional //. The run that follows may
        // include spaces and must end on a non-punctuation character.
        val pattern = Pattern.compile(
            "\\b((?:https?|www|ib)(:|.)((//)|())[-a-zA-Z0-9+&@#/%?=~_|!:, .;]*[-a-zA-Z0-9+&@#/%=~_|])",
            Pattern.CASE_INSENSITIVE
        )
        matcher = pattern.matcher(input)
        while (matcher.find()) {
            result.add(
                input.substring(matcher.start(0), matcher.end(0))
            )
        }
        return result
    }

    class Activity : AppCompatActivity(), NewsDetailsPage {
        /**
         * Mode NONE means no synchronization on first access.
         */
        override val binding: PageNewsDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageNewsDetailsBinding.inflate(layoutInflater)
        }.also { lazyBinding ->
            // Sets the binding root as content view once the activity is created
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(lazyBinding.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(lazyBinding.value.root)
                }
            }
        }

        /**
         * The Default subtype is created through the default factory and scoped to this activity's
         * store.
         */
        override val vm: NewsDetailViewModel by ViewModelLazy(
            NewsDetailViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )

        override val pageLifecycle: Lifecycle get() = lifecycle
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            // This runs after onCreate, so the lifecycle is at least CREATED when initialize
            // touches the binding.
            this.initialize()
        }
    }

    companion object {
        const val KEY_NEWS_ITEM = "news_item"
    }
}

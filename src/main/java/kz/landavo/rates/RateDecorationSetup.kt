/*
 * Styles the rates page: it gives the option card's content text the halfBlack color and adds a
 * vertical divider decoration to the list.
 */
package kz.landavo.rates

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import kz.landavo.rates.databinding.PageRatesBinding

internal class RateDecorationSetup(
    private val page: RatesPage,
    private val binding: PageRatesBinding
) : suspend () -> Unit {

    override suspend fun invoke() {
        binding.rateOptionCard.contentTextView.setTextColor(ContextCompat.getColor(page.getUiContext(), R.color.halfBlack))
        val decorator = DividerItemDecoration(page.getUiContext(), DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider; each call
        // adds one more decoration.
        ContextCompat.getDrawable(page.getUiContext(), R.drawable.divider_32dp)?.let { decorator.setDrawable(it) }
        page.binding.recyclerView.addItemDecoration(decorator)
    }
}

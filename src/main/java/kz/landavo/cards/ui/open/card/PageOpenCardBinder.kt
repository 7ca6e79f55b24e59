/*
 * Stateless function object binding an already inflated page view to its generated binding.
 */
package kz.landavo.cards.ui.open.card

import android.view.View

import kz.landavo.cards.databinding.PageOpenCardBinding

internal object PageOpenCardBinder: (View) -> PageOpenCardBinding {

    override operator fun invoke(v: View) = PageOpenCardBinding.bind(v)
}

/*
 * Wraps PageAccountsBinding.bind as a function object that maps an inflated View to its binding.
 */
package bcc.sapphire.screens.categories.accounts

import android.view.View
import bcc.sapphire.databinding.PageAccountsBinding

object AccountsFragmentBinding : (View) -> PageAccountsBinding {
    override fun invoke(view: View): PageAccountsBinding {
        return PageAccountsBinding.bind(view)
    }

}

/*
 * Gives the fragment its page configuration by passing both hooks straight to the interface
 * defaults, so the requisites button calls the given action and the buttons bar is shown.
 */
package bcc.sapphire.screens.categories.accounts

import android.view.LayoutInflater

import bcc.sapphire.databinding.PageAccountsBinding

class AccountsPageConfig : AccountsFragment.PageConfig {
    constructor()

    override fun configureBottomList(
        binding: PageAccountsBinding,
        layoutInflater: LayoutInflater,
        onRequisitesClick: () -> Unit
    ) = super.configureBottomList(binding, layoutInflater, onRequisitesClick)

    override fun configureButtonsBar(binding: PageAccountsBinding) = super.configureButtonsBar(binding)
}

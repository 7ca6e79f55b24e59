/*
 * Registers a back-press handler tied to the page's view lifecycle, so it is removed when that
 * view is destroyed.
 */
package kz.landavo.cards.ui.open.card

import androidx.activity.OnBackPressedCallback

import co.dravera.core.WrongInstanceException

import kz.landavo.cards.CardsActivity

internal suspend fun OpenCardPage.setupBackCallback(isOnDescription: Boolean) {
    val activity = requireActivity()
    // Throws unless the host is CardsActivity.
    if (activity !is CardsActivity) throw WrongInstanceException(CardsActivity::class, activity::class)
    activity.onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Off the description, back goes to the view model's onBack flow instead of
                // navigating.
                if (!isOnDescription) pageScope.launchWhenStarted { vm.onBack.emit(Unit) }
                else {
                    // On the description, the activity finishes when nothing can be popped.
                    if (activity.supportFragmentManager.backStackEntryCount == 0)
                        activity.finish()
                    else
                        activity.supportFragmentManager.popBackStack()
                }
            }
        })
}

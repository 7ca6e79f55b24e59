/*
 * Handles back presses on the page by cancelling any file upload in the view model and popping the
 * activity's fragment back stack.
 */
package kz.landavo.account.reservation.document.attach.file

import androidx.activity.OnBackPressedCallback

private class PageBackCallback(
    private val page: DocumentFilePage,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        // The cancel emit runs in a coroutine while the pop happens right away, so the pop does
        // not wait for the emit.
        page.pageScope.launchWhenStarted {
            page.vm.cancelUploadingFile.emit(Unit)
        }
        page.requireActivity().supportFragmentManager.popBackStack()
    }
}

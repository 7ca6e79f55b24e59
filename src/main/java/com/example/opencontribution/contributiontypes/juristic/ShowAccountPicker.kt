/*
 * Opens an account picker bottom sheet over the page for the given accounts and records the shown
 * sheet in a shared reference.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.fragment.app.DialogFragment
import com.example.opencontribution.contributiontypes.bottomsheet.AccountChoice
import com.example.opencontribution.contributiontypes.bottomsheet.AccountPickerBottomSheet
import com.example.opencontribution.data.remote.entity.AccountResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal suspend fun JuristicLegalPage.showAccountPicker(
    continuation: CancellableContinuation<AccountChoice>,
    dialog: Ref.ObjectRef<DialogFragment?>,
    items: List<AccountResponse>,
    tag: String
) {
    // The sheet gets the continuation and resumes it with the choice.
    val dialogFragment = AccountPickerBottomSheet.newInstance(
        continuation,
        items
    )
    dialogFragment.show(getUiFragmentManager(), tag)
    // The reference is filled only after show returns, so whoever holds the same ObjectRef sees
    // the sheet from then on.
    dialog.element = dialogFragment
}

package com.example.opencontribution.contributiontypes.juristic

import androidx.fragment.app.DialogFragment
import com.example.opencontribution.contributiontypes.bottomsheet.AccountPickerBottomSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal suspend fun JuristicLegalPage.showAccountPicker(
    continuation: CancellableContinuation<String?>,
    dialog: Ref.ObjectRef<DialogFragment?>,
    items: List<String>,
    tag: String
) {
    // The sheet gets the continuation, which takes a nullable String result.
    val dialogFragment = AccountPickerBottomSheet.newInstance(
        continuation,
        items
    )
    dialogFragment.show(getUiFragmentManager(), tag)
    // Assigned only after show returns, so a throwing show leaves dialog unchanged.
    dialog.element = dialogFragment
}

/*
 * Shows a yes/no alert for each remove click, naming the file's code, and emits that file into
 * vm.removeFile only when the user confirms.
 */
package kz.landavo.account.reservation.document.attach.file

import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.entity.DownloadedFile

internal suspend fun DocumentFilePage.collectOnClickRemove(onClickRemove: Flow<DownloadedFile>) =
    onClickRemove.collect {
        val alertAnswer = requireContext().alertPayload(
            requireContext().getString(R.string.account_reservation_attention),
            requireContext().getString(R.string.account_reservation_delete_confirmation, it.code),
            R.string.account_reservation_upper_case_yes,
            R.string.account_reservation_upper_case_no
        )

        // Any answer other than AlertAnswer.Ok emits nothing, so the file is kept.
        if (alertAnswer is AlertAnswer.Ok) {
            vm.removeFile.emit(it)
        }
    }

/*
 * Emits each clicked file's pk, paired with the external files directory path or an empty string
 * when it is unavailable, into vm.downloadFile.
 */
package kz.landavo.account.reservation.document.attach.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.entity.DownloadedFile

internal suspend fun DocumentFilePage.collectOnClickFile(onClickFile: Flow<DownloadedFile>) =
    onClickFile.collect {
        vm.downloadFile.emit(it.pk to requireContext().getExternalFilesDir(null)?.absolutePath.orEmpty())
    }

/*
 * Starts one upload for each document and multipart body it receives, in the given scope, and
 * records the job on the owner. On success the new file is added to allFiles, and to filteredFiles
 * only if the copy number read at the start still matches the current one. On failure it publishes
 * the message.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.usecases.UploadFileUseCase
import okhttp3.MultipartBody

class DocumentUploadCollector(
    private val launcher: UploadFileObserver,
    private val scope: CoroutineScope
) : FlowCollector<Pair<DocFile, MultipartBody.Part>> {
    override suspend fun emit(value: Pair<DocFile, MultipartBody.Part>) {
        val (file, body) = value
        val copyNumber = launcher.owner.currentCopyNumber.value

        // emit returns once the job is launched, so it does not hold up the upstream flow. Each
        // upload overwrites uploadFileJob, which then refers only to the latest one.
        launcher.owner.uploadFileJob = scope.launch {
            launcher.owner.isLoading.emit(true)
            when(val result = launcher.owner.uploadFileUseCase
                .execute(file, body, copyNumber)
            ) {
                is UploadFileUseCase.Result.Success -> {
                    // Uses the copy number captured when the upload started.
                    val newFile = DownloadedFile(
                        code = file.description,
                        name = file.description,
                        pk = result.data.id,
                        docType = file.code,
                        copyNumber = copyNumber
                    )
                    // Appends to the lists so the new file shows up without another fetch.
                    if (copyNumber == launcher.owner.currentCopyNumber.value) {
                        // For example, if the upload started on copy 1 and the user moved to copy
                        // 2 before it succeeded, the file goes only into allFiles.
                        launcher.owner.filteredFiles
                            .emit(launcher.owner.filteredFiles.value + newFile)
                    }
                    launcher.owner.allFiles
                        .emit(launcher.owner.allFiles.value + newFile)
                }
                is UploadFileUseCase.Result.Failure -> {
                    launcher.owner.uploadFileFailed.emit(result.message)
                }
            }
            // Runs after either branch.
            launcher.owner.isLoading.emit(false)
        }
    }
}

package kz.landavo.account.reservation.document.attach.file

import kotlinx.coroutines.CoroutineScope

/**
 * A click on "attach file" asks the view model to add a file to the current copy.
 */
internal class DocumentFilePageSetupSubscriptionsAction(
    private val listener: DocumentFilePageSetupSubscriptionsClickListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.page.emitAddDocumentFile()
}

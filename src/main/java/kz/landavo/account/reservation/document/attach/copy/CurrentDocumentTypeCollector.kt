package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.entity.DocFile

/**
 * A chosen document type sets the copy and file limits of the view model.
 */
internal class CurrentDocumentTypeCollector(task: CurrentDocumentTypeTask) :
    FlowCollector<DocFile> by MaxCopiesCollector(task.owner)

package kz.landavo.account.reservation.document.attach.copy

/**
 * Gives a file removal the observer whose view model removes it.
 */
class FilesRemoveCollector(val observer: RemoveFileObserver)

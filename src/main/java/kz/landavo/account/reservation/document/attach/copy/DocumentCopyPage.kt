package kz.landavo.account.reservation.document.attach.copy

/**
 * Any reader and writer of this entry must use this exact string.
 */
const val DOCUMENT_KEY = "attach_files_key"

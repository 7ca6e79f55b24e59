/*
 * Emits Unit into vm.addDocumentFile as a signal that carries no data.
 */
package kz.landavo.account.reservation.document.attach.file

internal suspend fun DocumentFilePage.emitAddDocumentFile() = vm.addDocumentFile.emit(Unit)

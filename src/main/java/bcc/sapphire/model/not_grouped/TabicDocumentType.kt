/*
 * Pairs a document type id with its value in one mutable data holder.
 */
package bcc.sapphire.model.not_grouped

data class TabicDocumentType(var id: String, var value: String)

package kz.landavo.cards.ui.cards.information

/**
 * Authority string, kept next to the PDF type constants.
 */
const val AUTHORITY = "bcc.sapphire.fileprovider"

/**
 * Standard MIME type for PDF files.
 */
const val MEDIA_TYPE_APPLICATION_PDF = "application/pdf"

const val TYPE_PDF = "pdf"

package kz.landavo.account.reservation.document.type

/**
 * In SimpleDateFormat patterns, mm means minutes and ss means seconds.
 */
const val SIMPLE_DATE_FORMAT_TWO: String = "-mm-ss"
const val CHILD_PATH_NAME: String = "some"
const val UPLOADED_CAMERA_IMAGE_NAME: String = "cameraImage"
const val UPLOADED_GALLERY_IMAGE_NAME: String = "galleryImage"
const val UPLOADED_PDF_NAME: String = "pdfFile"
/**
 * Each file name ends with the extension given by TYPE_JPG or TYPE_PDF below.
 */
const val UPLOADED_IMAGE_FILE_NAME = "image.jpg"
const val UPLOADED_PDF_FILE_NAME = "pdfFile.pdf"

/**
 * This is the type of the whole request body. Each part carries its own type.
 */
const val MEDIA_TYPE_MULTIPART_FORM_DATA = "multipart/form-data"
const val MEDIA_TYPE_APPLICATION_PDF = "application/pdf"

const val MIME_TYPE_IMAGE_ALL: String = "image/*"
const val MIME_TYPE_IMAGE_JPEG: String = "image/jpeg"
const val MIME_TYPE_IMAGE_JPG: String = "image/jpg"
const val MIME_TYPE_IMAGE_PNG: String = "image/png"

const val FORMAT_EXTENSION_JPG = ".jpg"

const val TYPE_JPG = "jpg"
const val TYPE_PDF = "pdf"

/*
 * Decodes an image chosen by content Uri, such as a gallery pick, into a bitmap. Util.getBodyImage
 * then turns the bitmap into a multipart part named "galleryImage". A null part becomes Failure
 * with a localized gallery error string.
 */
package kz.landavo.account.reservation.usecases

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.util.Util

import okhttp3.MultipartBody

interface MultipartFromImageUriUseCase {

    suspend fun execute(uri: Uri): Result

    class Default(
        private val context: Context,
    ): MultipartFromImageUriUseCase {

        override suspend fun execute(uri: Uri): Result {
            // use closes the input stream once decoding finishes, even if decoding throws. The
            // bitmap is not scaled or rotated here, unlike the file-path variant.
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            return Util.getBodyImage(
                name = "galleryImage",
                context = context,
                imageBitmap = bitmap,
                child = "galleryImage",
            )?.let { Result.Success(it) } ?: Result.Failure(context.getString(R.string.account_reservation_capture_from_gallery_error))
        }

    }

    sealed class Result {
        class Success(val data: MultipartBody.Part): Result()
        class Failure(val message: String) : Result()
    }

}

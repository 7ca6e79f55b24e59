/*
 * Builds a multipart upload part from an image file on disk, such as a camera capture. It decodes
 * the file to a bitmap, passes it through Util.getRotateImage, and then asks Util.getBodyImage for
 * the part. A null part becomes Failure with a localized camera error string.
 */
package kz.landavo.account.reservation.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.util.Util

import okhttp3.MultipartBody

interface MultipartFromFilePathUseCase {

    suspend fun execute(pathName: String): Result

    class Default(
        private val context: Context,
    ): MultipartFromFilePathUseCase {

        override suspend fun execute(pathName: String): Result {
            val options = BitmapFactory.Options()
            // Requests 32-bit ARGB pixels so that decoding does not choose a lower-precision
            // config.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // decodeFile returns null when the path cannot be read or decoded, and that null is
            // passed on to the rotation helper as is.
            val cameraBitmap = BitmapFactory.decodeFile(pathName, options)
            val rotatedBitmap = Util.getRotateImage(pathName, cameraBitmap)
            return Util.getBodyImage(
                name = "cameraImage",
                context = context,
                imageBitmap = rotatedBitmap,
                child = "cameraImage",
            )?.let {
                // The part is tagged "cameraImage". Only a null return from getBodyImage leads to
                // Failure.
                Result.Success(it)
            } ?: Result.Failure(context.getString(R.string.account_reservation_capture_from_camera_error))
        }

    }

    sealed class Result {
        class Success(val data: MultipartBody.Part): Result()
        class Failure(val message: String) : Result()
    }

}

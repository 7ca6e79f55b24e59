/*
 * Standalone helpers for the reservation screens: swapping fragments in one container, saving a
 * response body to a file, packing a bitmap as a JPEG multipart part, undoing EXIF rotation, a
 * suspending choice dialog, a countdown flow and a timeout-based retry. The functions share no
 * state, and rotateImage is called only by getRotateImage.
 */
package kz.landavo.account.reservation.util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import kz.landavo.account.reservation.R
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Chunk size in bytes for copying a response body to disk.
 */
private const val FILE_READER_SIZE: Int = 2048

private const val TAG_DEBUG: String = "debug"

/**
 * Milliseconds added to the timeout for each retry after a timeout.
 */
private const val EXTRA_TIMEOUT: Long = 56000

private const val ROTATE_ANGLE_90: Float = 90f
private const val ROTATE_ANGLE_180: Float = 180f
private const val ROTATE_ANGLE_270: Float = 270f


/**
 * JPEG quality, on a scale of 0 to 100, used by getBodyImage; lower values give smaller uploads.
 */
private const val COMPRESS_QUALITY = 30

object Util {
    /**
     * Puts a new instance of T, with no arguments, into the container. commit only schedules the
     * transaction, so the swap happens later on the main thread. With addToBackStack, Back
     * restores the previous fragment.
     */
    inline fun <reified T : Fragment> AppCompatActivity.replaceFragment(addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.zoom_enter, /* enter */
                R.anim.zoom_exit, /* exit */
                R.anim.zoom_toward, /* popEnter */
                R.anim.zoom_outer /* popExit */
            )
            replace(R.id.accountReservationFragmentContainerView, T::class.java, null)
            if (addToBackStack) addToBackStack(null)
            commit()
        }
    }

    /**
     * Works like the other overload, but hands bundle to T as its arguments. It also runs pending
     * transactions right after commit, so the new fragment is attached when this returns.
     */
    inline fun <reified T : Fragment> AppCompatActivity.replaceFragment(bundle: Bundle, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.zoom_enter, /* enter */
                R.anim.zoom_exit, /* exit */
                R.anim.zoom_toward, /* popEnter */
                R.anim.zoom_outer /* popExit */
            )
            if (addToBackStack) addToBackStack(null)
            setReorderingAllowed(true)
            replace(R.id.accountReservationFragmentContainerView, T::class.java, bundle)
            commit()
        }
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Streams the body into a new file inside path, named after the current millisecond count; for
     * example, formatName "pdf" gives "<millis>.pdf". Returns the file, or null when opening or
     * writing throws IOException. Both streams are closed in every case.
     */
    fun writeResponseBodyToDisk(response: ResponseBody, path: String, formatName: String): File? {
        val futureStudioIconFile = File(path + File.separator + System.currentTimeMillis() + "." + formatName)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            val fileReader = ByteArray(FILE_READER_SIZE)
            inputStream = response.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)
            while (true) {
                val read = inputStream.read(fileReader)
                // Only -1 means end of stream; every other count, including a short last chunk, is
                // written exactly.
                if (read == -1) break
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            futureStudioIconFile
        } catch (msg: IOException) {
            Log.d("debug", msg.message.toString())
            null
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Compresses the bitmap to JPEG and writes the bytes to child in the cache folder, replacing
     * any earlier contents. The same in-memory bytes then become a form part under name, with file
     * name "image.jpg". File errors are not caught and reach the caller.
     */
    fun getBodyImage(name: String, context: Context, imageBitmap: Bitmap, child: String): MultipartBody.Part {
        val file = File(context.cacheDir, child)
        file.createNewFile()
        val stream = ByteArrayOutputStream()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, stream)
        val byteArray = stream.toByteArray()
        val fOut = FileOutputStream(file)
        fOut.write(byteArray)
        fOut.flush()
        fOut.close()
        return MultipartBody.Part.createFormData(
            name, "image.jpg", RequestBody.create(
                MediaType.parse("image/*"),
                stream.toByteArray()
            )
        )
    }

    /**
     * Reads the EXIF orientation of the file at photoPath and rotates bitmap to match. Undefined,
     * normal and mirrored orientations return bitmap unchanged. For example, ORIENTATION_ROTATE_90
     * on a 400x300 bitmap gives a 300x400 result.
     */
    fun getRotateImage(photoPath: String, bitmap: Bitmap): Bitmap {
        val ei = ExifInterface(photoPath)
        val orientation: Int = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, ROTATE_ANGLE_90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, ROTATE_ANGLE_180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, ROTATE_ANGLE_270)
            else -> bitmap
        }
    }

    /**
     * Rotates the whole bitmap through a matrix with filtering on; at 90 and 270 degrees, width
     * and height swap.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Shows the file-type dialog and suspends until the user picks camera, gallery or PDF, or
     * cancels. Each option resumes the continuation and then dismisses. dismiss does not fire the
     * cancel listener, so Cancel comes only when the dialog is cancelled, such as by Back.
     */
    suspend fun Context.documentTypeDialogPayload(): ChooseDocumentTypeAnswer = suspendCoroutine { continuation ->
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.choose_reservation_file_type)
        dialog.setTitle(R.string.account_reservation_select_file)
        dialog.setOnCancelListener {
            continuation.resume(ChooseDocumentTypeAnswer.Cancel)
        }
        dialog.findViewById<LinearLayout>(R.id.chooseCameraLinearLayout).apply {
            setOnClickListener {
                continuation.resume(ChooseDocumentTypeAnswer.Camera)
                dialog.dismiss()
            }
        }
        dialog.findViewById<LinearLayout>(R.id.chooseGalleryLinearLayout).apply {
            setOnClickListener {
                continuation.resume(ChooseDocumentTypeAnswer.Gallery)
                dialog.dismiss()
            }
        }
        dialog.findViewById<LinearLayout>(R.id.choosePdfLinearLayout).apply {
            setOnClickListener {
                continuation.resume(ChooseDocumentTypeAnswer.Pdf)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Cold flow: each collection waits delayMillis, then emits repeatTimes-1 down to 0, pausing
     * repeatMillis after each value. For example, repeatTimes 3 emits 2, 1, 0 over about three
     * seconds; a repeatTimes of 0 or less emits nothing.
     */
    suspend fun timer(repeatTimes: Int, delayMillis: Long = 0, repeatMillis: Long = 1000) = flow {
        delay(delayMillis)
        for (i in repeatTimes - 1 downTo 0) {
            emit(i)
            delay(repeatMillis)
        }
    }

    // On timeout, retries with a longer timeout while attempts remain; any other error becomes a failure.
    suspend fun <T> retry(
        timeout: Long = 3000,
        attemptCount: Int = 1,
        block: suspend () -> T
    ): RetryResult<T> = try {
        // Example: timeout 3000 with attemptCount 1 gives a first try of 3000 ms. A timeout there
        // leads to a second try of 59000 ms, and a second timeout returns Failure. withTimeout
        // cancels the block at its deadline, so the work of a timed-out try is abandoned.
        withTimeout(timeout) { RetryResult.Success(block()) }
    } catch (e: TimeoutCancellationException) {
        if (attemptCount <= 0) RetryResult.Failure(e.message ?: e.toString())
        else retry(timeout + EXTRA_TIMEOUT, attemptCount - 1, block)
    } catch (e: Throwable) {
        // When the exception has no message, its toString text becomes the failure message.
        RetryResult.Failure(e.message ?: e.toString())
    }
}

/*
 * Shared Android helpers. Two suspending functions wait on a popup list or a full-screen dialog
 * and return the user's choice, resuming a continuation from the view callbacks. A flow counts
 * down at a fixed interval. Other helpers stream a response body into a file named by timestamp,
 * swap fragments in a container, convert a dimension to dp, and hash text to lowercase hex with
 * SHA-256. No state is shared between the helpers.
 */
package kz.landavo.cards.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.text.Charsets
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine
import kz.landavo.cards.R
import kz.landavo.cards.databinding.DialogCardsCustomAlertBinding
import okhttp3.ResponseBody

private const val HASH_ALGORITHM = "SHA-256"

/**
 * Number of bytes read per loop pass when copying a response body to disk.
 */
private const val FILE_READER_SIZE = 2048

/**
 * Base passed to BigInteger.toString, giving lowercase hex digits.
 */
private const val RADIX = 16

object Util {
    // Shows a popup list at the anchor and returns the chosen item, or null if dismissed
    suspend fun <T> singleSelectionPopUp(
        items: List<T>,
        anchor: View,
        context: Context
    ): T? = suspendCancellableCoroutine { continuation ->
        ListPopupWindow(context).run {

            // Labels come from toString in the same order as items, so the clicked position i
            // indexes straight back into items.
            setAdapter(
                BasePopUpAdapter().apply { setItems(items.map { it.toString() }) })

            anchorView = anchor
            // Dismissing after resuming also fires the dismiss listener below, which must then
            // skip its own resume.
            setOnItemClickListener { _, _, i, _ ->
                continuation.resume(items[i])
                dismiss()
            }
            setOnDismissListener {
                // A continuation may be resumed only once, so a dismiss that follows a click or a
                // cancellation leaves it alone.
                if (!continuation.isCompleted && !continuation.isCancelled) {
                    continuation.resume(null)
                }
            }

            // Closing the popup on cancellation fires the dismiss listener, which sees isCancelled
            // and does nothing.
            continuation.invokeOnCancellation { dismiss() }

            show()
        }
    }

    /**
     * Returns PRIMARY_ANSWER when the button is tapped and CANCEL when the dialog is cancelled.
     * Because it uses suspendCoroutine rather than the cancellable form, cancelling the caller
     * does not close the dialog.
     */
    suspend fun Context.requestResultAlert(
        @StringRes title: Int,
        @StringRes description: Int? = null,
        @StringRes primaryButtonText: Int = R.string.uikit_ok,
        @DrawableRes image: Int
    ): AlertAnswer = suspendCoroutine { continuation ->
        DialogCardsCustomAlertBinding.inflate(LayoutInflater.from(this@requestResultAlert))
            .apply {
                titleTextView.text = this@requestResultAlert.getString(title)

                // With no description resource, the text view is hidden instead of being left
                // empty.
                description?.let { descriptionTextView.text = this@requestResultAlert.getString(it) }
                    ?: run { descriptionTextView.isVisible = false }

                primaryButton.text = this@requestResultAlert.getString(primaryButtonText)
                imageView.setImageResource(image)

                val dialog = AlertDialog.Builder(
                    this@requestResultAlert,
                    android.R.style.Theme_Light_NoTitleBar_Fullscreen
                ).create()

                dialog.setView(this@apply.root)

                primaryButton.setOnClickListener {
                    continuation.resume(AlertAnswer.PRIMARY_ANSWER)
                    dialog.dismiss()
                }

                // The button path calls dismiss, not cancel, so this listener does not fire after
                // a primary answer and no second resume happens.
                dialog.setOnCancelListener {
                    continuation.resume(AlertAnswer.CANCEL)
                    dialog.dismiss()
                }

                dialog.show()
            }
    }

    enum class AlertAnswer {
        PRIMARY_ANSWER, CANCEL
    }

    /**
     * Emits repeatTimes-1 down to 0 after delayMillis, and waits repeatMillis after each value.
     * For example, (3, 0, 1000) emits 2, 1, 0 and completes after about 3 s. A repeatTimes of 0 or
     * less emits nothing.
     */
    fun timer(
        repeatTimes: Int,
        delayMillis: Long = 0,
        repeatMillis: Long = 1000L
    ): Flow<Int> = flow {
        delay(delayMillis)
        for (i in repeatTimes - 1 downTo 0) {
            emit(i)
            delay(repeatMillis)
        }
    }

    @Throws(IOException::class)
    fun writeResponseBodyToDisk(
        response: ResponseBody,
        path: String,
        formatName: String
    ): File? {
        // The name is the current epoch millis, so two calls in the same millisecond with the same
        // path and format target the same file.
        val futureStudioIconFile = File(path + File.separator + System.currentTimeMillis() + "." + formatName)

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(FILE_READER_SIZE)
            inputStream = response.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)

            while (true) {
                val read = inputStream.read(fileReader)
                // read returns -1 only at end of stream. Otherwise it returns how many bytes of
                // the buffer to write.
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return futureStudioIconFile
        } catch (e: IOException) {
            // A read or write failure yields null instead of throwing.
            return null
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    inline fun <reified T : Fragment> AppCompatActivity.replaceFragment(
        bundle: Bundle? = null,
        addToBackStack: Boolean = true
    ) = supportFragmentManager.commit {
        if (addToBackStack) addToBackStack(null)

        setReorderingAllowed(true)

        // With a bundle, the class-based overload passes the arguments. Without one, the reified
        // overload adds the fragment with no arguments.
        bundle?.let {
            replace(R.id.cardsActivityFragmentContainer, T::class.java, it)
        } ?: replace<T>(R.id.cardsActivityFragmentContainer)
    }

    /**
     * Uses the child fragment manager and never adds to the back stack.
     */
    inline fun <reified T : Fragment> Fragment.replaceFragment(
        containerViewId: Int,
        args: Bundle? = null
    ) = childFragmentManager.commit {
        setReorderingAllowed(true)
        replace<T>(containerViewId, null, args)
    }

    /**
     * Pixel size divided by screen density. For example, 48 px at density 2.0 gives 24.
     */
    fun Context.dimenInDp(dimenRes: Int) =
        resources.getDimension(dimenRes) / resources.displayMetrics.density

    fun getHash(stringToHash: String): String =
        bytesToHexString(getHashBytes(stringToHash))

    private fun getHashBytes(stringToHash: String): ByteArray {
        return MessageDigest.getInstance("SHA-256")
            .digest(stringToHash.toByteArray(Charsets.UTF_8))
    }

    private fun bytesToHexString(bytes: ByteArray): String {
        val hexString = StringBuilder()
        // Signum 1 reads the digest as a positive number. toString drops leading zero digits, so a
        // first byte of 0x0a yields "a…" until padded back to 64 characters for 32 bytes.
        hexString.append(BigInteger(1, bytes).toString(RADIX))
        // Pad with leading zeros to two hex digits per byte
        while (hexString.length < bytes.size * 2) {
            hexString.insert(0, '0')
        }
        return hexString.toString()
    }
}

/*
 * Collects helpers for the orders screens. One tracks keyboard visibility once layout makes insets
 * readable. Others format amounts with space grouping, save a response body to a timestamped file,
 * replace fragments synchronously and show a confirmation dialog.
 */
package bcc.sapphire.orders

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import okhttp3.ResponseBody

/**
 * Calls keyboardCallback once with the current IME visibility, then again only when it changes on
 * a global layout, until the view detaches.
 */
fun View.addKeyboardInsetListener(keyboardCallback: (Boolean) -> Unit) {
    // Insets are read only after the view is laid out, so otherwise setup waits for the first
    // layout pass.
    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
        var keyboardVisible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
        keyboardCallback(keyboardVisible)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val newKeyboardVisible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
            // Comparing with the last value suppresses repeats. For example, three layouts with
            // the keyboard shown give a single call.
            if (newKeyboardVisible != keyboardVisible) {
                keyboardCallback(newKeyboardVisible)
                keyboardVisible = newKeyboardVisible
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The window's observer outlives the view, so the listener leaves it with the view.
        doOnDetach { it.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed at once so that setup runs on the first layout change only.
                view.removeOnLayoutChangeListener(this)

                var keyboardVisible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
                keyboardCallback(keyboardVisible)
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val newKeyboardVisible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
                    if (newKeyboardVisible != keyboardVisible) {
                        keyboardCallback(newKeyboardVisible)
                        keyboardVisible = newKeyboardVisible
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                view.doOnDetach { it.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
        })
    }
}

/**
 * Strips spaces and parses as Double, so "1 234.5" gives "1 234.50". A non-numeric string throws
 * NumberFormatException, and trim drops the space left when currency is empty.
 */
fun formatSpaceAmount(m: String, currency: String = ""): String {
    val amount = m.replace(" ", "").toDouble()
    val format = DecimalFormatSymbols()
    format.groupingSeparator = ' '
    format.decimalSeparator = '.'
    val formatter = DecimalFormat("#,##0.00", format)
    formatter.maximumFractionDigits = 2
    return "${formatter.format(amount)} $currency".trim()
}

/**
 * Gives the same output as the String overload but formats the BigDecimal directly, without
 * parsing.
 */
fun formatSpaceAmount(m: BigDecimal, currency: String = ""): String {
    val format = DecimalFormatSymbols()
    format.groupingSeparator = ' '
    format.decimalSeparator = '.'
    val formatter = DecimalFormat("#,##0.00", format)
    formatter.maximumFractionDigits = 2
    return "${formatter.format(m)} $currency".trim()
}

const val AUTHORITY = "bcc.sapphire.fileprovider"

@Throws(IOException::class)
fun writeResponseBodyToDisk(response: ResponseBody, path: String, formatName: String): File? {
    val file = File(path + File.separator + System.currentTimeMillis() + "." + formatName)

    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null

    return try {
        val fileReader = ByteArray(2048)


        inputStream = response.byteStream()
        outputStream = FileOutputStream(file)

        while (true) {
            val read = inputStream.read(fileReader)
            if (read == -1) break
            outputStream.write(fileReader, 0, read)
        }

        outputStream.flush()
        return file
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        // Both streams are closed whether the copy succeeded or not.
        inputStream?.close()
        outputStream?.close()
    }
}

/**
 * Replaces the fragment in container id and executes the transaction immediately, so the new
 * fragment is attached when this returns.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, id: Int) {
    supportFragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        replace(id, fragment, null).commit()
    }
    supportFragmentManager.executePendingTransactions()
}

/**
 * The cancel button only dismisses, while Ok runs onPositiveButtonClicked before dismissing.
 */
fun Context.showDocumentDialog(
    messageText: String,
    onPositiveButtonClicked:() -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(messageText)
        .setNegativeButton(getString(R.string.orders_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
        .setPositiveButton("Ok") { dialogInterface, _ ->
            onPositiveButtonClicked.invoke()
            dialogInterface.dismiss()
        }
        .create()
        .show()
}

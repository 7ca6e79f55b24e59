/*
 * Shows a link in a WebView inside a transparent dialog and hands off PDF requests to an outside
 * viewer. show stores the link in the fragment arguments, and onViewCreated reads it back, enables
 * JavaScript and installs a WebViewClient. When a request URL ends in .pdf while the dialog is
 * showing, the client posts an ACTION_VIEW intent to the WebView, starts it and dismisses the
 * dialog. Any load error also dismisses it, and onDismiss stops the page from loading.
 */
package bcc.sapphire.screens.categories.transfers

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import bcc.sapphire.R

/**
 * Set as the intent type so that the system offers apps able to open PDFs.
 */
private const val MIME_TYPE_PDF = "application/pdf"

/**
 * Compared with the whole URL string, so "a.pdf?x=1" does not match and is not handed off.
 */
private const val DOT_PDF = ".pdf"

/**
 * Диалоговое окно для скачивания и открытия pdf по переданной ссылке.
 */
class PdfWebViewDialog : DialogFragment(R.layout.dialog_pdf_web_view) {

    companion object {

        private const val BUNDLE_KEY_PDF_URL = "pdf_url"

        fun show(fragmentManager: FragmentManager, link: String) {
            val dialog = PdfWebViewDialog().apply {
                // The link is kept in the arguments, so it survives when the fragment is
                // recreated.
                arguments = Bundle(1).apply { putString(BUNDLE_KEY_PDF_URL, link) }
            }
            dialog.show(fragmentManager, null)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // пытанемся сделать диалог прозрачным
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // устанавливаем ссылку из аргументов
        arguments?.let { bundle ->
            requireView().findViewById<WebView>(R.id.pdfWebView).loadUrl(bundle.getString(BUNDLE_KEY_PDF_URL) ?: "")
        }

        // включаем JavaScript и обработку ссылок
        requireView().findViewById<WebView>(R.id.pdfWebView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.pdfWebView).webViewClient = object : WebViewClient() {

            // Called on a WebView background thread, so the activity start is posted to the view
            // instead of being done here.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {

                // если запрашиваем pdf, то скачиваем и показываем
                if (request?.url.toString().endsWith(DOT_PDF) && dialog?.isShowing == true) {
                    Intent(Intent.ACTION_VIEW).also { intent ->
                        intent.setDataAndType(request?.url, MIME_TYPE_PDF)
                        view?.post {
                            // Checked again because an error or an earlier PDF request may have
                            // closed the dialog before the post ran.
                            if (dialog?.isShowing == true) {
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // нет приложения для открытия pdf
                                }
                                // The dialog is closed even when no app could open the PDF.
                                dismiss()
                            }
                        }
                    }
                }

                // The request is not replaced, so the WebView keeps loading it itself.
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // This fires for failed subresources too, so a single broken image or script
                // closes the dialog.
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // прекращаем загрузку при закрытии
        requireView().findViewById<WebView>(R.id.pdfWebView).stopLoading()
        super.onDismiss(dialog)
    }
}

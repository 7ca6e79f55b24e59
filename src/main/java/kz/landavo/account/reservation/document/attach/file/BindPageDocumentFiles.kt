/*
 * Wraps PageDocumentFilesBinding.bind as a one-argument function object, so code that expects a
 * View-to-binding function can take it as a value.
 */
package kz.landavo.account.reservation.document.attach.file

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import kz.landavo.account.reservation.databinding.PageDocumentFilesBinding

private object BindPageDocumentFiles : FunctionReferenceImpl(
    1,
    PageDocumentFilesBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lkz/landavo/account/reservation/databinding/PageDocumentFilesBinding;",
    0,
), Function1<View, Any?> {

    /**
     * Narrows the declared Any? result to the concrete binding type, and bind fails if the view
     * lacks the layout's required IDs.
     */
    override operator fun invoke(p: View): PageDocumentFilesBinding {
        return PageDocumentFilesBinding.bind(p)
    }
}

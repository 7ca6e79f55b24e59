/*
 * Wraps the dialog_pdf_web_view layout, whose frame root holds a single WebView exposed as
 * pdfWebView. inflate builds the tree, and bind checks that the WebView exists before it builds
 * the binding.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogPdfWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView pdfWebView;

  private DialogPdfWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView pdfWebView) {
    this.rootView = rootView;
    this.pdfWebView = pdfWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdf_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pdfWebView;
      WebView pdfWebView = rootView.findViewById(id);
      if (pdfWebView == null) {
        break missingId;
      }

      // The view given to bind must itself be a FrameLayout, or this cast throws
      // ClassCastException.
      return new DialogPdfWebViewBinding((FrameLayout) rootView, pdfWebView);
    }
    // This is reached only when pdfWebView is absent, so the message always names the pdfWebView
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

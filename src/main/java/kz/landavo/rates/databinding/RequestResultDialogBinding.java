/*
 * Gives typed access to the title text in the request_result_dialog layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the TextView once and constructs the
 * binding only when it exists. getRoot returns that root as a LinearLayout.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.rates.R;

/**
 * Typed access to request_result_dialog (generated-style ViewBinding; the rates module shipped none).
 */
public final class RequestResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private RequestResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the parent contributes only layout params. It is
    // added explicitly with addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.request_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing titleTextView breaks out of this labelled block to the shared error path. There
    // the id assigned here becomes a resource name in the exception message.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // bind requires the root view to be a LinearLayout; a root of another type makes this cast
      // throw.
      return new RequestResultDialogBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text_pair_item layout: a LinearLayout root holding a title TextView and a body
 * TextView. The inflate methods build the tree and hand it to bind. bind finds the body view first
 * and then the title, and throws a NullPointerException naming the first id it cannot find. On
 * success it wraps the three views in an object whose fields never change.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class TextPairItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView titleTextView;

  private TextPairItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only lends layout params; attachToParent true then
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.text_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // On a null lookup, break skips the return and reaches the throw; since bodyTextView is
    // checked first, a layout lacking both ids reports only bodyTextView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, or if either
      // id matched a view that is not a TextView.
      return new TextPairItemBinding((LinearLayout) rootView, bodyTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

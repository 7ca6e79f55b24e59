/*
 * Binds the layout_contact layout, a ConstraintLayout with a contact image plus title and details
 * text views. The two inflate overloads create the tree and pass its root to bind, which looks up
 * the three children once and stops at the first missing one, reporting it by resource name.
 * Otherwise bind returns a binding whose fields stay fixed for its lifetime.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactDetailsTextView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView contactTitleTextView;

  /**
   * Private so every instance goes through bind and holds only non-null views.
   */
  private LayoutContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactDetailsTextView, @NonNull ImageView contactImageView,
      @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.contactDetailsTextView = contactDetailsTextView;
    this.contactImageView = contactImageView;
    this.contactTitleTextView = contactTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the caller decides on attachment. Passing a parent with
    // attachToParent false yields matching LayoutParams without adding the view.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in the order details, image, title, and that order decides which id is
      // reported when several views are missing.
      id = R.id.contactDetailsTextView;
      TextView contactDetailsTextView = rootView.findViewById(id);
      if (contactDetailsTextView == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = rootView.findViewById(id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactTitleTextView;
      TextView contactTitleTextView = rootView.findViewById(id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      return new LayoutContactBinding((ConstraintLayout) rootView, contactDetailsTextView,
          contactImageView, contactTitleTextView);
    }
    // The message is a fixed prefix followed by the full resource name. For example, it ends in
    // id/contactImageView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns an item_file layout into one object whose final fields point at its four child views. Both
 * inflate overloads end in bind, which finds each child once under the given root and returns the
 * binding, or throws naming the first ID it could not find.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView removeImageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusTextView;

  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeTextView,
      @NonNull ImageView removeImageView, @NonNull ImageView statusImageView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.removeImageView = removeImageView;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. The parent only lets the inflater create matching layout
    // params, and attaching is done by the addView below, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID that was not
    // found. For example, if codeTextView and removeImageView resolve but statusImageView is null,
    // the message names statusImageView's resource entry. Only that first missing view is
    // reported.
    missingId: {
      id = R.id.codeTextView;
      TextView codeTextView = rootView.findViewById(id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      ImageView removeImageView = rootView.findViewById(id);
      if (removeImageView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = rootView.findViewById(id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // All four children were found, but the root itself must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemFileBinding((ConstraintLayout) rootView, codeTextView, removeImageView,
          statusImageView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

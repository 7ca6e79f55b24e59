/*
 * Binds the page_pin_setup layout, whose ConstraintLayout root holds a back image, a dismiss text
 * view and a PinLayout. inflate builds the tree and passes it to bind, which looks the three views
 * up in that order. bind throws, naming the first id it cannot find, so a binding that is returned
 * has all three set.
 */
package kz.landavo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.pin.R;
import kz.landavo.pin.view.PinLayout;

public final class PagePinSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView dismissTextView;

  @NonNull
  public final PinLayout pinLayout;

  private PagePinSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView dismissTextView,
      @NonNull PinLayout pinLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.dismissTextView = dismissTextView;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePinSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView attaches, so bind receives the layout's
    // own root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.page_pin_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePinSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Failed lookups break out of this block to one shared throw; a complete pass returns from
    // inside it.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.dismissTextView;
      TextView dismissTextView = rootView.findViewById(id);
      if (dismissTextView == null) {
        break missingId;
      }

      // This page's PinLayout is looked up under pinLayout, while the login page binds its
      // PinLayout under layoutPin.
      id = R.id.pinLayout;
      PinLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new PagePinSetupBinding((ConstraintLayout) rootView, backImageView, dismissTextView,
          pinLayout);
    }
    // Example: if dismissTextView is absent, backImageView passes, id holds R.id.dismissTextView,
    // and the message ends in id/dismissTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

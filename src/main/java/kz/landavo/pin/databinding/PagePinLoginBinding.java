/*
 * Binds the page_pin_login layout, whose ScrollView root holds a PinLayout and a progress bar.
 * bind finds both by id in that order and throws, naming the first one missing. Both inflate
 * methods route through bind.
 */
package kz.landavo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.pin.R;
import kz.landavo.pin.view.PinLayout;

public final class PagePinLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PinLayout layoutPin;

  @NonNull
  public final ProgressBar progressBar;

  private PagePinLoginBinding(@NonNull ScrollView rootView, @NonNull PinLayout layoutPin,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutPin = layoutPin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches, so bind gets the ScrollView root and
    // not the parent.
    View root = inflater.inflate(R.layout.page_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePinLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutPin;
      // The result is cast to PinLayout, so a view of another class under R.id.layoutPin throws
      // ClassCastException instead of reaching the null check.
      PinLayout layoutPin = rootView.findViewById(id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, or this cast throws ClassCastException.
      return new PagePinLoginBinding((ScrollView) rootView, layoutPin, progressBar);
    }
    // Example: a tree with layoutPin but no progressBar leaves id as R.id.progressBar, and the
    // message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

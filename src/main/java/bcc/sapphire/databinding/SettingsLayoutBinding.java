/*
 * Binds a settings entry made of an icon and a label. inflate builds R.layout.settings_layout and
 * passes the root to bind, which finds both views by id and builds the object, or throws with the
 * first missing view's resource name. The root must be a ConstraintLayout.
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

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon image is not set here; it comes from the layout or from the caller.
   */
  @NonNull
  public final ImageView settingsIconImageView;

  @NonNull
  public final TextView settingsLabelTextView;

  private SettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsIconImageView, @NonNull TextView settingsLabelTextView) {
    this.rootView = rootView;
    this.settingsIconImageView = settingsIconImageView;
    this.settingsLabelTextView = settingsLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done by addView afterwards, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The icon is looked up first, so when both views are missing the message names
      // settingsIconImageView.
      id = R.id.settingsIconImageView;
      ImageView settingsIconImageView = rootView.findViewById(id);
      if (settingsIconImageView == null) {
        break missingId;
      }

      id = R.id.settingsLabelTextView;
      TextView settingsLabelTextView = rootView.findViewById(id);
      if (settingsLabelTextView == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-id message.
      return new SettingsLayoutBinding((ConstraintLayout) rootView, settingsIconImageView,
          settingsLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

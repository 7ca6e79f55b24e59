/*
 * Binds a small custom seek-bar layout: an AppCompatSeekBar and a text view beside it. inflate
 * builds R.layout.seekbar_custom_view and hands the root to bind, which finds both views or throws
 * naming the first one missing. The root must be a LinearLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class SeekbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Range and progress are not set here; they come from the layout attributes or the caller.
   */
  @NonNull
  public final AppCompatSeekBar customSeekBar;

  @NonNull
  public final TextView seekBarText;

  private SeekbarCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar customSeekBar, @NonNull TextView seekBarText) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.seekBarText = seekBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done with addView afterwards;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.seekbar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarCustomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The seek bar is checked first, so if both views are missing the message names
      // customSeekBar.
      id = R.id.customSeekBar;
      AppCompatSeekBar customSeekBar = rootView.findViewById(id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarText;
      TextView seekBarText = rootView.findViewById(id);
      if (seekBarText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new SeekbarCustomViewBinding((LinearLayout) rootView, customSeekBar, seekBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
